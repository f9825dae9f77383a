/*
 * Creates four composable lambdas over ButtonVariant bodies when the class loads. Three are kept
 * in fields, and the floating button one is held in no field.
 */
package app.map;

import compose.lambda.ComposableLambda;

public abstract class ThemeLambdas {
   public static final ComposableLambda backHandlerLambda;
   public static final ComposableLambda sheetLambda;
   public static final ComposableLambda dismissLambda;

   static {
      backHandlerLambda = new ComposableLambda(false, -1079828330, ButtonVariant.debugFloatingButton);
      new ComposableLambda(false, 1544208121, ButtonVariant.floatingButton);
      sheetLambda = new ComposableLambda(false, 1368675803, ButtonVariant.outlinedTextButton);
      dismissLambda = new ComposableLambda(false, -761690243, ButtonVariant.iconTextButton);
   }
}
