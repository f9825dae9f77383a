/*
 * Callback interface with one method that receives a PinInputType.
 */
package app.ekyc.flow;

public interface ResultCallback5 {
    void onResult(PinInputType param);
}
