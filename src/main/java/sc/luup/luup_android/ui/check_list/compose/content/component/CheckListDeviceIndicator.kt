/*
 * Shows the check-list failure indicator styled for the device category: the kickboard and cycle
 * indicators get the same text, and any other category, including null, draws nothing.
 */
package sc.luup.luup_android.ui.check_list.compose.content.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupCycleIndicator
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupKickboardIndicator
import sc.luup.luup_android.core.entity.Device

/**
 * showDialog is invoked during composition and its result becomes the indicator's showDialog flag;
 * category falls back to KICKBOARD when the caller omits it.
 */
@Composable
fun CheckListDeviceIndicator(
    showDialog:()->Boolean,
    category: Device.DeviceType.DeviceCategory? = Device.DeviceType.DeviceCategory.KICKBOARD,
) {
    when (category) {
        Device.DeviceType.DeviceCategory.KICKBOARD -> {
            LuupKickboardIndicator(
                showDialog = showDialog(),
                text = stringResource(R.string.check_list_failure_indicator_text)
            )
        }

        Device.DeviceType.DeviceCategory.CYCLE -> {
            LuupCycleIndicator(
                showDialog = showDialog(),
                text = stringResource(R.string.check_list_failure_indicator_text)
            )
        }

        else -> {

        }
    }
}
