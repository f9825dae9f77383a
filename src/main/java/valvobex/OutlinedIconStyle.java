/*
 * Icon style that pairs the transparent logo drawable with the outlined-icon string. DEFAULT is a
 * shared instance built from them.
 */
package valvobex;

import app.ui4.AdaptiveImage;
import app.ui4.AdaptiveString;

import iconstyles.BaseIconStyle;

public final class OutlinedIconStyle
        extends BaseIconStyle {
    public static final OutlinedIconStyle DEFAULT = new OutlinedIconStyle(new AdaptiveImage(R.drawable.app_logo_transparent), new AdaptiveString(R.string.token_icon_outlined));

    public OutlinedIconStyle(AdaptiveImage adaptiveImage, AdaptiveString adaptiveString) {
        super(adaptiveImage, adaptiveString);
    }
}
