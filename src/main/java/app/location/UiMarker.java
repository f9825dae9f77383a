/*
 * Empty marker interface with no methods, so implementing it only adds a type tag.
 */
package app.location;

public interface UiMarker {
}
