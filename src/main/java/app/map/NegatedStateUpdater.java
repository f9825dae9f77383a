/*
 * Coroutine body that writes into enabledState the negation of whether the map UI state reports
 * itself available for the captured context. create rebuilds the body from the same captured
 * values and ignores its value argument. invoke runs it straight away, and the work completes in
 * one pass without suspending.
 */
package app.map;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import compose.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class NegatedStateUpdater extends SuspendLambda implements Function2 {
   public final Context context;
   public final MutableState enabledState;
   public final MapState gestureSource;

   public NegatedStateUpdater(MapState gestureSource, Context context, MutableState enabledState, Continuation completion) {
      super(2, completion);
      this.gestureSource = gestureSource;
      this.context = context;
      this.enabledState = enabledState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NegatedStateUpdater(this.gestureSource, this.context, this.enabledState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NegatedStateUpdater)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume value before any state is written.
      ResultKt.throwOnFailure(result);
      // The result is inverted: isAvailable true stores false, and isAvailable false stores true.
      // Availability is read at run time, not at construction.
      Boolean unavailable = !this.gestureSource.getMapUiState().isAvailable(this.context);
      this.enabledState.setValue(unavailable);
      return Unit.INSTANCE;
   }
}
