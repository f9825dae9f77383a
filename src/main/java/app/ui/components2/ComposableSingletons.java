/*
 * Holds shared ComposableLambda wrappers around fixed lambda instances from AuthScreenLambda and
 * ContentLambda3. They are built once when the class loads, so callers reuse the same objects.
 */
package app.ui.components2;

import composition.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1 = new ComposableLambda(false, 950935098, AuthScreenLambda.SUCCESS_DIALOG);
    public static final ComposableLambda lambda2 = new ComposableLambda(false, -1979596957, ContentLambda3.TEXT_FIELD_CONTAINER);
    public static final ComposableLambda lambda3 = new ComposableLambda(false, 1157929564, ContentLambda3.CARD_CONTENT);

    static {
        // Created but not kept
        new ComposableLambda(false, 85369925, AuthScreenLambda.INPUT_SCREEN);
        new ComposableLambda(false, 2099101236, AuthScreenLambda.ERROR_SCREEN);
    }
}
