/*
 * Each constant holds a one-entry state set; DISABLE negates the enabled attribute.
 */
package app.ekyc.flow;

public enum DetectionState {
    ENABLE(android.R.attr.state_enabled),
    DISABLE(-android.R.attr.state_enabled),
    DEFAULT(0);
    public final int[] stateSet;

    DetectionState(int state) {
        stateSet = new int[]{state};
    }
}
