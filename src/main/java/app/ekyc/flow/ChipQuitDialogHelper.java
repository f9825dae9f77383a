/*
 * Maps state values to other int codes and shows a confirmation dialog named QUIT_VERIFY_CHIP;
 * start and stop are empty.
 */
package app.ekyc.flow;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public final class ChipQuitDialogHelper implements StatusListener, DualActionListener, DialogShower {
    /**
     * The value is first reduced with ChipStyles.ordinalOf, and several ordinals share a result: 2
     * and 3 both give 4, 1 and 5 give 3. Ordinals 10 to 13 and any others not listed throw
     * IllegalStateException with the state name and class name.
     */
    @Override
    public final int mapState(int i) {
        switch (ChipStyles.ordinalOf(i)) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
            case 3:
                return 4;
            case 4:
                return 7;
            case 5:
                return 3;
            case 6:
            case 7:
                return 8;
            case 8:
                return 15;
            case 9:
                return 7;
            case 14:
                return 16;
            case 15:
                return 17;
            case 16:
                return 18;
            default:
                String simpleName = ChipQuitDialogHelper.class.getSimpleName();
                throw new IllegalStateException("Unexpected value: " + AppRegistry.getStateName(i) + " at " + simpleName);
        }
    }

    @Override
    public final void start() {
    }

    /**
     * A new ChipConfirmDialog is built on each call, and showIfAbsent decides whether it is
     * actually shown.
     */
    @Override
    public final void showDialog(FragmentManager fragmentManager) {
        ChipConfirmDialog chipConfirmDialog = new ChipConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", "QUIT_VERIFY_CHIP");
        chipConfirmDialog.setArguments(bundle);
        chipConfirmDialog.showIfAbsent(fragmentManager);
    }

    @Override
    public final void stop() {
    }
}
