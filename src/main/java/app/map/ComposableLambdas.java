/*
 * Builds five composable lambdas over the PreviewSlot bodies when the class loads. Only the slot0
 * one is kept, in slot0Lambda.
 */
package app.map;

import compose.lambda.ComposableLambda;

public abstract class ComposableLambdas {
   public static final ComposableLambda slot0Lambda;

   static {
      slot0Lambda = new ComposableLambda(false, 804638367, PreviewSlot.slot0);
      new ComposableLambda(false, -1310436807, PreviewSlot.slot1);
      new ComposableLambda(false, 572777411, PreviewSlot.slot2);
      new ComposableLambda(false, 2056540960, PreviewSlot.slot3);
      new ComposableLambda(false, 111575803, PreviewSlot.slot4);
   }
}
