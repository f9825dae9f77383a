/*
 * Empty marker interface that requires no methods from implementers.
 */
package app.dialog;

public interface NavMarker {
}
