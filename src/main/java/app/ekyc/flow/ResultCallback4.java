/*
 * Callback that receives a Counter through its single onResult method.
 */
package app.ekyc.flow;

import counter.Counter;

public interface ResultCallback4 {
    void onResult(Counter counter);
}
