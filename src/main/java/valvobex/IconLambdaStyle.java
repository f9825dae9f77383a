/*
 * Icon style that uses the bordered transparent logo and the era-icon string. Its color comes from
 * ColorLambda.secondaryColorFn, which resolves to the onBackgroundSecondary token. DEFAULT holds
 * this combination.
 */
package valvobex;

import app.ui4.AdaptiveImage;
import app.ui4.AdaptiveString;

import iconstyles.BaseIconStyle;

import kotlin.jvm.functions.Function2;

public final class IconLambdaStyle
        extends BaseIconStyle {
    public static final IconLambdaStyle DEFAULT = new IconLambdaStyle(new AdaptiveImage(R.drawable.app_bordered_logo_transparent), ColorLambda.secondaryColorFn, new AdaptiveString(R.string.token_icon_era));

    public IconLambdaStyle(AdaptiveImage adaptiveImage, Function2 function2, AdaptiveString adaptiveString) {
        super(adaptiveImage, function2, adaptiveString);
    }
}
