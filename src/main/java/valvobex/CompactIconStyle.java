/*
 * Icon style that pairs the transparent logo drawable with the compact-icon string. DEFAULT is a
 * shared instance built from those two resources.
 */
package valvobex;

import app.ui4.AdaptiveImage;
import app.ui4.AdaptiveString;

import iconstyles.BaseIconStyle;

public final class CompactIconStyle
        extends BaseIconStyle {
    public static final CompactIconStyle DEFAULT = new CompactIconStyle(new AdaptiveImage(R.drawable.app_logo_transparent), new AdaptiveString(R.string.token_icon_compact));

    public CompactIconStyle(AdaptiveImage adaptiveImage, AdaptiveString adaptiveString) {
        super(adaptiveImage, adaptiveString);
    }
}
