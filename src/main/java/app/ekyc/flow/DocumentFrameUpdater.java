/*
 * Runnable that changes a DocumentVerificationFragment's frame view in one of two ways, chosen by
 * the mode fixed at construction. Mode 0 moves the frame by setting its top margin to value, in
 * pixels. Any other mode treats value as a frame variant code from 1 to 11 that selects the frame
 * drawable and the shadow visibility.
 */
package app.ekyc.flow;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import asia.liquidinc.ekyc.applicant.document.common.ui.DocumentFrameView;

public final class DocumentFrameUpdater implements Runnable {
    public final int mode;
    public final DocumentVerificationFragment fragment;
    public final int value;

    /**
     * Argument order differs from field order: the second argument becomes value and the third
     * becomes mode.
     */
    public DocumentFrameUpdater(DocumentVerificationFragment documentVerificationFragment, int i2, int i3) {
        this.mode = i3;
        this.fragment = documentVerificationFragment;
        this.value = i2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DocumentVerificationFragment documentVerificationFragment = this.fragment;
                // Left, right and bottom margins are kept and only the top margin is replaced; the
                // params are reassigned so the view lays itself out again.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) documentVerificationFragment.frameView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, this.value, layoutParams.rightMargin, layoutParams.bottomMargin);
                documentVerificationFragment.frameView.setLayoutParams(layoutParams);
                return;
            default:
                DocumentFrameView documentFrameView = this.fragment.frameView;
                ImageView c = documentFrameView.frameImage;
                int i2 = this.value;
                // Codes 1 and 2 keep this default drawable and codes 3 to 11 each select their
                // own; any other code reaches throw null, which raises a NullPointerException.
                int i3 = 2131231052;
                switch (i2) {
                    case 1:
                    case 2:
                        break;
                    case 3:
                        i3 = 2131231054;
                        break;
                    case 4:
                        i3 = 2131231053;
                        break;
                    case 5:
                        i3 = 2131231046;
                        break;
                    case 6:
                        i3 = 2131231048;
                        break;
                    case 7:
                        i3 = 2131231047;
                        break;
                    case 8:
                        i3 = 2131231056;
                        break;
                    case 9:
                        i3 = 2131231049;
                        break;
                    case 10:
                        i3 = 2131231051;
                        break;
                    case 11:
                        i3 = 2131231050;
                        break;
                    default:
                        throw null;
                }
                c.setImageResource(i3);
                ImageView c2 = documentFrameView.frameShadow;
                // The shadow is left visible (0) only for codes 4, 7 and 11 and hidden with
                // View.GONE (8) otherwise. For example, code 4 sets drawable 2131231053 and shows
                // the shadow. Invalid codes already threw in the first switch.
                int i4 = 0;
                switch (i2) {
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                        i4 = 8;
                        break;
                    case 4:
                    case 7:
                    case 11:
                        break;
                    default:
                        throw null;
                }
                c2.setVisibility(i4);
                return;
        }
    }
}
