/*
 * Sealed hierarchy naming why a snackbar is shown, so a when over any level can be exhaustive
 * without an else branch. Map2 groups five purposes, two of them nested under LockState.
 */
package sc.luup.luup_android.ui.snackbar

sealed interface LuupSnackPurposeType {
    sealed interface Map2 : LuupSnackPurposeType {
        sealed interface LockState : Map2 {
            data object Locked : LockState
            data object Unlocked : LockState
        }
        data object ReservationCompleted : Map2

        data object OutOfServiceArea : Map2
        data object NoInternetConnection : Map2
    }

    data object CopiedToClipboard : LuupSnackPurposeType
    data object CouponRegistered : LuupSnackPurposeType
    data object FeedbackThanksMessage : LuupSnackPurposeType

    /**
     * Every DescriptionLayout built by the factories below reports this purpose.
     */
    data object ChangesCompleted : LuupSnackPurposeType
}
