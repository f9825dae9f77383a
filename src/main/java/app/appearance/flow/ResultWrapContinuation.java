/*
 * A continuation used when calling fetchFirebaseIdToken on the view model. Each resume stores the
 * incoming result, sets the sign bit of label and calls fetchFirebaseIdToken again with itself. If
 * that call suspends, the suspension marker is passed straight up. Otherwise the returned value is
 * wrapped in a Result.
 */
package app.appearance.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result;

import java.io.Serializable;

public final class ResultWrapContinuation extends ContinuationImpl {
   /**
    * Holds the last value this continuation was resumed with, so fetchFirebaseIdToken can read it
    * through the continuation.
    */
   public Object result;
   public int label;
   public final DebugSettingsViewModel viewModel;

   public ResultWrapContinuation(DebugSettingsViewModel debugSettingsViewModel, ContinuationImpl continuation) {
      super(continuation);
      this.viewModel = debugSettingsViewModel;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits. For example, label 0
      // becomes -2147483648 and label 1 becomes -2147483647.
      this.label = this.label | Integer.MIN_VALUE;
      Serializable object2 = this.viewModel.fetchFirebaseIdToken(this);
      object = CoroutineSingletons.COROUTINE_SUSPENDED;
      // An identity check against the suspension marker tells a suspension apart from a finished
      // value.
      if (object2 == object) {
         return object2;
      } else {
         return new Result<>(object2);
      }
   }
}
