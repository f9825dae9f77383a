/*
 * Renders one entry of an untyped list, picked by index, in a layout chosen by kind when the
 * object is built. Kind 0 treats entries as PagerItem pages that fill the whole space. Every other
 * kind treats them as Coupon rows shown full width through CouponStatusText.
 */
package app.charge.mode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.model.Coupon
import app.ui.components3.CouponStatusText

/**
 * Item content for the coupon pager ([kind] 0) and the coupon list (any other [kind]).
 */
class CouponPagerPage(
    private val items: List<*>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The cast is unchecked, so an entry that is not a PagerItem throws
                    // ClassCastException during composition.
                    val page = items[index] as PagerItem
                    page.content()
                }
            }
            else -> {
                // The same rule holds here: only Coupon entries are valid when kind is not 0.
                val coupon = items[index] as Coupon
                CouponStatusText(
                    coupon = coupon,
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .testTag("coupon_list_item")
                )
            }
        }
    }
}
