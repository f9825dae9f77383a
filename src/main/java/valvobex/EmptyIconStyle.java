/*
 * Icon style with no image, only the empty-ratio string; DEFAULT passes null as the image to
 * BaseIconStyle.
 */
package valvobex;

import app.ui4.AdaptiveImage;
import app.ui4.AdaptiveString;

import iconstyles.BaseIconStyle;

public final class EmptyIconStyle
        extends BaseIconStyle {
    public static final EmptyIconStyle DEFAULT = new EmptyIconStyle(null, new AdaptiveString(R.string.token_ratio_empty));

    public EmptyIconStyle(AdaptiveImage adaptiveImage, AdaptiveString adaptiveString) {
        super(adaptiveImage, adaptiveString);
    }
}
