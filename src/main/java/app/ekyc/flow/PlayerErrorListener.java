/*
 * MediaPlayer error handler for the read-position video. It hides the video view and, when an
 * update listener is attached, switches the fragment's content view to its fallback display and
 * schedules the fragment's timeout task. It always returns true, which tells MediaPlayer the error
 * was handled, so no completion callback follows.
 */
package app.ekyc.flow;

import android.media.MediaPlayer;
import android.view.View;

import asia.liquidinc.ekyc.applicant.document.chip.support.ui.ChipReadPositionDetectionContentView;
import asia.liquidinc.ekyc.applicant.document.chip.support.ui.ChipReadPositionDetectionWorkingView;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final ChipReadPositionDetectionWorkingView view;

    public PlayerErrorListener(ChipReadPositionDetectionWorkingView readPositionDetectionVideoView) {
        this.view = readPositionDetectionVideoView;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        ChipReadPositionDetectionWorkingView view = this.view;
        view.videoView.setVisibility(View.GONE);
        ReadCallback readPositionDetectionVideoViewUpdatedListener = view.viewUpdatedListener;
        if (readPositionDetectionVideoViewUpdatedListener != null) {
            // The attached listener must be a ReadPositionCallback; the cast fails for any other
            // type.
            ChipReadPositionFragment readPositionFragment = ((ReadPositionCallback) readPositionDetectionVideoViewUpdatedListener).owner;
            ChipReadPositionDetectionContentView contentView = readPositionFragment.contentView;
            contentView.videoUri = null;
            contentView.fallbackEnabled = true;
            // The current display state is applied again after the video URI is cleared and
            // fallback is turned on.
            contentView.applyDisplayState(contentView.displayState);
            TimeoutTask timeoutTask = readPositionFragment.timeoutRunnable;
            // 17000 ms is 17 seconds; the timeout is scheduled only on this path, not when no
            // listener is attached.
            readPositionFragment.handler.postDelayed(timeoutTask, 17000L);
            return true;
        }
        return true;
    }
}
