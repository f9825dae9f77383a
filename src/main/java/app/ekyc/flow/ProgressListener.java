/*
 * Single-method callback that receives an int progress value.
 */
package app.ekyc.flow;

public interface ProgressListener {
    void onProgress(int progress);
}
