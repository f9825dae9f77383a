/*
 * Shows a ChipRestartDialogFragment whose arguments hold the ErrorMessageCode's enum name under
 * the key "name". All five kind branches run the same steps, so kind does not change what is
 * shown.
 */
package app.ekyc.flow;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public final class DialogLauncher implements DialogShower {
    public final int kind;
    public final ErrorMessageCode state;

    /**
     * state supplies the name placed in the arguments; kind only selects a branch.
     */
    public DialogLauncher(ErrorMessageCode state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        switch (this.kind) {
            case 0: {
                ChipRestartDialogFragment dialog = new ChipRestartDialogFragment();
                Bundle args = new Bundle();
                // name() returns the constant's declared identifier, so renaming an
                // ErrorMessageCode constant changes the stored value.
                args.putString("name", this.state.name());
                // Fragment arguments are kept across recreation, which is why the name travels in
                // a Bundle and not in a field.
                dialog.setArguments(args);
                dialog.showIfAbsent(fragmentManager);
                return;
            }
            case 1: {
                ChipRestartDialogFragment dialog = new ChipRestartDialogFragment();
                Bundle args = new Bundle();
                args.putString("name", this.state.name());
                dialog.setArguments(args);
                dialog.showIfAbsent(fragmentManager);
                return;
            }
            case 2: {
                ChipRestartDialogFragment dialog = new ChipRestartDialogFragment();
                Bundle args = new Bundle();
                args.putString("name", this.state.name());
                dialog.setArguments(args);
                dialog.showIfAbsent(fragmentManager);
                return;
            }
            case 3: {
                ChipRestartDialogFragment dialog = new ChipRestartDialogFragment();
                Bundle args = new Bundle();
                args.putString("name", this.state.name());
                dialog.setArguments(args);
                dialog.showIfAbsent(fragmentManager);
                return;
            }
            default: {
                ChipRestartDialogFragment dialog = new ChipRestartDialogFragment();
                Bundle args = new Bundle();
                args.putString("name", this.state.name());
                dialog.setArguments(args);
                dialog.showIfAbsent(fragmentManager);
                return;
            }
        }
    }
}
