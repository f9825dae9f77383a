/*
 * Mutable precomputation state: the volatile width starts at 4, the last-width markers at -1, and
 * the tables are null.
 */
package crypto.math;

public final class PrecomputeState implements Precomputable {
    public volatile int width = 4;
    public int lastWidth = -1;
    public CurvePoint[] preCompTable = null;
    public CurvePoint[] preCompNegTable = null;
    public CurvePoint twiceTable = null;
    public int twiceLastWidth = -1;
}
