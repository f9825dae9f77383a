/*
 * Creates six ComposableLambdaHolder constants at class load. Each one pairs false and a fixed int
 * key with a shared lambda singleton from IconLambda, HorizontalPagerContent or
 * ThrottledButtonContent.
 */
package app.ui.compose2;

import lambdas.ComposableLambdaHolder;

public abstract class ComposableLambdas {

	public static final ComposableLambdaHolder onClickLambda;
	public static final ComposableLambdaHolder titleLambda;
	public static final ComposableLambdaHolder iconLambda;
	public static final ComposableLambdaHolder cardLambda;
	public static final ComposableLambdaHolder menuLambda;
	public static final ComposableLambdaHolder dialogLambda;

	static {
		IconLambda defaultIcon = IconLambda.defaultIcon;
		// IconLambda.defaultIcon only performs the skip check and draws nothing, so this holder
		// yields empty content.
		onClickLambda = new ComposableLambdaHolder(false, 893570045, defaultIcon);
		IconLambda tintIcon = IconLambda.tintIcon;
		titleLambda = new ComposableLambdaHolder(false, 1283795115, tintIcon);
		HorizontalPagerContent horizontalPagerContent = HorizontalPagerContent.INSTANCE;
		iconLambda = new ComposableLambdaHolder(false, 1856277872, horizontalPagerContent);
		ThrottledButtonContent throttledButtonContent = ThrottledButtonContent.third;
		// The third, fourth and fifth ThrottledButtonContent instances are used here, while
		// ComposableSingletons holds the first and second.
		cardLambda = new ComposableLambdaHolder(false, -1097673309, throttledButtonContent);
		ThrottledButtonContent throttledButtonContent2 = ThrottledButtonContent.fourth;
		menuLambda = new ComposableLambdaHolder(false, -1324766447, throttledButtonContent2);
		ThrottledButtonContent throttledButtonContent3 = ThrottledButtonContent.fifth;
		dialogLambda = new ComposableLambdaHolder(false, 62487240, throttledButtonContent3);
	}
}
