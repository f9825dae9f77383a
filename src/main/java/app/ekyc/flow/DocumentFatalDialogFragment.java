/*
 * Fatal-error dialog for the document flow: it takes its text from an ErrorTitle named in its
 * arguments and forwards its action to a hosting ActionListener found when it attaches.
 */
package app.ekyc.flow;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class DocumentFatalDialogFragment extends BaseFatalDialogFragment {
    public ActionListener host;
    public ErrorTitle fatalType;

    @Override // app.ekyc.flow.BaseFatalDialogFragment
    public final String getDialogTag() {
        return "document.common.ui.DocumentFatalDialogFragment";
    }

    @Override // app.ekyc.flow.BaseFatalDialogFragment
    public final void onAction() {
        this.host.onAction();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with IllegalArgumentException when JpkiHelpers finds no ActionListener,
        // so onAction can use host without a null check.
        Fragment findChildFragment = JpkiHelpers.findChildFragment(this, ActionListener.class);
        if (!(findChildFragment instanceof ActionListener)) {
            throw new IllegalArgumentException("not implementation: document.common.ui.DocumentFatalDialogFragment");
        }
        this.host = (ActionListener) findChildFragment;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Reads the keys that DocumentFatalDialogLauncher writes; Enum.valueOf throws if name
            // is missing or is not an ErrorTitle constant. Without arguments, every field keeps
            // its inherited value.
            this.fatalType = ErrorTitle.valueOf(arguments.getString("name"));
            this.title = arguments.getString("additional_data_title");
            this.message = arguments.getString("additional_data_message");
            ErrorTitle errorTitle = this.fatalType;
            this.titleRes = errorTitle.titleRes;
            this.messageRes = errorTitle.messageRes;
        }
    }
}
