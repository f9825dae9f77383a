/*
 * Connects a residence-card input view to the chip input dialog through one fixed fragment tag.
 * Type 0 reattaches the view to a dialog already registered under that tag. Other types build a
 * new dialog whose input kind follows the view's document type. The new dialog is shown only when
 * nothing is registered under the tag yet, so this path never adds a second one.
 */
package app.ekyc.flow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import asia.liquidinc.ekyc.applicant.document.chip.he.ui.LiquidChipResidenceCardInputDataView;

/**
 * Shows the chip input dialog for a residence card view.
 * Type 0: finds ChipInputDialogFragment by tag and sets its residenceCardView field.
 * Any other type: creates a new ChipInputDialogFragment with the card type from documentType.
 */
public final class ChipInputDialogLauncher implements DialogShower {
    public final int type;
    public final LiquidChipResidenceCardInputDataView cardView;

    public ChipInputDialogLauncher(LiquidChipResidenceCardInputDataView cardView, int type) {
        this.type = type;
        this.cardView = cardView;
    }

    @Override
    public final void showDialog(FragmentManager fragmentManager) {
        switch (type) {
            case 0:
                // If the fragment under the tag is missing or is not a ChipInputDialogFragment,
                // the view is not attached anywhere.
                Fragment existingFragment = fragmentManager.findFragmentByTag("document.chip.he.ui.InputAuthInfoDialogFragment");
                ChipInputDialogFragment fragment = null;
                if (existingFragment instanceof ChipInputDialogFragment) {
                    fragment = (ChipInputDialogFragment) existingFragment;
                }
                if (fragment != null) {
                    fragment.residenceCardView = cardView;
                }
                return;
            default:
                LiquidChipResidenceCardInputDataView view = cardView;
                CardInputField cardType;
                // Document type ordinal 1 selects permanent-card input and ordinal 0
                // residence-card input. Any other ordinal returns without building a dialog.
                switch (ChipStatusCodes.ordinalOf(view.documentType)) {
                    case 1:
                        cardType = CardInputField.CHIP_INPUT_PERMANENT;
                        break;
                    case 0:
                        cardType = CardInputField.CHIP_INPUT_RESIDENCE_CARD;
                        break;
                    default:
                        return;
                }
                final Bundle args = new Bundle();
                // The dialog reads this back with CardInputField.valueOf in onCreate, so it must
                // be the exact constant name.
                args.putString("name", cardType.name());
                ChipInputDialogFragment fragment2 = new ChipInputDialogFragment();
                fragment2.setArguments(args);
                // The view is assigned as a plain field and is not in the arguments bundle. A
                // recreated fragment starts without it, and only the type 0 path sets it again.
                fragment2.residenceCardView = view;
                // The tag is checked after the fragment is built. A repeated call therefore
                // creates a fragment that is never shown, but it does not show a second dialog.
                if (fragmentManager.findFragmentByTag("document.chip.he.ui.InputAuthInfoDialogFragment") == null) {
                    fragment2.show(fragmentManager, "document.chip.he.ui.InputAuthInfoDialogFragment");
                }
        }
    }
}
