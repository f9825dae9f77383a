/*
 * Zero-argument function that returns Unit and does nothing else; the two shared instances differ
 * only in mode, which invoke never reads, so they behave the same.
 */
package guidance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda implements Function0 {
   public static final EmptyLambda emptyContent = new EmptyLambda(0, 0);

   public static final EmptyLambda emptyLambda = new EmptyLambda(0, 1);

   public final int mode;

   public final Object invoke() {
      return Unit.INSTANCE;
   }

   public EmptyLambda(int arity, int mode) {
      super(arity);
      this.mode = mode;
   }
}
