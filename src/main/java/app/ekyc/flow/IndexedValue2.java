/*
 * Immutable pair of a Worker and an int index.
 */
package app.ekyc.flow;

public final class IndexedValue2 {
    public final Worker value;
    public final int index;

    public IndexedValue2(Worker value, int index) {
        this.value = value;
        this.index = index;
    }
}
