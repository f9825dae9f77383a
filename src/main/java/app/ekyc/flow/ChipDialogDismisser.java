/*
 * Looks up a chip reading dialog fragment by a tag string and, when it is found and attached,
 * calls its O with three false flags; the kind given at construction picks the tag and the
 * fragment class.
 */
package app.ekyc.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class ChipDialogDismisser implements FragmentManagerListener {

    public final int kind;

    public ChipDialogDismisser(int i) {
        this.kind = i;
    }

    @Override
    public final void showIn(FragmentManager fragmentManager) {
        // Kind 0 uses the he tag with ReadingDialogFragment; every other kind, negatives included,
        // uses the wa tag with ChipReadingDialogFragment.
        switch (this.kind) {
            case 0:
                Fragment d = fragmentManager.D("document.chip.he.ui.ChipReadingDialogFragment");
                // A missing fragment or one of another type becomes null, so nothing is called.
                ReadingDialogFragment readingDialogFragment = d instanceof ReadingDialogFragment ? (ReadingDialogFragment) d : null;
                if (readingDialogFragment != null && readingDialogFragment.isAdded()) {
                    readingDialogFragment.O(false, false, false);
                    return;
                }
                return;
            default:
                Fragment d2 = fragmentManager.D("document.chip.wa.ui.ChipReadingDialogFragment");
                ChipReadingDialogFragment chipReadingDialogFragment = d2 instanceof ChipReadingDialogFragment ? (ChipReadingDialogFragment) d2 : null;
                if (chipReadingDialogFragment != null && chipReadingDialogFragment.isAdded()) {
                    chipReadingDialogFragment.O(false, false, false);
                    return;
                }
                return;
        }
    }
}
