/*
 * Holds a count tied to a ScanSide parent, starting at one.
 */
package app.ekyc.flow;

public final class CounterHolder {
    public final ScanSide parent;
    public int count;

    public CounterHolder(ScanSide parent) {
        this.parent = parent;
        this.count = 1;
    }
}
