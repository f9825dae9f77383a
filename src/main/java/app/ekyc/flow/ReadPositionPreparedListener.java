/*
 * When the media player is prepared, removes the owning fragment's pending timeout runnable from
 * its handler, but only if the view has a listener.
 */
package app.ekyc.flow;

import android.media.MediaPlayer;

import asia.liquidinc.ekyc.applicant.document.chip.support.ui.ChipReadPositionDetectionWorkingView;

public final class ReadPositionPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChipReadPositionDetectionWorkingView view;

    public ReadPositionPreparedListener(ChipReadPositionDetectionWorkingView view) {
        this.view = view;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        ReadCallback callback;
        // The listener must be a ReadPositionCallback, since its owner fragment is read from it.
        // Without a listener nothing is cancelled.
        if (view.viewUpdatedListener != null) {
            callback = (ReadCallback) view.viewUpdatedListener;
            ChipReadPositionFragment fragment = ((ReadPositionCallback) view.viewUpdatedListener).owner;
            fragment.handler.removeCallbacks(fragment.timeoutRunnable);
        }
    }
}
