/*
 * Single-method callback interface; onResultReady takes no arguments and returns nothing.
 */
package app.ekyc.flow;

public interface Callback4 {
    void onResultReady();
}
