/*
 * One-argument lambda that returns the intValue of any Number, boxed as an Integer. Both variants
 * do the same thing, so intIdentity and intOrdinal give equal results, and a Double of 3.9 maps to
 * 3.
 */
package app.ui.compose2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IntMapperLambda extends Lambda implements Function1 {

	public static final IntMapperLambda intIdentity;
	public static final IntMapperLambda intOrdinal;

	public final int variant;

	static {
		intIdentity = new IntMapperLambda(1, 0);
		intOrdinal = new IntMapperLambda(1, 1);
	}

	public IntMapperLambda(int arity, int variant) {
		super(arity);
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.variant) {
			case 0:
				return Integer.valueOf(((Number) obj).intValue());
			default:
				return Integer.valueOf(((Number) obj).intValue());
		}
	}
}
