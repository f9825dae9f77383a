/*
 * Reports a screen's start, completion or failure, the last with its exception.
 */
package app.ekyc.flow;

public interface ProgressListener2 {
    void onStarted(int screen);

    void onCompleted(int screen);

    void onFailure(int screen, Exception e);
}
