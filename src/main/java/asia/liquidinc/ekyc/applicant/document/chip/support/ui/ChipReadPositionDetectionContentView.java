/*
 * Wraps the working view in the read-position content layout and switches its display by a state
 * number mapped through CacheSourceUtils.toMode. Set videoUri and fallbackEnabled before calling
 * applyDisplayState, because that call reads them.
 */
package asia.liquidinc.ekyc.applicant.document.chip.support.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import flow.ViewUpdatedListener;

import utils.CacheSourceUtils;

public class ChipReadPositionDetectionContentView extends RelativeLayout {
    public final ChipReadPositionDetectionWorkingView workingView;

    public int displayState;

    public ViewUpdatedListener viewUpdatedListener;

    /**
     * The fallback view is shown only when this is true and videoUri is null.
     */
    public boolean fallbackEnabled;
    public Uri videoUri;

    public ChipReadPositionDetectionContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.liquid_ekyc_chip_read_position_detection_content_view, this, true);

        workingView = this.findViewById(R.id.read_position_detection_working_view);
    }

    public ChipReadPositionDetectionWorkingView getWorkingView() {
        return workingView;
    }

    /**
     * Mode 0 shows the working view, starts or stops the video according to videoUri, and shows
     * the fallback only when fallback is enabled and there is no video. Other modes change no
     * views but still record the new state.
     */
    public final void applyDisplayState(int displayState) {
        switch (CacheSourceUtils.toMode(displayState)) {
            case 0: {
                workingView.setVisibility(VISIBLE);
                workingView.setVideoUri(videoUri);
                workingView.setFallbackViewVisible(fallbackEnabled && videoUri == null);
                break;
            }
        }

        if (this.displayState != displayState) {
            this.displayState = displayState;
            viewUpdatedListener.getClass();
        }
    }

    public void setOnViewUpdatedListener(ViewUpdatedListener listener) {
        this.viewUpdatedListener = listener;
    }
}
