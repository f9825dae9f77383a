/*
 * Singleton composable that renders ScreenComponents.ActionButtons with a foundation layout value
 * and the no-op UnitLambda callback, unless the composer can skip. ComposableLambdas wraps its
 * instance.
 */
package app.ui.button2;

import androidx.compose.runtime.Composer;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.components3.ScreenComponents;

public final class ComposableContentLambda extends q_2 implements Function2 {
	public static final ComposableContentLambda instance;

	public ComposableContentLambda(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		P0.o composerImpl;
		// skip when the composer reports nothing to recompose
		if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (P0.o) composer).B()) {
			composerImpl.P();
		} else {
			ScreenComponents.ActionButtons(54, composer, androidx.compose.foundation.layout.c_2.c, UnitLambda.instance);
		}
		return Unit.INSTANCE;
	}

	static {
		// Arity 2 matches the composer and flags parameters of invoke.
		instance = new ComposableContentLambda(2);
	}
}
