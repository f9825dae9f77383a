/*
 * Holds one shared ComposableLambda over ButtonContentLambda.getDebugFloatingButtonIcon content,
 * built once at class load.
 */
package app.feedback;

import app.ui.components.ComposableLambda;

public abstract class PrimaryComposable {
    public static final ComposableLambda lambda =
            new ComposableLambda(false, -110071904, ButtonContentLambda.INSTANCE.getDebugFloatingButtonIcon());
}
