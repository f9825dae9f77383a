/*
 * Holds four shared composable lambdas. The static initializer creates each one once, from one
 * SpacerItem content constant, under its own fixed key and with false as the first argument.
 */
package app.port;

import app.ui.lambda.ComposableLambda;

public abstract class BadgeStyles {

    public static final ComposableLambda primaryStyle;

    public static final ComposableLambda secondaryStyle;

    public static final ComposableLambda tertiaryStyle;

    public static final ComposableLambda quaternaryStyle;

    static {
        // The keys differ per style, so each lambda is registered separately.
        SpacerItem variant = SpacerItem.primaryContent;
        primaryStyle = new ComposableLambda(false, -769429928, variant);
        SpacerItem variant2 = SpacerItem.secondaryContent;
        secondaryStyle = new ComposableLambda(false, -881338150, variant2);
        SpacerItem variant3 = SpacerItem.tertiaryContent;
        tertiaryStyle = new ComposableLambda(false, -993246372, variant3);
        SpacerItem variant4 = SpacerItem.quaternaryContent;
        quaternaryStyle = new ComposableLambda(false, -1105154594, variant4);
    }
}
