/*
 * Icon style that pairs the transparent logo drawable with the tonal-icon string. DEFAULT is a
 * shared instance built from them.
 */
package valvobex;

import app.ui4.AdaptiveImage;
import app.ui4.AdaptiveString;

import iconstyles.BaseIconStyle;

public final class TonalIconStyle
        extends BaseIconStyle {
    public static final TonalIconStyle DEFAULT = new TonalIconStyle(new AdaptiveImage(R.drawable.app_logo_transparent), new AdaptiveString(R.string.token_icon_tonal));

    public TonalIconStyle(AdaptiveImage adaptiveImage, AdaptiveString adaptiveString) {
        super(adaptiveImage, adaptiveString);
    }
}
