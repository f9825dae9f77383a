/*
 * Confirmation dialog with a fixed fragment tag that forwards its buttons to a ScreenCallback
 * found at attach time. Confirming calls onScreenHidden, dismissing calls onScreenShown and
 * cancelling does nothing. onCreate fills in the resource ids for the title, body, both button
 * labels and the icon.
 */
package app.ekyc.flow;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class CameraPermissionRefusedDialog extends ChipDialogFragment {

    public ScreenCallback listener;

    /**
     * Returns null when no fragment holds the tag, or when the fragment holding it is another
     * type. The tag is the same string dialogTag returns.
     */
    public static CameraPermissionRefusedDialog find(FragmentManager fm) {
        Fragment fragment = fm.findFragmentByTag("common.ui.camera.CameraPermissionRefusedDialogFragment");
        if (fragment instanceof CameraPermissionRefusedDialog) {
            return (CameraPermissionRefusedDialog) fragment;
        }
        return null;
    }

    @Override
    public final String dialogTag() {
        return "common.ui.camera.CameraPermissionRefusedDialogFragment";
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onConfirmed() {
        this.listener.onScreenHidden();
    }

    @Override
    public final void onDismissed() {
        this.listener.onScreenShown();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // onConfirmed and onDismissed call the listener without a null check, so attaching without
        // a ScreenCallback fails here instead of at a button press.
        Fragment parent = JpkiHelpers.findChildFragment(this, ScreenCallback.class);
        if (!(parent instanceof ScreenCallback)) {
            throw new IllegalArgumentException("not implementation: common.ui.camera.CameraPermissionRefusedDialogFragment");
        }
        this.listener = (ScreenCallback) parent;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.titleRes = 2131886472;
        this.bodyRes = 2131886471;
        this.negativeLabelRes = 2131886469;
        this.positiveLabelRes = 2131886470;
        this.iconRes = 2131231514;
    }
}
