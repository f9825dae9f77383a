/*
 * Creates one ComposableLambdaHolder at class load that wraps IconLambda.plainIcon with a fixed
 * key.
 */
package app.ui.compose2;

import lambdas.ComposableLambdaHolder;

public abstract class DismissComposables {

	public static final ComposableLambdaHolder plainIconLambda;

	static {
		IconLambda iconLambda = IconLambda.plainIcon;
		plainIconLambda = new ComposableLambdaHolder(false, 1451509823, iconLambda);
	}
}
