/*
 * Icon style that pairs the transparent logo drawable with the filled-icon string. DEFAULT is a
 * shared instance built from them.
 */
package valvobex;

import app.ui4.AdaptiveImage;
import app.ui4.AdaptiveString;

import iconstyles.BaseIconStyle;

public final class FilledIconStyle
        extends BaseIconStyle {
    public static final FilledIconStyle DEFAULT = new FilledIconStyle(new AdaptiveImage(R.drawable.app_logo_transparent), new AdaptiveString(R.string.token_icon_filled));

    public FilledIconStyle(AdaptiveImage adaptiveImage, AdaptiveString adaptiveString) {
        super(adaptiveImage, adaptiveString);
    }
}
