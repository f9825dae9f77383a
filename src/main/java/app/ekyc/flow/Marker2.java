/*
 * Empty marker interface; it declares no methods or constants at all.
 */
package app.ekyc.flow;

public interface Marker2 {
}
