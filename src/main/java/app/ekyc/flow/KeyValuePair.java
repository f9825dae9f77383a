/*
 * Immutable pair of two strings stored as key and value.
 */
package app.ekyc.flow;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String str, String key) {
        this.key = str;
        this.value = key;
    }
}
