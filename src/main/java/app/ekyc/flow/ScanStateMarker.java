/*
 * Empty marker interface; with no methods, implementing it only tags a type.
 */
package app.ekyc.flow;

public interface ScanStateMarker {
}
