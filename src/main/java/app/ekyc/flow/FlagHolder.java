/*
 * Wraps an Options source and an index; containsOne reports whether the source's values array
 * holds a 1.
 */
package app.ekyc.flow;

public final class FlagHolder {
    public final int index;
    public final Options source;

    public FlagHolder(Options source, int index) {
        this.source = source;
        this.index = index;
    }

    public final boolean containsOne() {
        int[] values = this.source.values;
        // A null array and an empty array both give false.
        if (values == null) {
            return false;
        }
        for (int value : values) {
            if (value == 1) {
                return true;
            }
        }
        return false;
    }
}
