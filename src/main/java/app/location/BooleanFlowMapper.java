/*
 * A two-argument suspend lambda that hands back its first argument, a Boolean, unchanged. invoke
 * builds a fresh instance per call through create and runs it at once. The body has no suspension
 * point, so the boxed value comes back directly.
 */
package app.location;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class BooleanFlowMapper extends SuspendLambda implements Function2 {
   public boolean value;

   public BooleanFlowMapper(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BooleanFlowMapper mapper = new BooleanFlowMapper(2, completion);
      // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean
      // argument.
      mapper.value = ((Boolean)value).booleanValue();
      return mapper;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((BooleanFlowMapper)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      return Boolean.valueOf(this.value);
   }
}
