/*
 * A suspend block that, run inside a CoroutineScope, launches two child jobs against the same
 * DebugSettingsViewModel. One is a StatusMessageUpdater and the other a LoadingStateFetcher. The
 * call order is invoke, then create, then invokeSuspend: invoke builds a new instance holding the
 * scope as its receiver and then runs invokeSuspend on it. invokeSuspend never returns
 * COROUTINE_SUSPENDED. Both launches are issued, in order, before it returns Unit, and this method
 * does not wait on either child.
 */
package app.appearance.flow;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.CoroutineLauncher;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchPairCoroutine extends SuspendLambda implements Function2 {
   /**
    * Holds the CoroutineScope given to create. invokeSuspend casts it back, so it must be set
    * before the block runs.
    */
   public Object receiver;
   public final DebugSettingsViewModel viewModel;

   public LaunchPairCoroutine(DebugSettingsViewModel debugSettingsViewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = debugSettingsViewModel;
   }

   @Override
   public final Continuation create(Object object, Continuation continuation) {
      // Each run gets its own instance bound to the new continuation, so the receiver of one run
      // never leaks into another.
      LaunchPairCoroutine launchPairCoroutine = new LaunchPairCoroutine(this.viewModel, continuation);
      launchPairCoroutine.receiver = object;
      return launchPairCoroutine;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      // The first argument must be a CoroutineScope and the second a Continuation, or these casts
      // throw.
      LaunchPairCoroutine scope = (LaunchPairCoroutine)this.create((CoroutineScope)object, (Continuation)object2);
      return scope.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the incoming result is a failure, it is rethrown here before any child is launched.
      ResultKt.throwOnFailure(object);
      CoroutineScope coroutineScope = (CoroutineScope)this.receiver;
      // Both children are started in the receiver scope with null for the two optional arguments
      // and 3 as the last argument.
      CoroutineLauncher.launch(
         coroutineScope, null, null, new StatusMessageUpdater(this.viewModel, null), 3
      );
      CoroutineLauncher.launch(
         coroutineScope, null, null, new LoadingStateFetcher(this.viewModel, null), 3
      );
      return Unit.INSTANCE;
   }
}
