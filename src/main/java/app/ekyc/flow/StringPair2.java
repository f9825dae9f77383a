/*
 * Immutable pair of strings, both set once by the constructor.
 */
package app.ekyc.flow;

public final class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
