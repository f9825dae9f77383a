/*
 * Describes error messages as string resource ids for a title, a message and two buttons plus an
 * action type, and picks one from a chip error. Both factories switch on the ordinal of the
 * error's ChipErrorCode. fromChipResult refines some ordinals by the flow's document type, and
 * fromWaResult by the session's current CardVariant. They return null when there is no error or no
 * case matches, and when ordinal 4 yields a constant they copy the error's version into
 * resolvedCode.
 */
package app.ekyc.flow;

import state.ObservableValue;

public enum ErrorMessageCode {
   FRONT_AND_DIAGONAL_NOT_MATCH(
      2131886390,
      2131886389,
      2131886696,
      0,
      0
   ),
   NETWORK_ERROR_INIT(
      2131886687,
      2131886686,
      2131886697,
      2131886572,
      0
   ),
   CHIP_PIN_FORMAT_ERROR(
      2131887346,
      2131887345,
      2131886689,
      0,
      0
   ),
   CHIP_PIN_ERROR_DRIVER_LOCKED(
      2131887348,
      2131887347,
      2131886689,
      0,
      0
   ),
   CHIP_PIN_ERROR_MY_NUMBER_LOCKED(
      2131887350,
      2131887349,
      2131886689,
      0,
      0
   ),
   CHIP_PIN_ERROR_MY_NUMBER_LOCKED_COLLATION_NUMBER_B(
      2131886693,
      2131886690,
      2131886689,
      0,
      0
   ),
   CHIP_PIN_ERROR_MY_NUMBER_LOCKED_12DIGIT_NUMBER(
      2131886694,
      2131886691,
      2131886689,
      0,
      0
   ),
   CHIP_PIN_ERROR_MY_NUMBER_LOCKED_UNSPECIFIED(
      2131886695,
      2131886692,
      2131886689,
      0,
      0
   ),
   CHIP_PIN_ERROR_RESIDENCE(
      2131887352,
      2131887351,
      2131886689,
      0,
      0
   ),
   CHIP_PIN_ERROR_PERMANENT(
      2131886743,
      2131886742,
      2131886689,
      0,
      0
   ),
   DISABLE_NFC(
      2131887356,
      2131887355,
      2131886697,
      2131886572,
      1
   ),
   WA_DISABLE_NFC(
      2131886612,
      2131886611,
      2131886697,
      2131886572,
      2
   ),
   WA_CHIP_PIN_ERROR_WRONG_PASSWORD(
      2131886605,
      2131886604,
      2131886689,
      0,
      0
   ),
   WA_CHIP_PIN_ERROR_WRONG_SOME_CREDENTIALS(
      2131886658,
      2131886604,
      2131886689,
      0,
      0
   ),
   WA_MYNA_ERROR_20004_AUTHENTICATION_FAILED(
      2131886679,
      2131886678,
      2131886689,
      0,
      0
   );

   public final int titleRes;
   public final int messageRes;
   public final int buttonRes;
   /**
    * Zero on every constant except NETWORK_ERROR_INIT, DISABLE_NFC and WA_DISABLE_NFC.
    */
   public final int secondaryButtonRes;
   /**
    * 0 for most constants; DISABLE_NFC uses 1 and WA_DISABLE_NFC uses 2.
    */
   public final int actionType;
   /**
    * Starts at -1 and is written only by the two factories. Each constant is a single shared
    * instance, so every holder sees the last written value until the next write.
    */
   public int resolvedCode;

   ErrorMessageCode(int titleRes, int messageRes, int buttonRes, int secondaryButtonRes, int actionType) {
      this.resolvedCode = -1;
      this.titleRes = titleRes;
      this.messageRes = messageRes;
      this.buttonRes = buttonRes;
      this.secondaryButtonRes = secondaryButtonRes;
      this.actionType = actionType;
   }

   /**
    * Requires primaryRequest.lock to be a ChipErrorCode. stage must be non-null when the ordinal
    * is 4 or 5, the only cases that switch on it.
    */
   public static ErrorMessageCode fromChipResult(ChipFlowState flowState) {
      ObservableValue error = flowState.primaryRequest;
      if(error == null) {
         return null;
      } else {
         DocumentType documentType = flowState.stage;
         ErrorMessageCode result = null;
         // Example: ordinal 4 with stage ordinal 20 and detectType ordinal 3 gives
         // CHIP_PIN_ERROR_MY_NUMBER_LOCKED_12DIGIT_NUMBER with resolvedCode set to error.version.
         // Ordinal 4 with stage ordinal 5 gives null and writes nothing.
         switch(((ChipErrorCode) error.lock).ordinal()) {
            case 0:
               return FRONT_AND_DIAGONAL_NOT_MATCH;
            case 6:
            case 7:
            case 36:
               return CHIP_PIN_FORMAT_ERROR;
            case 3:
               return DISABLE_NFC;
            case 4:
               switch(documentType.ordinal()) {
                  case 0:
                     result = CHIP_PIN_ERROR_DRIVER_LOCKED;
                     break;
                  case 1:
                     result = CHIP_PIN_ERROR_MY_NUMBER_LOCKED;
                     break;
                  case 20:
                     switch((error.detectType()).ordinal()) {
                        case 1:
                           result = CHIP_PIN_ERROR_MY_NUMBER_LOCKED_COLLATION_NUMBER_B;
                           break;
                        case 3:
                           result = CHIP_PIN_ERROR_MY_NUMBER_LOCKED_12DIGIT_NUMBER;
                           break;
                        default:
                           result = CHIP_PIN_ERROR_MY_NUMBER_LOCKED_UNSPECIFIED;
                     }
                     break;
                  default:
                     result = null;
               }

               // Only ordinal 4 gets here, because every other case returns directly, so no other
               // constant ever has resolvedCode written by this method.
               if(result != null) {
                  result.resolvedCode = error.version;
               }
               break;
            case 5:
               // Other stages give null, so only these two document types get a message for
               // ordinal 5.
               switch(documentType.ordinal()) {
                  case 2:
                     return CHIP_PIN_ERROR_RESIDENCE;
                  case 19:
                     return CHIP_PIN_ERROR_PERMANENT;
                  default:
                     return null;
               }
            case 1:
            case 2:
            case 9:
               return NETWORK_ERROR_INIT;
            default:
               return null;
         }

         return result;
      }
   }

   /**
    * Requires errorInfo.lock to be a ChipErrorCode. With no current CardVariant the result is null
    * even when an error is present, before the code is examined.
    */
   public static ErrorMessageCode fromWaResult(SessionState sessionState) {
      ObservableValue error = sessionState.errorInfo;
      if(error == null) {
         return null;
      } else {
         CardVariant variant = sessionState.getCurrentRecord();
         if(variant == null) {
            return null;
         } else {
            ErrorMessageCode result;
            // The labeled block lets ordinal 4 leave the switch with a result and still reach the
            // resolvedCode write below; every other case returns directly.
            resolve: {
               result = null;
               switch(((ChipErrorCode) error.lock).ordinal()) {
                  case 0:
                     return FRONT_AND_DIAGONAL_NOT_MATCH;
                  case 6:
                  case 7:
                     return CHIP_PIN_FORMAT_ERROR;
                  case 3:
                     return WA_DISABLE_NFC;
                  case 4:
                     // Variant ordinal 0 gives WRONG_PASSWORD and 1 gives WRONG_SOME_CREDENTIALS.
                     // Any other variant leaves result null, which skips the write below.
                     switch(variant.ordinal()) {
                        case 0:
                           result = WA_CHIP_PIN_ERROR_WRONG_PASSWORD;
                           break resolve;
                        case 1:
                           result = WA_CHIP_PIN_ERROR_WRONG_SOME_CREDENTIALS;
                           break resolve;
                        default:
                           break resolve;
                     }
                  // Unlike fromChipResult, ordinal 5 gives CHIP_PIN_ERROR_RESIDENCE whatever the
                  // variant.
                  case 5:
                     return CHIP_PIN_ERROR_RESIDENCE;
                  case 1:
                  case 2:
                  case 9:
                     return NETWORK_ERROR_INIT;
                  // Ordinal 36 gives the same format error as 6 and 7; ordinal 80 is handled only
                  // in this factory.
                  case 36:
                     return CHIP_PIN_FORMAT_ERROR;
                  case 80:
                     return WA_MYNA_ERROR_20004_AUTHENTICATION_FAILED;
                  default:
                     return null;
               }
            }

            if(result != null) {
               result.resolvedCode = error.version;
            }

            return result;
         }
      }
   }
}
