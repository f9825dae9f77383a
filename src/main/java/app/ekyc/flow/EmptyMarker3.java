/*
 * Interface with no members; implementing it adds no methods.
 */
package app.ekyc.flow;

public interface EmptyMarker3 {
}
