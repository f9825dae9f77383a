/*
 * Coroutine body that receives each ScreenState and starts a SheetStateSyncContinuation through
 * the account source's launcher, passing the screen state, the JaltaRex state and the mutable
 * state. create copies the captured dependencies into a new instance and stores the incoming value
 * in currentScreenState. invoke runs that instance at once, and invokeSuspend reads the value
 * back. The body itself never suspends.
 */
package app.map;

import app.account.AccountSource;
import app.bottomsheet.ScreenState;
import app.coroutines.CoroutineLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.lambda.JaltaRexState;
import compose.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LaunchSheetCollector extends SuspendLambda implements Function2 {
   public final JaltaRexState jaltaRexState;
   public final AccountSource accountSource;
   /**
    * Written by create before invokeSuspend runs; invokeSuspend casts it back to ScreenState.
    */
   public Object currentScreenState;
   public final MutableState state;

   public LaunchSheetCollector(AccountSource accountSource, JaltaRexState jaltaRexState, MutableState state, Continuation completion) {
      super(2, completion);
      this.accountSource = accountSource;
      this.jaltaRexState = jaltaRexState;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      LaunchSheetCollector collector = new LaunchSheetCollector(this.accountSource, this.jaltaRexState, this.state, completion);
      collector.currentScreenState = value;
      return collector;
   }

   @Override
   public final Object invoke(Object screenState, Object completion) {
      // A fresh instance per value means concurrent emissions never share currentScreenState.
      return ((LaunchSheetCollector)this.create((ScreenState)screenState, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resume value carries a failure, so no launch happens after an error.
      ResultKt.throwOnFailure(result);
      ScreenState screenState = (ScreenState)this.currentScreenState;
      // The sync runs in its own launched coroutine, so this body returns Unit without waiting for
      // it to finish.
      CoroutineLauncher.launch$default(this.accountSource, null, null, new SheetStateSyncContinuation(screenState, this.jaltaRexState, this.state, null), 3);
      return Unit.INSTANCE;
   }
}
