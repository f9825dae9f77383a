/*
 * Describes why a dialog is being shown and whether it is cancelable. Each purpose implements
 * isCancelable. Each grouping sealed class takes the flag as a constructor argument, so every
 * object inside it fixes true or false where it is declared. A few purposes also carry data for
 * the dialog: an error, a launch message, or a device and ports.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port

/**
 * Not sealed, so other code may add implementations, and a when over this type needs an else
 * branch to be exhaustive.
 */
interface LuupDialogPurposeType {
    val isCancelable: Boolean

    /**
     * The throwable defaults to null. Data class equality includes it, so two errors with
     * different throwables compare unequal.
     */
    data class GeneralError(val throwable: Throwable? = null) : LuupDialogPurposeType {
        override val isCancelable: Boolean = false
    }

    @Deprecated("'DeprecatedUnspecified' is scheduled to be deleted.", ReplaceWith(""))
    data object DeprecatedUnspecified : LuupDialogPurposeType {
        override val isCancelable: Boolean = false
    }

    /**
     * Subtypes choose the flag by passing it up; for example, PermissionError passes true, so it
     * is cancelable.
     */
    sealed class CheckList(override val isCancelable: Boolean) : LuupDialogPurposeType {
        data object PermissionError : CheckList(true)

        data object Guidance : CheckList(true)
    }

    sealed class Router(override val isCancelable: Boolean) : LuupDialogPurposeType {
        data object VersionUpRequired : Router(false)

        data object RecommendedVersion : Router(false)
    }

    sealed class Map2(override val isCancelable: Boolean) : LuupDialogPurposeType {
        data object OutOfOperatingHours : Map2(false)

        /**
         * A plain class, not a data class, so two instances holding the same message are still
         * unequal. The property type is fully qualified because this nested class's name shadows
         * the entity's name here.
         */
        class LaunchMessage(
            val launchMessage: sc.luup.luup_android.core.entity.LaunchMessage,
        ) : LuupDialogPurposeType.Map2(true)

        data object UnLockBike : LuupDialogPurposeType.Map2(true)

        class RideStartMessage(
            val rideStartMessage: sc.luup.luup_android.core.entity.LaunchMessage,
        ) : LuupDialogPurposeType.Map2(true)

        /**
         * All three values are nullable, so the dialog must handle a missing device or port.
         */
        class BatteryCheck(
            val startDevice: Device?,
            val startPort: Port?,
            val endPort: Port?,
        ) : LuupDialogPurposeType.Map2(true)

        data object SelectedPortConfirmation : LuupDialogPurposeType.Map2(false)

        /**
         * デバイスが見つからない時に出す用のダイアログ
         */
        data object DeviceNotFound : LuupDialogPurposeType.Map2(false)

        /**
         * ライドの予約をキャンセルする画面
         */
        data object RideReserveCancelRequest : LuupDialogPurposeType.Map2(true)

        /**
         * ライドの予約キャンセルが正常に終わったダイアログ
         */
        data object RideReserveCancelled : LuupDialogPurposeType.Map2(true)

        /**
         * ライド中の目的地変更警告ダイアログ
         */
        data object ChangeDestinationDuringRide : LuupDialogPurposeType.Map2(true)

        data object ConfirmRemoveStartAndDestinationPort : LuupDialogPurposeType.Map2(true)

        data object ParkOutsidePort : LuupDialogPurposeType.Map2(true)

        data object AtoAOutOfOperatingHours : LuupDialogPurposeType.Map2(false)

        data object NoInternetConnection : LuupDialogPurposeType.Map2(false)
        data object BLEInstruction : LuupDialogPurposeType.Map2(false)

        /**
         * Fixes the flag to true once, so Cycle and Kickboard pass no argument.
         */
        sealed class LockBike : LuupDialogPurposeType.Map2(true) {
            data object Cycle : LockBike()

            data object Kickboard : LockBike()
        }

        /**
         * Fixes the flag to false for all three device-read errors.
         */
        sealed class ReadDeviceError : LuupDialogPurposeType.Map2(false) {
            data object CreditCardUnregistered : ReadDeviceError()

            data object NotPrepared : ReadDeviceError()

            data object UnsettledPayment : ReadDeviceError()
        }
    }

    sealed class Coupon(override val isCancelable: Boolean) : LuupDialogPurposeType {
        data object Registered : Coupon(false)

        data object Confirmation : Coupon(false)
    }

    sealed class QuaroNor(override val isCancelable: Boolean) : LuupDialogPurposeType {
        data object ConfirmReport : QuaroNor(true)

        data object ConfirmRemovePhoto : QuaroNor(true)
    }

    sealed class RegistrationCoupon(override val isCancelable: Boolean) : LuupDialogPurposeType {
        /**
         * 入力されたクーポンコードを確認する用
         */
        data object Confirmation : RegistrationCoupon(false)

        data object CouponRegistered : RegistrationCoupon(false)
    }
}
