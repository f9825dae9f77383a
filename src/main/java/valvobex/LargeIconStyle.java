/*
 * Icon style that pairs the large logo drawable with the large-icon string. DEFAULT is a shared
 * instance built from them.
 */
package valvobex;

import app.ui4.AdaptiveImage;
import app.ui4.AdaptiveString;

import iconstyles.BaseIconStyle;

public final class LargeIconStyle
        extends BaseIconStyle {
    public static final LargeIconStyle DEFAULT = new LargeIconStyle(new AdaptiveImage(R.drawable.app_logo_large), new AdaptiveString(R.string.token_icon_large));

    public LargeIconStyle(AdaptiveImage adaptiveImage, AdaptiveString adaptiveString) {
        super(adaptiveImage, adaptiveString);
    }
}
