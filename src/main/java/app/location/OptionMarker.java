/*
 * Declares no members, so implementing it adds only the type itself.
 */
package app.location;

public interface OptionMarker {}
