/*
 * Icon style that pairs the large logo drawable with the small-icon string. DEFAULT is a shared
 * instance built from them.
 */
package valvobex;

import app.ui4.AdaptiveImage;
import app.ui4.AdaptiveString;

import iconstyles.BaseIconStyle;

public final class SmallIconStyle
        extends BaseIconStyle {
    public static final SmallIconStyle DEFAULT = new SmallIconStyle(new AdaptiveImage(R.drawable.app_logo_large), new AdaptiveString(R.string.token_icon_small));

    public SmallIconStyle(AdaptiveImage adaptiveImage, AdaptiveString adaptiveString) {
        super(adaptiveImage, adaptiveString);
    }
}
