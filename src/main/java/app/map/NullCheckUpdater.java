/*
 * Coroutine body that stores in state whether the captured source holder is non-null. create
 * ignores its value argument and copies the two captured references. invoke runs the new instance
 * immediately, and invokeSuspend finishes in one step without suspending.
 */
package app.map;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.source.SourceHolder;
import compose.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class NullCheckUpdater extends SuspendLambda implements Function2 {
   public final SourceHolder source;
   public final MutableState state;

   public NullCheckUpdater(SourceHolder source, MutableState state, Continuation completion) {
      super(2, completion);
      this.source = source;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NullCheckUpdater(this.source, this.state, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NullCheckUpdater)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume value before touching state.
      ResultKt.throwOnFailure(result);
      // Checks only the reference captured at construction: a holder that is supplied later is
      // seen only by a newly built instance.
      Boolean present = this.source != null;
      this.state.setValue(present);
      return Unit.INSTANCE;
   }
}
