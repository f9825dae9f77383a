/*
 * Callback that reports capture progress as current of total, then completion, which may throw
 * Vm_2.
 */
package app.ekyc.flow;

import asia.liquidinc.ekyc.repackage.Vm_2;

public interface CaptureCallback {

    void onProgressChanged(int current, int total);

    void onComplete() throws Vm_2;
}
