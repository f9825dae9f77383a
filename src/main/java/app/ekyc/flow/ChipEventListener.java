/*
 * Declares no methods; it only names a type.
 */
package app.ekyc.flow;

public interface ChipEventListener {
}
