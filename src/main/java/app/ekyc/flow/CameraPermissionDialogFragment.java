/*
 * A dialog that tells the user camera permission is missing. When it attaches, it looks up a
 * fragment implementing VisibilityListener2 and keeps it as host, and it fails at once if there is
 * none. Its title, message, button labels and icon are set in onCreate. Confirming calls
 * host.onHide, dismissing calls host.onShow, and cancelling does nothing.
 */
package app.ekyc.flow;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class CameraPermissionDialogFragment extends ChipDialogFragment {
    /**
     * Set only in onAttach, so the confirm and dismiss callbacks need the fragment attached first.
     */
    public VisibilityListener2 host;

    @Override
    public final String dialogTag() {
        return "common.ui.camera.CameraPermissionDialogFragment";
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The lookup can return a fragment that does not implement the interface, so the
        // instanceof check below turns that case into null.
        Fragment fragment = JpkiHelpers.findChildFragment(this, VisibilityListener2.class);
        VisibilityListener2 listener = (fragment instanceof VisibilityListener2)
                ? ((VisibilityListener2) fragment)
                : null;
        // Attaching without a listener throws IllegalArgumentException, so host is never left null
        // after a successful attach.
        if (listener == null)
            throw new IllegalArgumentException("not implementation: common.ui.camera.CameraPermissionDialogFragment");
        this.host = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleRes = R.string.common_camera_no_permission_title;
        bodyRes = R.string.common_camera_no_permission_message;
        positiveLabelRes = R.string.common_dialog_change_settings;
        negativeLabelRes = R.string.common_dialog_ok;
        iconRes = R.drawable.vec_settings;
    }

    @Override
    public final void onConfirmed() {
        host.onHide();
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onDismissed() {
        host.onShow();
    }
}
