/*
 * Singleton bottom-sheet state for a helmet that is improperly positioned in the selfie; it passes
 * its title and message strings to BottomSheetType together with fixed icon and layout ids.
 */
package app.helmet;

import sc.luup.luup_android.R;

public final class HelmetImproperlyPositionedState extends BottomSheetType {

    public static final HelmetImproperlyPositionedState INSTANCE = new HelmetImproperlyPositionedState(R.string.helmet_selfie_improperly_positioned_title, 2131231468, R.string.helmet_selfie_improperly_positioned_message, 2130903045);

    public HelmetImproperlyPositionedState(int titleResId, int iconResId, int messageResId, int layoutResId) {
        super(titleResId, iconResId, messageResId, layoutResId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any instance of this class counts as equal, so the constant hashCode keeps equal objects
        // hashing alike.
        if (!(o instanceof HelmetImproperlyPositionedState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1792216894;
    }

    @Override
    public String toString() {
        return "HelmetIsImproperlyPositioned";
    }

}
