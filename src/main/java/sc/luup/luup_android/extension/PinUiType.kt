/*
 * Maps a pin UI type to its map badge drawable.
 */
package sc.luup.luup_android.extension

import androidx.annotation.DrawableRes
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.entity.PinUiType

@DrawableRes
fun PinUiType.getBadgeUiImageResId() = when (this) {
    PinUiType.CYCLE_INCENTIVE -> R.drawable.ic_map_insentive_bike
    PinUiType.KICKBOARD_INCENTIVE -> R.drawable.ic_map_insentive_scooter
    PinUiType.DISCOUNT -> R.drawable.ic_map_coupon
    PinUiType.PRESENT -> R.drawable.ic_map_gift
    // NONE yields null, so the return type is Int? and there is no badge resource for it.
    PinUiType.NONE -> null
}
