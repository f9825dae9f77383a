/*
 * Zero-argument callback that forwards to the dispatcher. Variant 1 calls triggerFallback, variant
 * 0 and any other value call triggerBack, and every path returns Unit.
 */
package app.ui.activity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressedLambda extends Lambda implements Function0 {
	public final int variant;
	public final BackPressedDispatcher dispatcher;

	public BackPressedLambda(BackPressedDispatcher backPressedDispatcher, int i) {
		super(0);
		this.variant = i;
		this.dispatcher = backPressedDispatcher;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				this.dispatcher.triggerBack();
				return Unit.INSTANCE;
			case 1:
				this.dispatcher.triggerFallback();
				return Unit.INSTANCE;
			default:
				this.dispatcher.triggerBack();
				return Unit.INSTANCE;
		}
	}
}
