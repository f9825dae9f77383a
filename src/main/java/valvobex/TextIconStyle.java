/*
 * Icon style that pairs the transparent logo drawable with the text-icon string. DEFAULT is a
 * shared instance built from them.
 */
package valvobex;

import app.ui4.AdaptiveImage;
import app.ui4.AdaptiveString;

import iconstyles.BaseIconStyle;

public final class TextIconStyle
        extends BaseIconStyle {
    public static final TextIconStyle DEFAULT = new TextIconStyle(new AdaptiveImage(R.drawable.app_logo_transparent), new AdaptiveString(R.string.token_icon_text));

    public TextIconStyle(AdaptiveImage adaptiveImage, AdaptiveString adaptiveString) {
        super(adaptiveImage, adaptiveString);
    }
}
