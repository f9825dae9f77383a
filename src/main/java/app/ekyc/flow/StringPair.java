/*
 * Immutable holder for a key and a value, both set at construction.
 */
package app.ekyc.flow;

public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
