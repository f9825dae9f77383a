/*
 * Turns a Firebase callable-function error into one of the app's exception types, chosen by the
 * numeric code in the error's details map. With no details, a common exception carrying only the
 * message is returned. With details, the title and message pass to the matching type. Codes with
 * no branch fall back to the common exception, which also carries the image URL.
 */
package sc.luup.luup_android.extension

import com.google.firebase.functions.FirebaseFunctionsException
import sc.luup.luup_android.core.entity.ConnectionErrorToQrException
import sc.luup.luup_android.core.entity.CouponRegisterConfirmationException
import sc.luup.luup_android.core.entity.CreditCardNotRegisteredException
import sc.luup.luup_android.core.entity.DeviceNotFoundAtReservedDeparturePortException
import sc.luup.luup_android.core.entity.ExistUnpaidRideException
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.LuupErrorCode
import sc.luup.luup_android.core.entity.PaymentAlreadyCompletedException
import sc.luup.luup_android.core.entity.PrepareException

fun FirebaseFunctionsException.handleLuupException(): Throwable {
    // A message of exactly INTERNAL becomes an empty string; a null message throws here.
    val details = details ?: return FirebaseFunctionsCommonException(
        message = if (requireNotNull(message) == "INTERNAL") "" else requireNotNull(message),
    )
    // This cast throws if details is not a HashMap; missing or wrongly typed keys read as null.
    details as HashMap<*, *>
    val title = details["title"] as? String
    val imageUrl = details["imageUrl"] as? String
    // A code that is absent or not an Int is passed to LuupErrorCode.of as null.
    return when (LuupErrorCode.of(details["code"] as? Int)) {
        LuupErrorCode.MOBILE_API_UNPAID -> ExistUnpaidRideException(title, message)
        LuupErrorCode.MOBILE_API_REMOTE -> ConnectionErrorToQrException(
            title,
            message,
        )
        LuupErrorCode.MOBILE_API_PREPARE -> PrepareException(title, message)
        LuupErrorCode.MOBILE_API_CREDIT_CARD_NOT_REGISTERED ->
            CreditCardNotRegisteredException(
                title,
                message,
            )
        LuupErrorCode.MOBILE_API_COUPON_REGISTER ->
            CouponRegisterConfirmationException(
                title,
                message,
            )
        LuupErrorCode.MOBILE_API_PAYMENT_ALREADY_COMPLETED ->
            PaymentAlreadyCompletedException(
                message = message,
            )
        LuupErrorCode.MOBILE_API_DEVICE_NOT_FOUND_AT_RESERVED_DEPARTURE_PORT ->
            DeviceNotFoundAtReservedDeparturePortException(
                title,
                message,
            )
        else -> FirebaseFunctionsCommonException(
            title,
            requireNotNull(message),
            imageUrl,
        )
    }
}
