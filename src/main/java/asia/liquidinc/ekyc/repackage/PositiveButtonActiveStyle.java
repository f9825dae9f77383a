package asia.liquidinc.ekyc.repackage;

import android.content.res.Resources;

import asia.liquidinc.ekyc.applicant.R;

/**
 * Colour of an active positive control: the SDK's theme colour, as LiquidPositiveButton uses.
 */
public final class PositiveButtonActiveStyle {
    public static final PositiveButtonActiveStyle INSTANCE = new PositiveButtonActiveStyle();

    private PositiveButtonActiveStyle() {
    }

    public int getColor(Resources resources) {
        return resources.getColor(R.color.liquid_color_theme, null);
    }
}
