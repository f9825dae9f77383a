/*
 * A fixed table linking each string key to a VerificationErrorCode, with no key repeated. The
 * eight i_ keys other than i_undefined map to PASSIVE_ codes, while i_undefined maps to
 * UNDEFINED_OTHER.
 */
package app.ekyc.flow;

public enum LivenessCheckItem {
   SUN_GLASSES(
      "sunglasses",
      VerificationErrorCode.HAS_SUNGLASSES_CHECK_ERROR
   ),
   MASK(
      "mask",
      VerificationErrorCode.HAS_MASK_CHECK_ERROR
   ),
   LIVENESS(
      "liveness",
      VerificationErrorCode.LIVENESS_ERROR
   ),
   CLOSE(
      "i_close",
      VerificationErrorCode.PASSIVE_ERROR_CLOSE
   ),
   CROPPED(
      "i_cropped",
      VerificationErrorCode.PASSIVE_ERROR_CROPPED
   ),
   CLOSE_TO_BORDER(
      "i_close_to_border",
      VerificationErrorCode.PASSIVE_ERROR_CLOSE_TO_BORDER
   ),
   SMALL(
      "i_small",
      VerificationErrorCode.PASSIVE_ERROR_SMALL
   ),
   OCCLUDED(
      "i_occluded",
      VerificationErrorCode.PASSIVE_ERROR_OCCLUDED
   ),
   MANY_FACES(
      "i_many_faces",
      VerificationErrorCode.PASSIVE_ERROR_MANY_FACES
   ),
   ANGLE_TOO_LARGE(
      "i_angle_too_large",
      VerificationErrorCode.PASSIVE_ERROR_ANGLE_TOO_LARGE
   ),
   LOW_QUALITY(
      "i_low_quality",
      VerificationErrorCode.PASSIVE_ERROR_LOW_QUALITY
   ),
   UNDEFINED(
      "i_undefined",
      VerificationErrorCode.UNDEFINED_OTHER
   );

   public final String key;
   /**
    * No two constants share an error code, so the mapping can also be read from code back to key.
    */
   public final VerificationErrorCode errorCode;

   private LivenessCheckItem(String key, VerificationErrorCode errorCode) {
      this.key = key;
      this.errorCode = errorCode;
   }
}
