/*
 * Shows a fatal dialog for unsupported multi-window mode. create() builds it with the one accepted
 * name argument. onCreate turns that name into error type 1 with its title and message strings.
 * onAttach binds a ProgressListener, and onAction reports the error type to that listener.
 */
package app.ekyc.flow;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class MultiWindowErrorDialogFragment extends BaseFatalDialogFragment {
    public int errorType;
    public ProgressListener listener;

    /**
     * The name set here is the only one onCreate accepts without throwing.
     */
    public static MultiWindowErrorDialogFragment create() {
        Bundle args = new Bundle();
        args.putString("name", "MULTI_WINDOW_UNSUPPORTED");
        MultiWindowErrorDialogFragment fragment = new MultiWindowErrorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Anything other than a ProgressListener fails attaching, so listener is set before
        // onAction can run.
        Fragment fragment = JpkiHelpers.findChildFragment(this, ProgressListener.class);
        if (fragment instanceof ProgressListener) {
            this.listener = (ProgressListener) fragment;
            return;
        }
        throw new IllegalArgumentException("not implementation: common.ui.MultiWindowErrorDialogFragment");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        // Without arguments errorType stays 0 and no texts are set, so onAction would report 0.
        if (arguments != null) {
            String name = arguments.getString("name");
            if (name == null) {
                throw new NullPointerException("Name is null");
            } else if (name.equals("MULTI_WINDOW_UNSUPPORTED")) {
                this.errorType = 1;
                this.titleRes = R.string.common_dialog_multi_window_title;
                this.messageRes = R.string.common_dialog_multi_window_message;
            } else {
                // Any other name throws IllegalArgumentException.
                throw new IllegalArgumentException("No enum constant asia.liquidinc.ekyc.repackage.Pl.".concat(name));
            }
        }
    }

    @Override
    public final void onAction() {
        // Passes 1 for a dialog made by create().
        this.listener.onProgress(this.errorType);
    }

    @Override
    public final String dialogTag() {
        return "common.ui.MultiWindowErrorDialogFragment";
    }
}
