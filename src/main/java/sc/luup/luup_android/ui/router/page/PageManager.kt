/*
 * Turns an incoming deep-link Uri into a PageInfo naming the screen to open. getPageInfo picks a
 * PageType from a custom-scheme path or a one-link transition query. toPageInfo then reads the
 * same segments again to pull out a coupon code or port id. Any other Uri falls back to the map
 * page.
 */
package sc.luup.luup_android.ui.router.page

import android.net.Uri
import javax.inject.Inject

internal const val CUSTOM_SCHEME = "sc.luup.luup"
private const val CUSTOM_SCHEME_STG = "sc.luup.luup.stg"
private const val HTTPS_SCHEME = "https"
private const val ONE_LINK_HOST = "ride-your-city.luup.sc"
private const val ONE_LINK_PATH_ID = "iUFV"
private const val QUERY_KEY_TRANSITION = "transition"
internal const val CUSTOM_HOST = "luup.sc"

class PageManager @Inject constructor(
    private val flavorProvider: FlavorProvider,
) {
    /**
     * Only the prd flavor uses the plain custom scheme; every other flavor expects the stg scheme,
     * so the other scheme's links resolve to MAP.
     */
    private val luupScheme: String get() = if (flavorProvider.isPrd) CUSTOM_SCHEME else CUSTOM_SCHEME_STG

    private fun isCustomScheme(uri: Uri): Boolean {
        return uri.scheme == luupScheme && uri.authority == CUSTOM_HOST
    }

    private fun isOneLink(uri: Uri): Boolean {
        // Splitting "/iUFV/x" gives ["", "iUFV", "x"], so index 1 is the first real segment.
        return uri.scheme == HTTPS_SCHEME && uri.authority == ONE_LINK_HOST && uri.path?.split("/")?.getOrNull(1) == ONE_LINK_PATH_ID
    }

    /**
     * destination으로 목적지 Code를 받아서 실제 그 페이지로 갈 수 있는 PageInfo(실제 정보를 포함한)로 변환
     */
    private fun toPageInfo(type: PageType, uri: Uri): PageInfo {
        return when(type) {
            PageType.COUPONS_REGISTER -> {
                val couponCode = if (isCustomScheme(uri)) {
                    uri.path?.split("/")?.filter { it.isNotEmpty() }
                } else if (isOneLink(uri)) {
                    uri.getQueryParameter(QUERY_KEY_TRANSITION)?.split("/")?.filter { it.isNotEmpty() }
                } else {
                    null
                }
                // "/coupons/register/ABC" filters to [coupons, register, ABC], size 3, giving code
                // ABC; with two or fewer segments the code stays empty.
                if(couponCode.isNullOrEmpty() || couponCode.size <= 2) {
                    PageInfo.CouponsRegister()
                } else {
                    PageInfo.CouponsRegister(couponCode.last())
                }
            }
            PageType.PORT_DETAIL -> {
                val documentId = if (isCustomScheme(uri)) {
                    uri.path?.split("/")?.filter { it.isNotEmpty() }
                } else if (isOneLink(uri)) {
                    uri.getQueryParameter(QUERY_KEY_TRANSITION)?.split("/")?.filter { it.isNotEmpty() }
                } else {
                    null
                }
                // Needs exactly two segments, as "/ports/123" gives id 123; a missing id or extra
                // segments fall back to a plain PORT_DETAIL page.
                if(documentId.isNullOrEmpty() || documentId.size != 2) {
                    PageInfo.Normal(type)
                } else {
                    PageInfo.JaltaRex(documentId.last())
                }
            }
            else -> PageInfo.Normal(type)
        }
    }

    fun getPageInfo(uri: Uri): PageInfo {
        val pageCode = when {
            isCustomScheme(uri) -> {
                PageType.fromPath(uri.path ?: "")
            }
            isOneLink(uri) -> {
                PageType.fromTransitionCode(uri.getQueryParameter(QUERY_KEY_TRANSITION) ?: "")
            }
            else -> {
                PageType.MAP
            }
        }

        return toPageInfo(pageCode, uri)
    }
}
