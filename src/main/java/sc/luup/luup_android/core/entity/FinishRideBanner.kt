/*
 * Represents an image banner with an optional link, and builds one from a loosely typed map such
 * as a decoded response.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinishRideBanner (
    val id: String,
    val image: String,
    val link: String? = null
) : Parcelable {

    companion object {
        private const val BANNER_MAP_KEY_BANNER  = "banner"
        private const val BANNER_MAP_KEY_MARKERS = "id"
        private const val BANNER_MAP_KEY_IMAGE   = "image"
        private const val BANNER_MAP_KEY_LINK    = "link"

        fun Map<out Any, Any?>.toFinishRideBannerOrNull() : FinishRideBanner? {
            // A missing or non-map "banner" entry gives null; a present one throws if id or image
            // is absent or not a String, while a bad link just becomes null.
            val bannerDto = this[BANNER_MAP_KEY_BANNER] as? Map<*, *>
            return bannerDto?.let { dto ->
                FinishRideBanner(
                    id     = dto[BANNER_MAP_KEY_MARKERS] as String,
                    image  = dto[BANNER_MAP_KEY_IMAGE] as String,
                    link   = dto[BANNER_MAP_KEY_LINK] as? String?
                )
            }
        }

    }

}
