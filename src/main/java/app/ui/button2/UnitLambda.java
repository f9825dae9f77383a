package app.ui.button2;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda extends q_2 implements Function0 {

	/**
	 * Shared no-op callback; invoking it does nothing and returns Unit.
	 */
	public static final UnitLambda instance = new UnitLambda(0);

	public UnitLambda(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		return unit;
	}
}
