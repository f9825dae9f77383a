/*
 * Declares no methods or constants; implementing it adds only a type.
 */
package app.ekyc.flow;

public interface EmptyMarker2 {
}
