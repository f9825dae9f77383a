/*
 * Icon style with no preset instance; callers pass both the image and the string through to
 * BaseIconStyle.
 */
package valvobex;

import app.ui4.AdaptiveImage;
import app.ui4.AdaptiveString;

import iconstyles.BaseIconStyle;

public final class PlainStyle
        extends BaseIconStyle {
    public PlainStyle(AdaptiveImage adaptiveImage, AdaptiveString adaptiveString) {
        super(adaptiveImage, adaptiveString);
    }
}
