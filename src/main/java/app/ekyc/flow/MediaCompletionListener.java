/*
 * When a view's media playback completes, posts the owning read position fragment's timeout
 * runnable to that fragment's handler.
 */
package app.ekyc.flow;

import android.media.MediaPlayer;

import asia.liquidinc.ekyc.applicant.document.chip.support.ui.ChipReadPositionDetectionWorkingView;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChipReadPositionDetectionWorkingView view;

    public MediaCompletionListener(ChipReadPositionDetectionWorkingView view) {
        this.view = view;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ReadCallback readCallback = this.view.viewUpdatedListener;
        // With no listener set, the completion is ignored; otherwise the runnable runs later on
        // the handler, not inside this callback.
        if (readCallback != null) {
            ChipReadPositionFragment chipReadPositionFragment = ((ReadPositionCallback) readCallback).owner;
            chipReadPositionFragment.handler.post(chipReadPositionFragment.timeoutRunnable);
        }
    }
}
