package app.feedback;

import app.ui.components.ComposableLambda;

/**
 * Three shared ComposableLambda wrappers over ButtonContentLambda content, built in declaration
 * order on first class access, each with false as its first argument.
 */
public abstract class ScreenComposables {
    public static final ComposableLambda firstLambda = new ComposableLambda(false, 1000900890, ButtonContentLambda.INSTANCE.getThrottledButtonLabelTwo());
    public static final ComposableLambda secondLambda = new ComposableLambda(false, 1128971472, ButtonContentLambda.INSTANCE.getThrottledButtonLabelThree());
    public static final ComposableLambda thirdLambda = new ComposableLambda(false, -1519372679, ButtonContentLambda.INSTANCE.getThrottledButtonLabelFour());
}
