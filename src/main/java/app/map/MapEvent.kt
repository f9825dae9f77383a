/*
 * Marker type for map events; it declares no members.
 */
package app.map

interface MapEvent
