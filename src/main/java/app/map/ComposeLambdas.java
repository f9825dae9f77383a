/*
 * Creates three composable lambdas when the class loads. plainTextLambda keeps the one that wraps
 * the plain text button body; the two preview-slot ones are held in no field.
 */
package app.map;

import compose.lambda.ComposableLambda;

public abstract class ComposeLambdas {
   public static final ComposableLambda plainTextLambda;

   static {
      plainTextLambda = new ComposableLambda(false, -2040429810, ButtonVariant.plainTextButton);
      new ComposableLambda(false, -1706673866, PreviewSlot.slot5);
      new ComposableLambda(false, -923872147, PreviewSlot.slot6);
   }
}
