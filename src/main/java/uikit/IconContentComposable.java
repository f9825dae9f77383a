package uikit;

import app.graphics.IconComposable;

import resources.IconPainterProvider;

import compose.ComposerImpl;

import androidx.compose.runtime.Composer;

import app.typography.AppColorScheme;
import app.typography.DefaultTokens;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import painter.Painter;

import sc.luup.luup_android.R;

/**
 * Draws the close icon tinted with the theme's onBackgroundSecondary colour. It skips when the
 * changed bits masked with 11 equal 2 and the composer is skipping. One shared instance is kept in
 * ICON_CONTENT.
 */
public final class IconContentComposable extends Lambda implements Function2 {
    public static final IconContentComposable ICON_CONTENT = new IconContentComposable(2);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changedBits = ((Number) arg2).intValue();
        int mask = 11;
        ComposerImpl composerImpl;
        if ((changedBits & mask) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Painter painter = IconPainterProvider.painterFor(R.drawable.ic_close, composer, 0);
            String contentDescription = null;
            // The tint is read from the token provider in the current composition, so it follows
            // whichever AppColorScheme is provided above this call.
            long tint = ((AppColorScheme) ((ComposerImpl) composer).consume(DefaultTokens.tokensProvider)).onBackgroundSecondary;
            int flags = 56;
            // No content description; flags 56 and 4 are passed to Icon unchanged.
            IconComposable.Icon(painter, contentDescription, null, tint, composer, flags, 4);
        }
        return Unit.INSTANCE;
    }

    /**
     * i is Lambda's arity; ICON_CONTENT passes 2, matching the two-argument invoke.
     */
    public IconContentComposable(int i) {
        super(i);
    }
}
