/*
 * Callback interface with one method that receives a single item per call.
 */
package app.camera.ui;

public interface ImageListener {
    void onCaptured(G.f0_2 item);
}
