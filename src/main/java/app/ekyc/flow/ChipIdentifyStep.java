/*
 * Supplies the step-specific behaviour for chip identification: two mappings from chip status
 * codes to step numbers, and the confirmation dialog for quitting. Each mapping first converts its
 * argument with ChipStatusCodes.ordinalOf, then switches on that ordinal. Only type 0 has real
 * mapping tables; other types return fixed results.
 */
package app.ekyc.flow;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public final class ChipIdentifyStep implements ValueProvider, DialogShower {
    public final int type;

    public ChipIdentifyStep(int type) {
        this.type = type;
    }

    @Override
    public boolean isEnabled() {
        switch (this.type) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public int mapAlternate(int i) {
        switch (this.type) {
            case 0:
                switch (ChipStatusCodes.ordinalOf(i)) {
                    case 3:
                        return 2;
                    case 4:
                        return 4;
                    case 5:
                        return 5;
                    case 6:
                    case 7:
                        return 6;
                    default:
                        return 0;
                }
            default:
                return 0;
        }
    }

    @Override
    public int mapValue(int i) {
        switch (this.type) {
            case 0:
                switch (ChipStatusCodes.ordinalOf(i)) {
                    case 0:
                        return 2;
                    case 1:
                        return 4;
                    case 3:
                        return 5;
                    case 4:
                        return 6;
                    case 5:
                        return 7;
                    case 6:
                        return 8;
                    case 7:
                        return 9;
                    case 8:
                    case 12:
                        return 13;
                    default:
                        throw new IllegalStateException("Unexpected value: " + VerificationUtils.getChipStepName(i) + " at " + ChipIdentifyStep.class.getSimpleName());
                }
            default:
                // Every type other than 0 maps any input to 13 without consulting ChipStatusCodes.
                return 13;
        }
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        ChipConfirmDialog chipConfirmDialog = new ChipConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", "QUIT_IDENTIFY_CHIP");
        chipConfirmDialog.setArguments(bundle);
        // Shows the dialog through showIfAbsent rather than show, passing the manager supplied by
        // the caller.
        chipConfirmDialog.showIfAbsent(fragmentManager);
    }
}
