/*
 * Plays a guide video in a VideoView, with a fallback view beside it, both inflated from one
 * layout. The video's prepared, completion and error callbacks go to helper listeners that are
 * each given this view.
 */
package asia.liquidinc.ekyc.applicant.document.chip.support.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import app.ekyc.flow.MediaCompletionListener;
import app.ekyc.flow.PlayerErrorListener;
import flow.ReadCallback;
import app.ekyc.flow.ReadPositionPreparedListener;

public class ChipReadPositionDetectionWorkingView extends FrameLayout {
    public final VideoView videoView;
    public final View fallbackView;

    public ReadCallback viewUpdatedListener;

    public ChipReadPositionDetectionWorkingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.liquid_ekyc_chip_read_position_detection_working_view, this, true);

        videoView = findViewById(R.id.read_position_detection_video_view);
        videoView.setOnPreparedListener(new ReadPositionPreparedListener(this));
        videoView.setOnCompletionListener(new MediaCompletionListener(this));
        videoView.setOnErrorListener(new PlayerErrorListener(this));

        fallbackView = findViewById(R.id.view_picture);
    }

    /**
     * A null URI hides the video and stops playback. A non-null URI shows the video, sets the new
     * URI and calls start, on every call.
     */
    public void setVideoUri(Uri uri) {
        if (uri == null) {
            videoView.setVisibility(GONE);
            videoView.stopPlayback();
        } else {
            videoView.setVisibility(VISIBLE);
            videoView.setVideoURI(uri);
            videoView.start();
        }
    }

    /**
     * Visibility is set independently of the video; the content view decides when the two appear
     * together.
     */
    public void setFallbackViewVisible(boolean visible) {
        fallbackView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setViewUpdatedListener(ReadCallback listener) {
        this.viewUpdatedListener = listener;
    }
}
