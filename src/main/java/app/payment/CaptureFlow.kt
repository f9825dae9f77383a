/*
 * Holds the `functions` and `json` dependencies that the place-lookup coroutines read through
 * their `api` field. It also converts a loosely typed map into a LaunchMessage. The toBanner
 * extension reads each field by string key and casts it to String or Number. A missing key gives
 * an empty string for the text fields and null for aspect ratio, icon and link style. A key
 * holding a value of another type throws a ClassCastException.
 */
package app.payment

import app.model.LaunchMessage
import app.model.LinkStyle
import kotlinx.coroutines.CoroutineDispatcher

class CaptureFlow(
    val functions: sb.e_2,
    val json: Sg.c_2,
    private val ioDispatcher: CoroutineDispatcher,
) {
    companion object {

        /**
         * Uses no member of its CaptureFlow receiver, so the result depends only on the map.
         */
        fun CaptureFlow.toBanner(map: Map<String, Any>): LaunchMessage {

            val paddedId = ""
            val annouceId = map["id"] as String? ?: paddedId
            val bookMark = "image"
            val image = map[bookMark] as String? ?: ""
            val padd = ""
            val announceTitle = map["title"] as String? ?: padd
            val ann = ""
            val announceBody = map["body"] as String? ?: ann
            val announceLinkText = map["linkText"] as String? ?: ""

            val link = "link"
            val announceLink = map[link] as String? ?: ""

            val aspectRatioKey = "imageAspectRatio"
            // Any Number is accepted and widened, so an Int 2 becomes 2.0.
            val aspectRatio = (map[aspectRatioKey] as Number?)?.toDouble()
            val iconKey = "icon"
            val icon = map[iconKey] as String?
            val style = "linkStyle"
            val rawLinkStyle = map[style] as String?
            val linkStyle = LinkStyle.entries.firstOrNull { it.rawValue == rawLinkStyle }
            val closeKey = "closeText"
            val closeText = map[closeKey] as String? ?: ""
            // lightAppearance is always false, whatever the map holds.
            return LaunchMessage(
                id = annouceId,
                image = image,
                title = announceTitle,
                body = announceBody,
                linkText = announceLinkText,
                link = announceLink,
                lightAppearance = false,
                imageAspectRatio = aspectRatio,
                icon = icon,
                linkStyle = linkStyle,
                closeText = closeText
            )
        }

    }
}
