/*
 * Zero-argument lambda that returns a constant: variant 0 returns Unit and any other variant
 * returns the boxed Integer 3. The returnUnit and returnThree instances are shared singletons,
 * both built with arity 0.
 */
package app.ui.compose2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantLambda extends Lambda implements Function0 {

	public static final ConstantLambda returnUnit;
	public static final ConstantLambda returnThree;

	public final int variant;

	static {
		returnUnit = new ConstantLambda(0, 0);
		returnThree = new ConstantLambda(0, 1);
	}

	public ConstantLambda(int arity, int variant) {
		super(arity);
		this.variant = variant;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				return Unit.INSTANCE;
			default:
				return 3;
		}
	}
}
