package app.ekyc.flow;

/**
 * Codes follow the Android Activity result values: OK is RESULT_OK (-1) and CANCEL is
 * RESULT_CANCELED (0).
 */
public enum ActionResult {
   OK(-1),
   CANCEL(0);

   public final int code;

   ActionResult(int code) {
      this.code = code;
   }
}
