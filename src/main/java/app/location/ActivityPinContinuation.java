/*
 * Carries Map2Activity.checkBluetoothPermission through suspension. On each resume it records the
 * delivered value and calls the static checkBluetoothPermission again with its owner and itself,
 * so that function can continue from the saved label.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sc.luup.luup_android.ui.map2.Map2Activity;

public final class ActivityPinContinuation extends ContinuationImpl {
   public Object result;
   public Map2Activity activity;
   public int label;
   public final Map2Activity owner;

   public ActivityPinContinuation(Map2Activity owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // flag this call as a resumption of the continuation
      this.label = this.label | Integer.MIN_VALUE;
      return Map2Activity.checkBluetoothPermission(this.owner, this);
   }
}
