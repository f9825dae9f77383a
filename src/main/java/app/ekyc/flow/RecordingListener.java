/*
 * Paired callbacks for when recording starts and when it stops.
 */
package app.ekyc.flow;

public interface RecordingListener {
    void onRecordingStarted();

    void onRecordingStopped();
}
