/*
 * DialogShower that packs an ErrorTitle into a Bundle and shows a DocumentFatalDialogFragment with
 * it; both variant values run identical steps.
 */
package app.ekyc.flow;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public final class DocumentFatalDialogLauncher implements DialogShower {
    public final ErrorTitle errorType;
    /**
     * Selects the switch branch, and either branch builds the same arguments.
     */
    public final int variant;

    public DocumentFatalDialogLauncher(ErrorTitle errorTitle, int i) {
        this.variant = i;
        this.errorType = errorTitle;
    }

    @Override // app.ekyc.flow.DialogShower
    public final void showDialog(FragmentManager fragmentManager) {
        switch (this.variant) {
            case 0:
                Bundle bundle = new Bundle();
                ErrorTitle errorType = this.errorType;
                // These keys must match the ones read in DocumentFatalDialogFragment.onCreate:
                // name stores the enum constant's name so that valueOf can rebuild it, and the two
                // additional_data keys carry the constant's title and message strings.
                bundle.putString("name", errorType.name());
                bundle.putString("additional_data_title", errorType.title);
                bundle.putString("additional_data_message", errorType.message);
                DocumentFatalDialogFragment documentFatalDialogFragment = new DocumentFatalDialogFragment();
                // The arguments are set before showing, so onCreate finds them when the fragment
                // is created.
                documentFatalDialogFragment.setArguments(bundle);
                documentFatalDialogFragment.showIfAbsent(fragmentManager);
                return;
            default:
                Bundle bundle2 = new Bundle();
                ErrorTitle errorType2 = this.errorType;
                bundle2.putString("name", errorType2.name());
                bundle2.putString("additional_data_title", errorType2.title);
                bundle2.putString("additional_data_message", errorType2.message);
                DocumentFatalDialogFragment documentFatalDialogFragment2 = new DocumentFatalDialogFragment();
                documentFatalDialogFragment2.setArguments(bundle2);
                documentFatalDialogFragment2.showIfAbsent(fragmentManager);
                return;
        }
    }
}
