/*
 * Builds two composable lambdas from PortSectionContent constants when the class loads. Only the
 * one built from iconContent is kept, as primaryStyle.
 */
package app.port;

import app.ui.lambda.ComposableLambda;

public abstract class ButtonStyles {

    public static final ComposableLambda primaryStyle;

    static {
        PortSectionContent variant = PortSectionContent.iconContent;
        primaryStyle = new ComposableLambda(false, 765899598, variant);
        PortSectionContent variant2 = PortSectionContent.buttonContent;
        new ComposableLambda(false, 1832018091, variant2);
    }
}
