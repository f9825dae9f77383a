/*
 * Icon style that uses the red prominent logo and the prominent-icon string. Its color comes from
 * ColorLambda.primaryColorFn, which resolves to the accentLightGreen token. DEFAULT holds this
 * combination.
 */
package valvobex;

import app.ui4.AdaptiveImage;
import app.ui4.AdaptiveString;

import iconstyles.BaseIconStyle;

import kotlin.jvm.functions.Function2;

public final class ProminentIconStyle
        extends BaseIconStyle {
    public static final ProminentIconStyle DEFAULT = new ProminentIconStyle(new AdaptiveImage(R.drawable.app_prominent_icon_logo_red), ColorLambda.primaryColorFn, new AdaptiveString(R.string.token_icon_prominent));

    public ProminentIconStyle(AdaptiveImage adaptiveImage, Function2 function2, AdaptiveString adaptiveString) {
        super(adaptiveImage, function2, adaptiveString);
    }
}
