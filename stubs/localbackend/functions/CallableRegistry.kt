// Stand-in for the app's backend callable functions: the name of each callable the app calls,
// with the stand-in handler that answers it (one file per group beside this one). A handler gets
// the call (the request as it came through JSON, and the caller) and answers from the local
// stores; it fails by throwing CallableError. One line per callable.
package localbackend.functions

import com.google.firebase.functions.FirebaseFunctionsException

typealias CallableHandler = (Call) -> Any?

class CallableError(
    val code: FirebaseFunctionsException.Code,
    message: String,
    val details: Map<String, Any?>? = null,
) : Exception(message)

object CallableRegistry {
    private val handlers: Map<String, CallableHandler> = mapOf(
        "mobileApiRegistration-postMobileDeviceInfo" to RegistrationFunctions::postMobileDeviceInfo,
        "mobileApiRegistration-survey" to RegistrationFunctions::survey,
        "mobileApiUser-updateAge16Proof" to UserFunctions::updateAge16Proof,
        "mobileApiUserToken-registUserToken" to UserTokenFunctions::registUserToken,
        "mobileApiWebview-issueToken" to WebviewFunctions::issueToken,
        "mobileApiDBReader-areas" to DBReaderFunctions::areas,
        "mobileApiCity-getInformation" to CityFunctions::getInformation,
        "mobileApiMessage-bannerMessageList" to MessageFunctions::bannerMessageList,
        "mobileApiMessage-bannerMessageListV2" to MessageFunctions::bannerMessageListV2,
        "mobileApiMessage-launchMessageListWithInsertion" to MessageFunctions::launchMessageListWithInsertion,
        "mobileApiMessage-rideStartMessageList" to MessageFunctions::rideStartMessageList,
        "mobileApiMessage-getBrarobexWarnings" to MessageFunctions::getBrarobexWarnings,
        "mobileApiMessage-markAsRead" to MessageFunctions::markAsRead,
        "mobileApiMenu-getStatusItems" to MenuFunctions::getStatusItems,
        "mobileApiMenu-getRidePreparationPageContent" to MenuFunctions::getRidePreparationPageContent,
        "mobileApiMenu-getReferFriendPageContent" to MenuFunctions::getReferFriendPageContent,
        "mobileApiPlace-search" to PlaceFunctions::search,
        "mobileApiPlace-getLocation" to PlaceFunctions::getLocation,
        "mobileApiDevice-lock" to DeviceFunctions::lock,
        "mobileApiDevice-unlock" to DeviceFunctions::unlock,
        "mobileApiDevice-searchLocation" to DeviceFunctions::searchLocation,
        "mobileApiDevice-getLiabilityInsuranceCertificate" to DeviceFunctions::getLiabilityInsuranceCertificate,
        "mobileApiRideReserve-create" to RideReserveFunctions::create,
        "mobileApiRideReserve-cancel" to RideReserveFunctions::cancel,
        "mobileApiRideStart-readDevice" to RideStartFunctions::readDevice,
        "mobileApiRideStart-proceedJustBeforeRide" to RideStartFunctions::proceedJustBeforeRide,
        "mobileApiRideStart-rideStart" to RideStartFunctions::rideStart,
        "mobileApiRideStart-showProhibitedAreasBeforeRide" to RideStartFunctions::showProhibitedAreasBeforeRide,
        "mobileApiRideRiding-updateDestinationPort" to RideRidingFunctions::updateDestinationPort,
        "mobileApiRideEndWithReport-finishRide" to RideEndWithReportFunctions::finishRide,
        "mobileApiRideEndWithReport-listCategories" to RideEndWithReportFunctions::listCategories,
        "mobileApiRideReceipt-issueReceipt" to RideReceiptFunctions::issueReceipt,
        "mobileApiCoupon-list" to CouponFunctions::list,
        "mobileApiCoupon-register" to CouponFunctions::register,
        "mobileApiCoupon-referringCode" to CouponFunctions::referringCode,
        "mobileApiPayment-rechargeRide" to PaymentFunctions::rechargeRide,
        "payment-createStripeCustomer" to PaymentFunctions::createStripeCustomer,
        "payment-createSetupIntent" to PaymentFunctions::createSetupIntent,
        "payment-retrievePaymentMethod" to PaymentFunctions::retrievePaymentMethod,
        "mobileApiSurvey-getFinishedRideSurvey" to SurveyFunctions::getFinishedRideSurvey,
        "mobileApiSurvey-sendSurveyDisplayed" to SurveyFunctions::sendSurveyDisplayed,
        "mobileApiLiquid-apply" to LiquidFunctions::apply,
        "mobileApiLiquid-submit" to LiquidFunctions::submit,
        "mobileApiHelmetSelfie-checkWearing" to HelmetSelfieFunctions::checkWearing,
        "mobileApiVehicleBLEScanReport-send" to VehicleBLEScanReportFunctions::send,
    )

    fun handler(name: String): CallableHandler? = handlers[name]
}
