/*
 * Composable body chosen by variant. Variant 0 only honours a skip request. Variant 1 draws the
 * app Scaffold with themeLambda1 and text field colours from the current tokens' primary
 * background. Variant 2 shows ScreenSection.DefaultPreview, and any other value shows
 * AlternatePreview. The two shared instances cover variants 0 and 1, and themeLambda1 wraps
 * variant 0, so the Scaffold's first slot draws nothing.
 */
package app.ui.composable;

import compose.ComposeUtils;

import compose.ComposerImpl;

import androidx.compose.runtime.Composer;

import app.typography.DefaultTokens;
import app.typography.ColorToken;

import app.util2.AppHelpers;

import kotlin.jvm.internal.Lambda;

import design.AppScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sections.ScreenSection;

public final class PreviewContent extends Lambda implements Function2 {
    public static final PreviewContent lambdaAlternate = new PreviewContent(2, 1);
    public static final PreviewContent lambdaDefault = new PreviewContent(2, 0);
    public final int variant;

    public PreviewContent(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    /**
     * Ignores the arity and flag arguments and passes 2 to Lambda.
     */
    public PreviewContent(int arity, int variant, boolean flag) {
        super(2);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Masking with 11 keeps bits 0, 1 and 3. Flags of 2 or 6 give 2, so the group is
                // skipped if the composer is skipping; flags of 3 give 3 and fall through.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The tokens are read from the composer through DefaultTokens.tokensProvider
                    // each time this branch runs.
                    AppScaffoldKt.Scaffold(ThemeComposableSingletons.themeLambda1, null, null, null, null, AppHelpers.rememberTextFieldColors(((ColorToken) ((ComposerImpl) composer2).consume(DefaultTokens.tokensProvider)).backgroundPrimary, 0L, composer2, 14), composer2, 6, 94);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Passes flags of 1 through updateChangedFlags, since this lambda stores no flags
                // of its own.
                ScreenSection.DefaultPreview(composer3, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ScreenSection.AlternatePreview(composer4, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
