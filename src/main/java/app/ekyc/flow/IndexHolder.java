/*
 * Holds one final int index and declares no methods beyond implementing Defaults2.
 */
package app.ekyc.flow;

public final class IndexHolder implements Defaults2 {
    public final int index;

    public IndexHolder(int i) {
        this.index = i;
    }
}
