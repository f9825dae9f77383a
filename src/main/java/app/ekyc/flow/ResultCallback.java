/*
 * Declares one no-argument callback, onResultReady, for implementers to receive.
 */
package app.ekyc.flow;

public interface ResultCallback {
    void onResultReady();
}
