/*
 * Shows a ChipFatalDialogFragment built for the owner Failure by calling showIfAbsent on the given
 * FragmentManager.
 */
package app.ekyc.flow;

import androidx.fragment.app.FragmentManager;

public final class FragmentShowListener implements DialogShower {
    /**
     * Every kind value, including those above 3, reaches the same newInstance and showIfAbsent
     * call, so kind does not change what is shown.
     */
    public final int kind;
    public final Failure owner;

    public FragmentShowListener(Failure owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // app.ekyc.flow.DialogShower
    public final void showDialog(FragmentManager fragmentManager) {
        switch (this.kind) {
            case 0:
                ChipFatalDialogFragment.newInstance(this.owner).showIfAbsent(fragmentManager);
                return;
            case 1:
                ChipFatalDialogFragment.newInstance(this.owner).showIfAbsent(fragmentManager);
                return;
            case 2:
                ChipFatalDialogFragment.newInstance(this.owner).showIfAbsent(fragmentManager);
                return;
            case 3:
                ChipFatalDialogFragment.newInstance(this.owner).showIfAbsent(fragmentManager);
                return;
            default:
                ChipFatalDialogFragment.newInstance(this.owner).showIfAbsent(fragmentManager);
                return;
        }
    }
}
