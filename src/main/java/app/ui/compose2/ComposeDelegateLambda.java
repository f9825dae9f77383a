/*
 * Composable callback that replays a call with its stored value and changed flags. Variant 0 calls
 * ScreenContent.showListItem and any other variant calls IconPainterProvider.renderIcon, and both
 * get the flags after they pass through updateChangedFlags.
 */
package app.ui.compose2;

import icons.IconPainterProvider;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDelegateLambda extends Lambda implements Function2 {
	public final int variant;
	public final int value;
	public final int changed;

	/**
	 * Arguments arrive in the order value, changed, variant.
	 */
	public ComposeDelegateLambda(int i, int i1, int i2) {
		super(2);
		this.variant = i2;
		this.value = i;
		this.changed = i1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.variant;
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		switch (i) {
			case 0:
				// The lowest bit is forced on before updating, so stored flags 6 become 7 and 7
				// stays 7.
				int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
				ScreenContent.showListItem(this.value, composer, updateChangedFlags);
				return Unit.INSTANCE;
			default:
				int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
				IconPainterProvider.renderIcon(this.value, composer, updateChangedFlags2);
				return Unit.INSTANCE;
		}
	}
}
