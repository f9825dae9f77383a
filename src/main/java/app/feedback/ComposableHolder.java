/*
 * Holds one shared ComposableLambda over ButtonContentLambda.getThrottledButtonLabelFive content,
 * built at class load.
 */
package app.feedback;

import app.ui.components.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda lambda =
            new ComposableLambda(false, -1735286183, ButtonContentLambda.INSTANCE.getThrottledButtonLabelFive());
}
