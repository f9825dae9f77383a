/*
 * Creates two ComposableLambdaHolder constants at class load, wrapping
 * ThrottledButtonContent.first and .second with fixed int keys and false as the first argument.
 */
package app.ui.compose2;

import lambdas.ComposableLambdaHolder;

public abstract class ComposableSingletons {

	public static final ComposableLambdaHolder firstButtonLambda;
	public static final ComposableLambdaHolder secondButtonLambda;

	static {
		ThrottledButtonContent throttledButtonContent = ThrottledButtonContent.first;
		firstButtonLambda = new ComposableLambdaHolder(false, -1885769357, throttledButtonContent);
		ThrottledButtonContent throttledButtonContent2 = ThrottledButtonContent.second;
		secondButtonLambda = new ComposableLambdaHolder(false, -1464733338, throttledButtonContent2);
	}
}
