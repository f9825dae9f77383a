/*
 * Supplies button presets: fixed sizes with matching corner shapes, FourLongKey colour sets read
 * from the current AppColors, and ButtonSizeProperty sets that pair a size, an AppTypography style
 * and a shape. Each preset function calls W with its own fixed key before its first read and
 * p(false) after its last one. Tokens are read through k on the given composer, so every preset
 * needs the caller's composer. Four of the five colour sets share the third and fourth slots,
 * while transparentColors uses other values there.
 */
package app.ui.components4;

import P0.o;
import app.typography.AppColors;
import app.typography.AppTypography;
import app.typography.DefaultTokens;
import app.typography.OpacityTokens;
import i1.q_2;
import w0.g0_2;

import androidx.compose.runtime.Composer;

public abstract class ThemeTokens {
    public static final float LARGE_SIZE = 50;
    public static final float MEDIUM_SIZE = 44;
    public static final float SMALL_SIZE = 36;
    public static final float NO_SPACING = 0;
    public static final float TINY_SIZE = 24;

    /**
     * Each shape's first argument is half the matching size: 25 of 50, 22 of 44, 18 of 36.
     */
    public static final g0_2 LARGE_SHAPE = androidx.compose.foundation.layout.a_2.a(25F, 2);
    public static final g0_2 MEDIUM_SHAPE = androidx.compose.foundation.layout.a_2.a(22F, 2);
    public static final g0_2 SMALL_SHAPE = androidx.compose.foundation.layout.a_2.a(18F, 2);
    /**
     * TEXT_STYLE is a C0.i_2, the same type the button lambdas take as their shape.
     */
    public static final C0.i_2 TEXT_STYLE = C0.j_2.a(25F);

    public static FourLongKey lightColors(Composer composer) {
        o composerImpl = (o) composer;
        composerImpl.W(1117370635);
        // The first slot reuses tokens, while the other three slots look the provider up again
        // through k.
        AppColors tokens = (AppColors) ((o) composer).k(DefaultTokens.tokensProvider);
        // Slots in order: accentGreen and themeTheme, then the demi-transparent container and the
        // disabled colour shared by most sets.
        FourLongKey colors = new FourLongKey(
                tokens.accentGreen,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).themeTheme,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).backgroundContainerDemiTransparent,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).onBackgroundDisabled
        );
        composerImpl.p(false);
        return colors;
    }

    public static FourLongKey mediumColors(Composer composer) {
        o composerImpl = (o) composer;
        composerImpl.W(-1198598473);
        // Differs from lightColors only in the first two slots: the primary container and the
        // secondary on-background colour.
        FourLongKey colors = new FourLongKey(
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).backgroundContainerPrimary,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).onBackgroundSecondary,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).backgroundContainerDemiTransparent,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).onBackgroundDisabled
        );
        composerImpl.p(false);
        return colors;
    }

    public static FourLongKey darkColors(Composer composer) {
        o composerImpl = (o) composer;
        composerImpl.W(-1611279875);
        // The demi-transparent container fills both the first and third slots, and the second slot
        // matches mediumColors.
        FourLongKey tokens = new FourLongKey(
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).backgroundContainerDemiTransparent,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).onBackgroundSecondary,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).backgroundContainerDemiTransparent,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).onBackgroundDisabled
        );
        composerImpl.p(false);
        return tokens;
    }

    public static FourLongKey contrastColors(Composer composer) {
        o composerImpl = (o) composer;
        composerImpl.W(1241376786);
        // Same as lightColors except the first slot, which is primaryPrimary.
        FourLongKey colors = new FourLongKey(
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).primaryPrimary,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).themeTheme,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).backgroundContainerDemiTransparent,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).onBackgroundDisabled
        );
        composerImpl.p(false);
        return colors;
    }

    public static FourLongKey transparentColors(Composer composer) {
        o composerImpl = (o) composer;
        composerImpl.W(1434590299);

        // q_2.h fills the first and third slots, and the fourth uses onBackgroundReverse instead
        // of the disabled colour.
        FourLongKey colors = new FourLongKey(
                q_2.h,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).onBackgroundSecondary,
                q_2.h,
                ((AppColors) ((o) composer).k(DefaultTokens.tokensProvider)).onBackgroundReverse
        );
        composerImpl.p(false);
        return colors;
    }

    /**
     * Pairs LARGE_SIZE with the bold body style and LARGE_SHAPE; the medium and small variants use
     * the subheadline and footnote styles instead.
     */
    public static ButtonSizeProperty largeShape(Composer composer) {
        o composerImpl = (o) composer;
        composerImpl.W(61111108);
        ButtonSizeProperty shape = new ButtonSizeProperty(
                LARGE_SIZE,
                ((AppTypography) ((o) composer).k(OpacityTokens.tokenProvider)).bodyBold,
                LARGE_SHAPE
        );
        composerImpl.p(false);
        return shape;
    }

    public static ButtonSizeProperty mediumShape(Composer composer) {
        o composerImpl = (o) composer;
        composerImpl.W(931021898);
        ButtonSizeProperty shape = new ButtonSizeProperty(
                MEDIUM_SIZE,
                ((AppTypography) ((o) composer).k(OpacityTokens.tokenProvider)).subheadlineBold,
                MEDIUM_SHAPE
        );
        composerImpl.p(false);
        return shape;
    }

    public static ButtonSizeProperty smallShape(Composer composer) {
        o composerImpl = (o) composer;
        composerImpl.W(-374440688);
        ButtonSizeProperty shape = new ButtonSizeProperty(
                SMALL_SIZE,
                ((AppTypography) ((o) composer).k(OpacityTokens.tokenProvider)).footnoteBold,
                SMALL_SHAPE
        );
        composerImpl.p(false);
        return shape;
    }
}
