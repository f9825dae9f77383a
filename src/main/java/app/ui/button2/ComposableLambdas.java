/*
 * Static init wraps ButtonContentLambda in wrappedLambda and also wraps ComposableContentLambda's
 * instance.
 */
package app.ui.button2;

public abstract class ComposableLambdas {
	public static final X0.a_2 wrappedLambda;

	static {
		wrappedLambda = new X0.a_2(false, -493780059, ButtonContentLambda.instance);
		new X0.a_2(false, 109619740, ComposableContentLambda.instance);
	}
}
