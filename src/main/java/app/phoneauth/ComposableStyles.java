/*
 * Wraps ScreenContentLambda branches in ComposableLambda holders. Three are kept as public
 * constants: the first draws an icon, and the other two draw nothing.
 */
package app.phoneauth;

import composition.ComposableLambda;

public abstract class ComposableStyles {

    public static final ComposableLambda primaryStyle = new ComposableLambda(false, 2074517687, ScreenContentLambda.iconContent);

    public static final ComposableLambda secondaryStyle = new ComposableLambda(false, -1490723854, ScreenContentLambda.emptyContent);

    public static final ComposableLambda tertiaryStyle = new ComposableLambda(false, -2655508, ScreenContentLambda.emptyContentAlt);

    static {
        // These two are created but not kept.
        new ComposableLambda(false, 644971279, ScreenContentLambda.primaryScreenContent);
        // This one wraps the screen that starts on the verification-code route, while the one
        // above starts on the phone-number route.
        new ComposableLambda(false, -1999540144, ScreenContentLambda.alternateScreenContent);
    }
}
