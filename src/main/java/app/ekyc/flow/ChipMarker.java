/*
 * Declares an empty marker interface that has no members.
 */
package app.ekyc.flow;

public interface ChipMarker {}
