/*
 * Callback contract that reports either a failure Throwable or a success result object.
 */
package app.ekyc.flow;

public interface ResultCallback2 {
    void onError2(Throwable error);

    void onSuccess2(Object result);
}
