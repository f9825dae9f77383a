/*
 * Stores one composable lambda that draws MapBannerMessageItem with a fixed three-string
 * BannerMessage and an empty trailing lambda.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.BannerMessage

object `ComposableSingletons$MapBannerMessageItemKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        MapBannerMessageItem(
            bannerMessage = BannerMessage(
        "ndGWpboXpCMtnKhl",
        "https://banner-host.example/images/message/banner/permanent/driver_licence.png?v=1",
        "sampleapp.stg://app.example/ride_preparation")
        ) { }
    }
}
