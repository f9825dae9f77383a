/*
 * No-op zero-argument function: its shared instance returns Unit on every call.
 * ComposableContentLambda passes it to ActionButtons as the callback.
 */
package app.ui.button2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda extends Lambda implements Function0 {

	public static final UnitLambda instance = new UnitLambda(0);

	public UnitLambda(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
