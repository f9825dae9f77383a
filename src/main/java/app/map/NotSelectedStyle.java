/*
 * Single shared style for the not-selected state, supplying colors, corner radius and text style
 * through ComposeSupport. Each getter wraps its lookup in its own replace group on the
 * ComposerImpl and closes that group before returning, which keeps the composer's group stack
 * balanced. Content and border use ColorFactory.defaultColor, and the background reads
 * onBackgroundDisabled from the current ColorTokens. The corner radius is 0, and the text style is
 * footnoteBold from the current AppTypography.
 */
package app.map;

import androidx.compose.runtime.Composer;

import app.compose.ComposerImpl;
import app.graphics.ColorFactory;
import app.text.TextStyle;
import app.typography.AppTypography;
import app.typography.ColorTokens;
import app.typography.DefaultTokens;
import app.typography.OpacityTokens;
import app.ui.components3.ComposeSupport;

public final class NotSelectedStyle extends ComposeSupport {
    public static final NotSelectedStyle instance = new NotSelectedStyle();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotSelectedStyle)) {
            return false;
        }
        // All instances are equal, which agrees with the constant hashCode.
        return true;
    }

    @Override
    public final long getContentColor(Composer composer) {
        // The composer must be a ComposerImpl, or this cast throws ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1241526283);
        long j = ColorFactory.defaultColor;
        composerImpl.end(false);
        return j;
    }

    @Override
    public final long getBackgroundColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-583932556);
        // consume reads the value provided for DefaultTokens.tokensProvider at this point in the
        // composition, so the color follows the nearest token provider above it.
        long j = ((ColorTokens) composerImpl.consume(DefaultTokens.tokensProvider)).onBackgroundDisabled;
        composerImpl.end(false);
        return j;
    }

    @Override
    public final long getBorderColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1843368435);
        long j = ColorFactory.defaultColor;
        composerImpl.end(false);
        return j;
    }

    @Override
    public final float getCornerRadius(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(264320927);
        composerImpl.end(false);
        return 0;
    }

    @Override
    public final TextStyle getShape(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1357782279);
        TextStyle textStyle = ((AppTypography) composerImpl.consume(OpacityTokens.tokenProvider)).footnoteBold;
        composerImpl.end(false);
        return textStyle;
    }

    @Override
    public final int hashCode() {
        return 874531038;
    }

    @Override
    public final String toString() {
        return "NotSelected";
    }
}
