/*
 * Composable icon lambda with three shared instances chosen by variant. Variant 0 only performs
 * the skip check and emits nothing. Variant 1 and every other variant load a painter for one fixed
 * resource id and draw it as an Icon. The Icon is tinted with the onBackgroundSecondary color read
 * from the tokens provider of the composer.
 */
package app.ui.compose2;

import app.graphics.IconComposable;

import icons.IconPainterProvider;

import compose.ComposerImpl;

import app.typography.DefaultTokens;
import app.typography.AppColorTokens;

import painter.Painter;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda extends Lambda implements Function2 {

	public static final IconLambda defaultIcon;
	public static final IconLambda tintIcon;
	public static final IconLambda plainIcon;

	public final int variant;

	static {
		defaultIcon = new IconLambda(2, 0);
		tintIcon = new IconLambda(2, 1);
		plainIcon = new IconLambda(2, 2);
	}

	public IconLambda(int i, int i2) {
		super(i);
		this.variant = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.variant;
		Composer composer = (Composer) obj;
		switch (i) {
			case 0: {
				if ((((Number) obj2).intValue() & 0xb) == 2) {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.getSkipping()) {
						composerImpl.skipToGroupEnd();
					}
				}
				return Unit.INSTANCE;
			}
			case 1: {
				ComposerImpl composerImpl;
				// Only bits 0, 1 and 3 of the flags are tested. So 2 and 6 both mask to 2 and
				// allow skipping, while 3 masks to 3 and draws the icon.
				if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					Painter painter = IconPainterProvider.painterFor(2131231088, composer, 0);
					// consume reads the current value of DefaultTokens.tokensProvider from the
					// composition and casts it to AppColorTokens.
					long j = ((AppColorTokens) ((ComposerImpl) composer).consume(DefaultTokens.tokensProvider)).onBackgroundSecondary;
					IconComposable.Icon(painter, null, null, j, composer, 56, 4);
				}
				return Unit.INSTANCE;
			}
			// plainIcon reaches this branch and draws the same icon and tint as tintIcon.
			default: {
				ComposerImpl composerImpl;
				if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					Painter painter2 = IconPainterProvider.painterFor(2131231088, composer, 0);
					long j2 = ((AppColorTokens) ((ComposerImpl) composer).consume(DefaultTokens.tokensProvider)).onBackgroundSecondary;
					IconComposable.Icon(painter2, null, null, j2, composer, 56, 4);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
