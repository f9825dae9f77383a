/*
 * Pairs a string key with a CaptureStep in two final fields set by the constructor.
 */
package app.ekyc.flow;

public final class NamedValue {
    public final String key;
    public final CaptureStep value;

    public NamedValue(String key, CaptureStep value) {
        this.key = key;
        this.value = value;
    }
}
