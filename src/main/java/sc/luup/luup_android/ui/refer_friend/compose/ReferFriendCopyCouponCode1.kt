/*
 * A function object that reads uiState.couponCode when invoked and passes it to onCopyCouponCode.
 */
package sc.luup.luup_android.ui.refer_friend.compose

internal class ReferFriendCopyCouponCode1(
    private val onCopyCouponCode: (String) -> Unit,
    private val uiState: ReferFriendUiState
) : () -> Unit {
    override fun invoke() {
        onCopyCouponCode(
            uiState.couponCode
        )
    }
}
