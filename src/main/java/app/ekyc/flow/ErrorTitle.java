/*
 * A fixed table pairing a numeric code with title and message string resource ids; the codes used
 * are 0, 2, 3, 4 and 6.
 */
package app.ekyc.flow;

public enum ErrorTitle {
   MAINTENANCE(
      0,
      2131886589,
      2131886584
   ),
   SCREEN_TIMEOUT(
      2,
      2131886494,
      2131886493
   ),
   TOKEN_EXPIRED(
      3,
      2131886496,
      2131886495
   ),
   ERROR(
      4,
      2131886583,
      2131886582
   ),
   UNSUPPORTED_DEVICE_ERROR(
      6,
      2131886591,
      2131886590
   );

   public final int code;
   public final int titleRes;
   public final int messageRes;
   /**
    * Not set here; any text assigned later is shared by every user of the constant.
    */
   public String title;
   public String message;

   ErrorTitle(int code, int titleRes, int messageRes) {
      this.code = code;
      this.titleRes = titleRes;
      this.messageRes = messageRes;
   }

}
