/*
 * Singleton bottom-sheet state for when no helmet is identified in the selfie; it passes its title
 * and message strings to BottomSheetType with fixed icon and layout ids.
 */
package app.helmet;

import sc.luup.luup_android.R;

public final class HelmetNotIdentifiedState extends BottomSheetType {

    public static final HelmetNotIdentifiedState INSTANCE = new HelmetNotIdentifiedState(R.string.helmet_selfie_not_identified_title, 2131231469, R.string.helmet_selfie_not_identified_message, 2130903046);

    public HelmetNotIdentifiedState(int titleResId, int iconResId, int messageResId, int layoutResId) {
        super(titleResId, iconResId, messageResId, layoutResId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any instance of this class counts as equal, so the constant hashCode keeps equal objects
        // hashing alike.
        if (!(o instanceof HelmetNotIdentifiedState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -824109345;
    }

    @Override
    public String toString() {
        return "HelmetNotIdentified";
    }

}
