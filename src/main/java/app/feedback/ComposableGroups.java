/*
 * Keeps three shared ComposableLambda wrappers over content taken from the ComposableActionLambda
 * and ButtonContentLambda singletons, all built when the class is first initialized.
 */
package app.feedback;

import app.ui.components.ComposableLambda;

public abstract class ComposableGroups {
    public static final ComposableLambda firstLambda = new ComposableLambda(false, 1026959392, ComposableActionLambda.INSTANCE.getActionConfirmEnabled());
    public static final ComposableLambda secondLambda = new ComposableLambda(false, -1277400806, ButtonContentLambda.INSTANCE.getThrottledButtonIconLabel());
    public static final ComposableLambda thirdLambda = new ComposableLambda(false, -1535494013, ButtonContentLambda.INSTANCE.getThrottledButtonLabelOne());

    static {
        // Constructed but not stored.
        new ComposableLambda(false, -1633101, ComposableActionLambda.INSTANCE.getActionConfirmLabel());
        new ComposableLambda(false, 566712216, ComposableActionLambda.INSTANCE.getIconLayout());
    }
}
