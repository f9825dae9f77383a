/*
 * Turns an incoming Uri into an AnalyticsTracker that describes which deep link it is. The Uri is
 * first classified as an app link, with a fixed custom scheme and authority, or as a web link,
 * which is https with a fixed authority and a fixed second path segment. That choice decides
 * whether the path or the transition query parameter is compared with each DeepLinkType in
 * declaration order. The first type that matches wins, and no match falls back to MAP. PORT_DETAIL
 * and COUPONS_REGISTER then split the same text on slashes to pull out a value, while every other
 * type becomes a Normal.
 */
package deeplink

import A.AnalyticsTracker
import Re.V
import android.net.Uri
import wg.O
import wg.q

object DeepLinkParser {
    fun parse(uri: Uri): AnalyticsTracker {
        // Types are tried in values() order. For a type with matchesSubPaths, an exact match or a
        // q check against its code plus a trailing slash both count; other types need an exact
        // match.
        val deepLinkType = DeepLinkType.values().firstOrNull { deepLinkType2 ->
            val path: String
            if (isAppLink(uri)) {
                val path2 = uri.path ?: ""
                if (!deepLinkType2.matchesSubPaths) {
                    deepLinkType2.path() == path2
                } else {
                    deepLinkType2.path() == path2 || path2.q(
                        "${deepLinkType2.path()}/",
                        false,
                    )
                }
            } else if (isWebLink(uri)) {
                path = uri.getQueryParameter("transition") ?: ""
                if (!deepLinkType2.matchesSubPaths) {
                    deepLinkType2.transitionCode() == path
                } else {
                    deepLinkType2.transitionCode() == path || path.q(
                        "${deepLinkType2.transitionCode()}/",
                        false,
                    )
                }
            } else {
                // A Uri that is neither an app link nor a web link matches no type, so it ends up
                // as MAP.
                false
            }
        } ?: DeepLinkType.MAP
        return when (deepLinkType) {
            DeepLinkType.PORT_DETAIL -> {
                var emptyList: List<String>? = if (isAppLink(uri)) {
                    // The pieces are split on slashes and empty pieces are dropped before the size
                    // checks below.
                    uri.path?.O(arrayOf("/"), 6)?.filter {
                        it.length > 0
                    }
                } else if (isWebLink(uri)) {
                    uri.getQueryParameter("transition")?.O(arrayOf("/"), 6)?.filter {
                        it.length > 0
                    }
                } else {
                    null
                }
                if (emptyList != null && (if (!emptyList.isEmpty()) 1 else 0) != 0) {
                    // Exactly two segments give a JaltaRex. Any other count, or no segments,
                    // gives Normal.
                    if (emptyList.size == 2) {
                        JaltaRex(emptyList.V() as String)
                    } else {
                        Normal(
                            deepLinkType,
                        )
                    }
                } else {
                    Normal(
                        deepLinkType,
                    )
                }
            }

            // Coupon links reuse the same splitting, but only more than two pieces yield a code;
            // two or fewer pieces, or none, give the empty default.
            DeepLinkType.COUPONS_REGISTER -> {
                var emptyList: List<String>? = if (isAppLink(uri)) {
                    uri.path?.O(arrayOf("/"), 6)?.filter {
                        it.length > 0
                    }
                } else if (isWebLink(uri)) {
                    uri.getQueryParameter("transition")?.O(arrayOf("/"), 6)?.filter {
                        it.length > 0
                    }
                } else {
                    null
                }
                if (emptyList != null && (if (!emptyList.isEmpty()) 1 else 0) != 0) {
                    if (emptyList.size > 2) {
                        CouponsRegister(emptyList.V() as String)
                    } else {
                        CouponsRegister()
                    }
                } else {
                    CouponsRegister()
                }
            }

            else -> Normal(
                deepLinkType,
            )
        }
    }

    fun isAppLink(uri: Uri): Boolean {
        // Both the scheme and the authority must match exactly, so a null scheme or authority is
        // never an app link.
        return uri.scheme == "example.app" && uri.authority == "app.example"
    }

    fun isWebLink(uri: Uri): Boolean {
        if (uri.scheme == "https" && uri.authority == "links.example") {
            val segments = uri.path?.O(arrayOf("/"), 6)
            // segments[1] is read only when at least two pieces exist, so a short or missing path
            // is rejected instead of throwing.
            if ((if (segments != null && segments.size > 1) segments[1] else null) == "iUFV") {
                return true
            }
        }
        return false
    }
}
