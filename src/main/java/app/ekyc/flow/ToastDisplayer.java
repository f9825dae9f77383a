/*
 * Shows one of two timed messages on a DocumentVerificationFragment when run with an activity.
 * Mode 0 fades in the plain message text chosen by messageIndex. Any other mode fades in the hand
 * toast, with an image and text picked by messageIndex. The fragment's runnable hides each one
 * 4000 ms later.
 */
package app.ekyc.flow;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import asia.liquidinc.ekyc.applicant.document.common.ui.DocumentHandToastView;

public final class ToastDisplayer implements ActivityAction {
    public final int mode;
    public final DocumentVerificationFragment fragment;
    public final int messageIndex;

    public ToastDisplayer(DocumentVerificationFragment documentVerificationFragment, int messageIndex, int mode) {
        this.mode = mode;
        this.fragment = documentVerificationFragment;
        this.messageIndex = messageIndex;
    }

    @Override
    public final void show(FragmentActivity activity) {
        switch (this.mode) {
            case 0: {
                DocumentVerificationFragment fragment = this.fragment;
                fragment.messageText.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
                // messageIndex goes to MessageResources.messageFor as is, and mode 0 places no
                // range limit on it here.
                fragment.messageText.setText(common.MessageResources.messageFor(this.messageIndex));
                fragment.messageText.setVisibility(0);
                View messageText = fragment.messageText;
                Runnable hideMessage = fragment.hideMessageRunnable;
                // Removing the pending hide first restarts the 4000 ms countdown on each show, so
                // an earlier post cannot hide the new message early.
                messageText.removeCallbacks(hideMessage);
                fragment.messageText.postDelayed(hideMessage, 4000L);
                return;
            }
            default: {
                DocumentVerificationFragment fragment = this.fragment;
                DocumentHandToastView toastView = fragment.toastView;
                ImageView handImage = toastView.handImage;
                int messageIndex = this.messageIndex;
                int imageRes;
                // Indexes 1 and 5 share an image, and 3 and 4 share a text. An index outside 1 to
                // 5 reaches throw null and raises a NullPointerException before the toast is
                // changed.
                switch (messageIndex) {
                    case 1:
                    case 5:
                        imageRes = 2131231056;
                        break;
                    case 2:
                        imageRes = 2131231359;
                        break;
                    case 3:
                        imageRes = 2131231425;
                        break;
                    case 4:
                        imageRes = 2131231386;
                        break;
                    default:
                        throw null;
                }
                handImage.setImageResource(imageRes);
                TextView toastText = toastView.toastText;
                int textRes;
                switch (messageIndex) {
                    case 1:
                        textRes = 2131886398;
                        break;
                    case 2:
                        textRes = 2131887113;
                        break;
                    case 3:
                    case 4:
                        textRes = 2131887344;
                        break;
                    case 5:
                        textRes = 2131886402;
                        break;
                    default:
                        throw null;
                }
                toastText.setText(textRes);
                fragment.toastView.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
                // Visibility 0 is View.VISIBLE, and the fade-in is started just before the view is
                // made visible.
                fragment.toastView.setVisibility(0);
                View toast = fragment.toastView;
                Runnable hideToast = fragment.hideToastRunnable;
                // The timer is reset as for the message text, here with hideToastRunnable on the
                // toast view.
                toast.removeCallbacks(hideToast);
                fragment.toastView.postDelayed(hideToast, 4000L);
                return;
            }
        }
    }
}
