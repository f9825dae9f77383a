/*
 * A click action that reads the current uiState.couponCode at call time and hands it to
 * onCopyCouponCode.
 */
package sc.luup.luup_android.ui.refer_friend.compose

internal class ReferFriendCopyCouponCode2(
    private val onCopyCouponCode: (String) -> Unit,
    private val uiState: ReferFriendUiState
) : () -> Unit {
    override fun invoke() {
        onCopyCouponCode(
            uiState.couponCode
        )
    }
}
