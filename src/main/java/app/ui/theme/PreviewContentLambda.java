/*
 * Two-argument Compose lambda used by two singletons. Index 0 renders ApiComposables.Content; any
 * other index gets a Painter from m0_2.H and passes it to s0_2.a with the palette's
 * onBackgroundSecondary colour. Both branches take a Composer and a changed-flags int and skip
 * their body when nothing relevant changed.
 */
package app.ui.theme;

import M0.s0_2;

import Oa.m0_2;

import androidx.compose.runtime.Composer;

import app.api.ApiComposables;
import app.typography.ColorPalette;
import app.typography.DefaultTokens;

import compose.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import painter.Painter;

public final class PreviewContentLambda extends Lambda implements Function2 {
    /**
     * Singleton whose index 0 selects the content branch.
     */
    public static final PreviewContentLambda contentLambda = new PreviewContentLambda(2, 0);
    /**
     * Singleton whose index 1 selects the icon branch.
     */
    public static final PreviewContentLambda iconLambda = new PreviewContentLambda(2, 1);
    public final int index;

    public PreviewContentLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the content branch; every other index runs the icon branch.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The body is skipped only when (changed & 11) equals 2 and the composer is
                // skipping. For example, changed 2 while skipping jumps to the group end, and
                // changed 3 runs the body.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ApiComposables.Content(null, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer iconComposer = (Composer) obj;
                int iconChanged = ((Number) obj2).intValue();
                if ((iconChanged & 11) != 2 || !((ComposerImpl) iconComposer).getSkipping()) {
                    Painter painter = m0_2.H(2131231084, iconComposer, 0);
                    // The colour is read from the ColorPalette that the composer supplies for
                    // DefaultTokens.tokensProvider.
                    s0_2.a(painter, null, null, ((ColorPalette) ((ComposerImpl) iconComposer).consume(DefaultTokens.tokensProvider)).onBackgroundSecondary, iconComposer, 56, 4);
                } else {
                    ((ComposerImpl) iconComposer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
