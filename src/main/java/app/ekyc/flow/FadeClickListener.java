/*
 * Click handler that shows or hides a ZoomInPreviewFragment's zoom-in layer with a fade. Action 0
 * makes the layer visible and fades it in; any other action hides it and fades it out.
 */
package app.ekyc.flow;

import android.view.View;
import android.view.animation.AnimationUtils;

public final class FadeClickListener implements View.OnClickListener {
    public final int action;
    public final ZoomInPreviewFragment owner;

    public FadeClickListener(ZoomInPreviewFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                // The null check skips the click when the owner has not bound its zoom-in view
                // yet.
                if (owner.zoomInView != null) {
                    owner.zoomInView.setVisibility(View.VISIBLE);
                    owner.zoomInView.startAnimation(AnimationUtils.loadAnimation(owner.getContext(), android.R.anim.fade_in));
                }
                break;
            default:
                if (owner.zoomInView != null) {
                    owner.zoomInView.setVisibility(View.GONE);
                    owner.zoomInView.startAnimation(AnimationUtils.loadAnimation(owner.getContext(), android.R.anim.fade_out));
                }
        }
    }
}
