/*
 * Single callback that receives a RetakeChoice as its only argument.
 */
package app.ekyc.flow;

public interface ResultListener {
    void onResult(RetakeChoice choice);
}
