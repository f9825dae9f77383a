/*
 * A suspend lambda that starts a LaunchedJob and reports false. create ignores its value argument
 * and copies only the job into a fresh instance. The body has no suspension point, so start runs
 * at once on the thread that calls invoke.
 */
package app.location;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.LaunchedJob;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class StartJobAction extends SuspendLambda implements Function2 {
   public final LaunchedJob job;

   public StartJobAction(LaunchedJob job, Continuation completion) {
      super(2, completion);
      this.job = job;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StartJobAction(this.job, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((StartJobAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      // invoke returns Boolean.FALSE without looking at what invokeSuspend produced. An exception
      // from job.start still propagates to the caller.
      return Boolean.FALSE;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      this.job.start();
      return Boolean.FALSE;
   }
}
