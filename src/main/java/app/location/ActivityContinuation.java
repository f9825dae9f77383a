/*
 * Holds the paused state of Map2Activity.requestPermission. On each resume it stores the delivered
 * value in result, then re-enters requestPermission with itself so that function can read result
 * and label and go on from where it stopped.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sc.luup.luup_android.ui.map2.Map2Activity;

public final class ActivityContinuation extends ContinuationImpl {
   public Object result;
   public Map2Activity activity;
   public String key;
   public int label;
   public final Map2Activity owner;

   public ActivityContinuation(Map2Activity owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // flag this call as a resumption of the continuation
      this.label = this.label | Integer.MIN_VALUE;
      Object companion = Map2Activity.Companion;
      return this.owner.requestPermission(null, this);
   }
}
