/*
 * Holds a dialog request as two ints. When given a FragmentManager, it shows or updates the chip
 * reading progress dialog for action type 0, or shows an NFC error dialog naming the document type
 * for any other type.
 */
package app.ekyc.flow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ride.MapUtil;

public final class ChipDialogAction implements FragmentManagerListener {

    public final int actionType;
    public final int argument;

    /**
     * The first parameter is the argument and the second is the action type.
     */
    public ChipDialogAction(int argument, int actionType) {
        this.actionType = actionType;
        this.argument = argument;
    }

    @Override
    public final void showIn(FragmentManager fm) {
        switch (actionType) {
            case 0:
                // If app.ralsaren.D returns a ReadingDialogFragment for this tag, only its shown
                // state changes. Otherwise a new dialog is built with the state name stored under
                // "viewModel", and it is shown only when a second D call for the same tag returns
                // null.
                final Fragment fragment = app.ralsaren.D("document.chip.he.ui.ChipReadingDialogFragment");
                ReadingDialogFragment dialogFragment = null;
                if (fragment instanceof ReadingDialogFragment) {
                    dialogFragment = (ReadingDialogFragment) fragment;
                }
                final int state = argument;
                if (dialogFragment == null) {
                    final Bundle args = new Bundle();
                    args.putString("viewModel", ComposeFunctions.getStateName(state));
                    final ReadingDialogFragment newFragment = new ReadingDialogFragment();
                    newFragment.setArguments(args);
                    final Fragment previous = app.ralsaren.D("document.chip.he.ui.ChipReadingDialogFragment");
                    if (previous == null) {
                        newFragment.show(fm, "document.chip.he.ui.ChipReadingDialogFragment");
                    }
                } else {
                    dialogFragment.showState(state);
                }
                return;
            // Type 1 and every other non-zero type build the same error dialog, with argument
            // converted to a document type name and stored under "name".
            case 1:
                ChipNfcErrorDialogFragment dialog = new ChipNfcErrorDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("name", MapUtil.getDocumentTypeName(argument));
                dialog.setArguments(bundle);
                dialog.showIfAbsent(fm);
                return;
            default:
                dialog = new ChipNfcErrorDialogFragment();
                bundle = new Bundle();
                bundle.putString("name", MapUtil.getDocumentTypeName(argument));
                dialog.setArguments(bundle);
                dialog.showIfAbsent(fm);
        }
    }
}
