/*
 * Single-method callback that receives a boolean through onFlagChanged.
 */
package app.ekyc.flow;

public interface FlagListener {
    void onFlagChanged(boolean flag);
}
