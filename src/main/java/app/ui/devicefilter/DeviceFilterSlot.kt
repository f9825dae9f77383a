/*
 * Holds ready-made composable slots: an icon tinted with the content color on a fully rounded
 * background, and a filter bottom sheet that opens on BOTH and whose change and hide callbacks do
 * nothing.
 */
package app.ui.devicefilter

import app.model.DeviceFilterType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.typography.LocalAppColors
import app.ui.sheet.DeviceFilterBottomSheet

internal object DeviceFilterSlot {
    val iconSlot: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231088),
            contentDescription = null,
            modifier = Modifier
                .background(LocalAppColors.current.iconBackground, RoundedCornerShape(100))
                .padding(4.dp),
            tint = LocalAppColors.current.content
        )
    }

    val sheetSlot: @Composable () -> Unit = {
        DeviceFilterBottomSheet(
            DeviceFilterType.BOTH,
            DeviceFilterBottomSheetActions(onChange = ignoringSlot, onHide = {}),
        )
    }

    /**
     * This is declared after sheetSlot but used only inside its lambda, which runs at composition,
     * after the object has set this field.
     */
    val ignoringSlot: (DeviceFilterType, FilterChange?) -> Unit = { _, _ -> }
}
