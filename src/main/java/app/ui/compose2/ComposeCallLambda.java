/*
 * Composable callback that ignores the incoming changed value. For variant 0 it calls
 * showEmptyState on the screen, and for any other variant it calls showFooter. Each call passes
 * flags that ComposeUtils.updateChangedFlags computes from the constant 7. The third constructor
 * int sets the variant.
 */
package app.ui.compose2;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda extends Lambda implements Function2 {
	public final int variant;
	public final ScreenContent screen;

	public ComposeCallLambda(ScreenContent screenContent, int i, int i2) {
		super(2);
		this.variant = i2;
		this.screen = screenContent;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.variant;
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		switch (i) {
			case 0:
				int updateChangedFlags = ComposeUtils.updateChangedFlags(7);
				screen.showEmptyState(composer, updateChangedFlags);
				return Unit.INSTANCE;
			default:
				int updateChangedFlags2 = ComposeUtils.updateChangedFlags(7);
				screen.showFooter(composer, updateChangedFlags2);
				return Unit.INSTANCE;
		}
	}
}
