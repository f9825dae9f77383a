/*
 * Composable content in two modes sharing one class: mode 0 draws a string resource as text, and
 * any other mode draws a painter resource as an icon. ChipStyles wraps the two shared instances,
 * textContent and iconContent. Both modes take a Composer and an int mask and skip the group when
 * the mask allows it and the composer is skipping. Otherwise they read the app colour tokens from
 * the composer, so the text and the icon share the onBackgroundSecondary colour.
 */
package app.ui8;

import androidx.compose.runtime.Composer;

import app.graphics.IconComposable;
import app.graphics.TextComposable;
import app.shared.AppUtils;
import app.typography.AppColorToken;
import app.typography.AppTypography;
import app.typography.DefaultTokens;
import app.typography.OpacityTokens;

import compose.ComposerImpl;

import textstyle.TextStyle;

import painters.Painter;

import icons.IconPainterProvider;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelContent extends Lambda implements Function2 {
    public static final IconLabelContent textContent = new IconLabelContent(2, 0);
    public static final IconLabelContent iconContent = new IconLabelContent(2, 1);

    public final int mode;
    /**
     * The arity is passed in rather than fixed, and both shared instances use 2 to match invoke.
     */
    public IconLabelContent(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                int i0 = ((Number)obj2).intValue();
                Composer composer = (Composer) obj;

                ComposerImpl changed = (ComposerImpl) composer;
                // Only an i0 whose bits 0, 1 and 3 equal 2 can skip; for example, i0 = 6 gives 6 &
                // 11 = 2, so the group is skipped if the composer is skipping.
                if ((i0 & 11) == 2 && changed.getSkipping()) {
                    changed.skipToGroupEnd();
                } else {
                    String text = AppUtils.stringResource(composer, 2131887299);

                    // Typography comes from OpacityTokens.tokenProvider and colours come from
                    // DefaultTokens.tokensProvider, while calloutBold supplies the text style.
                    AppTypography util = (AppTypography)changed.consume(OpacityTokens.tokenProvider);
                    TextStyle cursorColor = util.calloutBold;

                    AppColorToken color = (AppColorToken)changed.consume(DefaultTokens.tokensProvider);

                    TextComposable.Text(
                            text,
                            null,
                            color.onBackgroundSecondary,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            cursorColor,
                            composer,
                            0,
                            0,
                            65530);
                }
                return Unit.INSTANCE;
            }
            // Every mode other than 0, not just 1, renders the icon.
            default: {
                int i0 = ((Number) obj2).intValue();
                Composer composer = (Composer) obj;

                ComposerImpl changed = (ComposerImpl) composer;
                if ((i0 & 11) == 2 && changed.getSkipping()) {
                    changed.skipToGroupEnd();
                } else {
                    Painter painter = IconPainterProvider.painterResource(2131231084, composer, 0);
                    AppColorToken color = (AppColorToken)changed.consume(DefaultTokens.tokensProvider);

                    long tint = color.onBackgroundSecondary;

                    IconComposable.Icon(painter, null, null, tint, composer, 24 | 32, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
