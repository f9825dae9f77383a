/*
 * Forwards the current banner's link, or null when there is no banner, to the click callback, then
 * reports the tap.
 */
package sc.luup.luup_android.ui.end_ride.compose

internal class BannerClickAction(
    private val onBannerClick: (String?) -> Unit,
    private val viewModel: PaymentAmountViewModel,
) : () -> Unit {
    override fun invoke() {
        onBannerClick(viewModel.uiState.banner?.link)
        viewModel.tapEndRideBannerEvent()
    }
}
