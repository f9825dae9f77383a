/*
 * Keeps four shared composable lambdas for the payment screens, each under its own fixed key.
 * FlowContentLambda draws headerLambda as the scaffold header and bodyLambda as the menu button's
 * content.
 */
package app.cardform;

import composable.ComposableLambda;

public abstract class PaymentComposables {
    public static final ComposableLambda headerLambda = new ComposableLambda(false, -1568829266, ComposeLambdas.messageText);
    public static final ComposableLambda bodyLambda = new ComposableLambda(false, -269045260, ComposeLambdas.primaryIconAlt);
    public static final ComposableLambda footerLambda = new ComposableLambda(false, 972702811, ComposeLambdas.secondaryIconAlt);
    public static final ComposableLambda buttonLambda = new ComposableLambda(false, -37051105, CardLambdas.altButtonLabel);
}
