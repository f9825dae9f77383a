/*
 * Holds one composable lambda, created when the class loads, that wraps the text button body.
 */
package app.map;

import compose.lambda.ComposableLambda;

public abstract class ComposeStateHolder {
   public static final ComposableLambda textButtonLambda;

   static {
      textButtonLambda = new ComposableLambda(false, -1379253286, ButtonVariant.textButton);
   }
}
