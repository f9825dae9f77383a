/*
 * Singleton bottom-sheet state for a helmet selfie whose background is not appropriate; it passes
 * its title and message strings to BottomSheetType together with fixed icon and layout ids.
 */
package app.helmet;

import sc.luup.luup_android.R;

public final class BackgroundNotAppropriateState extends BottomSheetType {

    public static final BackgroundNotAppropriateState INSTANCE = new BackgroundNotAppropriateState(R.string.helmet_selfie_background_not_appropriate_title, 2131231466, R.string.helmet_selfie_background_not_appropriate_message, 2130903044);

    public BackgroundNotAppropriateState(int titleResId, int iconResId, int messageResId, int layoutResId) {
        super(titleResId, iconResId, messageResId, layoutResId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any instance of this class counts as equal, so the constant hashCode keeps equal objects
        // hashing alike.
        if (!(o instanceof BackgroundNotAppropriateState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 813712432;
    }

    @Override
    public String toString() {
        return "BackgroundIsNotAppropriate";
    }

}
