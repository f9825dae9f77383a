/*
 * Single shared style for the selected state, a counterpart to NotSelectedStyle with different
 * colors. Content uses primaryPrimary and the background uses themeTheme from the current
 * ColorTokens, and the border uses ColorFactory.defaultColor. The corner radius is 0, and the text
 * is footnoteBold from the current AppTypography. Each getter opens and closes its own replace
 * group on the ComposerImpl around the lookup, which keeps the group stack balanced.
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

public final class SelectedStyle extends ComposeSupport {
    public static final SelectedStyle instance = new SelectedStyle();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedStyle)) {
            return false;
        }
        // Any two SelectedStyle instances are equal, which agrees with the constant hashCode.
        return true;
    }

    @Override
    public final long getContentColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each getter uses its own group key, so Compose can tell these groups apart across
        // recompositions.
        composerImpl.startReplaceGroup(1256870976);
        // Reading through consume ties the color to the ColorTokens provided above this point in
        // the composition.
        long j = ((ColorTokens) composerImpl.consume(DefaultTokens.tokensProvider)).primaryPrimary;
        composerImpl.end(false);
        return j;
    }

    @Override
    public final long getBackgroundColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1449215777);
        long j = ((ColorTokens) composerImpl.consume(DefaultTokens.tokensProvider)).themeTheme;
        composerImpl.end(false);
        return j;
    }

    @Override
    public final long getBorderColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1356595970);
        long j = ColorFactory.defaultColor;
        composerImpl.end(false);
        return j;
    }

    @Override
    public final float getCornerRadius(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(221781206);
        composerImpl.end(false);
        // The radius is always 0, whatever state the composer is in.
        return 0;
    }

    @Override
    public final TextStyle getShape(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1993641874);
        TextStyle textStyle = ((AppTypography) composerImpl.consume(OpacityTokens.tokenProvider)).footnoteBold;
        composerImpl.end(false);
        return textStyle;
    }

    @Override
    public final int hashCode() {
        return 353487435;
    }

    @Override
    public final String toString() {
        return "Selected";
    }
}
