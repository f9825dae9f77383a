/*
 * A document capture review screen with a full-size zoom-in layer over the preview image. It
 * supplies the ids of the layout, buttons, progress overlay, checkboxes and image through
 * overridden getters. bindViews wires the extra views: it shows the bitmap in the large image and
 * gives the layer a touch listener. It also attaches FadeClickListeners, so the close control uses
 * action 0, which shows the layer, and the preview touch area uses action 1, which hides it. The
 * layer's visibility is saved and restored across recreation.
 */
package app.ekyc.flow;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class ZoomInPreviewFragment extends AbstractReviewFragment {

    public View zoomInView;

    @Override
    public final int[] getCheckBoxIds() {
        return new int[]{R.id.document_capture_preview_guideline_text, R.id.document_capture_preview_checkbox_layout};
    }

    @Override
    public final void bindViews(View rootView) {
        View view;
        // zoomInView is stored here and read later by FadeClickListener and by the state methods,
        // all of which skip their work while it is null.
        view = zoomInView = rootView.findViewById(R.id.document_capture_preview_large_image_layer);
        view.setOnTouchListener(new TouchConsumer(0));
        view = rootView.findViewById(R.id.document_capture_preview_large_image);
        ImageView imageView = (ImageView) view;
        ((ImageView) imageView).setImageBitmap(bitmap);

        view = rootView.findViewById(R.id.document_capture_preview_large_image_close);
        // Action 0 shows the layer with a fade-in; action 1 below hides it with a fade-out.
        view.setOnClickListener(new FadeClickListener(this, 0));
        view = rootView.findViewById(R.id.document_capture_preview_image_touch);
        view.setOnClickListener(new FadeClickListener(this, 1));
    }

    @Override
    public final int getConfirmButtonId() {
        return R.id.document_capture_preview_next_button;
    }

    @Override
    public final int getProgressOverlayId() {
        return R.id.document_capture_preview_progress_overlay;
    }

    @Override
    public final int getCancelButtonId() {
        return R.id.document_capture_preview_retake_button;
    }

    @Override
    public final int getFollowSizeViewId() {
        return 2131296619;
    }

    @Override
    public final int getOverlapLayoutId() {
        return 2131297103;
    }

    @Override
    public final int getLayoutId() {
        return 2131492972;
    }

    @Override
    public final int getImageViewId() {
        return R.id.document_capture_preview_image;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when the view is bound. For example, a visible layer stores View.VISIBLE,
        // which is 0, under the key.
        if (zoomInView != null) {
            outState.putInt("zoom_in_view_visibility", zoomInView.getVisibility());
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            if (zoomInView != null) {
                // A missing key falls back to GONE, so the layer stays hidden.
                int visibility = savedInstanceState.getInt("zoom_in_view_visibility", View.GONE);
                zoomInView.setVisibility(visibility);
            }
        }
    }


}
