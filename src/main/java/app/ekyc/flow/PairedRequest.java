/*
 * TaskHolder preset with false and the constant 11 that also keeps an extra Pair.
 */
package app.ekyc.flow;

import android.util.Pair;

public final class PairedRequest extends TaskHolder {
    public final Pair extraPair;

    public PairedRequest(DispatchTask2 task, Pair priorityObject, Pair extraPair) {
        super(task, false, priorityObject, 11);
        this.extraPair = extraPair;
    }
}
