/*
 * A suspend lambda that takes a CoroutineScope and starts two coroutines in it for one
 * Map2Activity. One runs CollectEffectsLambda and the other runs MapActivityStartCoroutine. It
 * returns Unit right after both launch calls, without waiting for either coroutine. The same
 * activity reference is shared by both lambdas.
 */
package app.location;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import sc.luup.luup_android.ui.map2.Map2Activity;

public final class MapStartCoroutine extends SuspendLambda implements Function2 {
   public final Map2Activity activity;
   public Object scope;

   public MapStartCoroutine(Map2Activity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each invocation gets its own instance holding the activity and the scope it was called
      // with, so separate calls never overwrite one another's scope field.
      MapStartCoroutine coroutine = new MapStartCoroutine(this.activity, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((MapStartCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      // The cast assumes invoke received a CoroutineScope. Any other value throws
      // ClassCastException here rather than in create.
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      Map2Activity mapActivity = this.activity;
      CoroutineLauncher.launch(coroutineScope, null, null, new CollectEffectsLambda(mapActivity, null), 3);
      CoroutineLauncher.launch(coroutineScope, null, null, new MapActivityStartCoroutine(mapActivity, null), 3);
      return Unit.INSTANCE;
   }
}
