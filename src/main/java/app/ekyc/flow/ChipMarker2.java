/*
 * Empty marker interface that declares no members.
 */
package app.ekyc.flow;

public interface ChipMarker2 {}
