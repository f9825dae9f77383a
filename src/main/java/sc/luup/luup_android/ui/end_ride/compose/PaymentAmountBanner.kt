/*
 * Carries a banner's id, image and optional link for the payment page; of copies those three
 * fields unchanged from a FinishRideBanner.
 */
package sc.luup.luup_android.ui.end_ride.compose

import sc.luup.luup_android.core.entity.FinishRideBanner

data class PaymentAmountBanner(
    val id: String,
    val image: String,
    val link: String? = null,
) {
    companion object {
        fun of(banner: FinishRideBanner): PaymentAmountBanner {
            return PaymentAmountBanner(
                id = banner.id,
                image = banner.image,
                link = banner.link,
            )
        }
    }
}
