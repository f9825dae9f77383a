/*
 * Binds each flow outcome to the matching Android Activity result code.
 */
package app.ekyc.flow;

import android.app.Activity;

public enum ActionResult {
   OK(Activity.RESULT_OK),
   CANCEL(Activity.RESULT_CANCELED);

   public final int code;

   ActionResult(int code) {
      this.code = code;
   }
}
