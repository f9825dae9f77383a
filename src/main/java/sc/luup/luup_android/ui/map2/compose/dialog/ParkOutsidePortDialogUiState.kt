/*
 * Builds the state for the dialog shown when parking outside a port: a warning header image, a
 * title, a description naming the port, and two buttons. The factory returns a new anonymous
 * implementation on each call. A Japanese-locale preview renders one through LuupDialog under
 * LuupTheme.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.android.showkase.annotation.ShowkaseComposable
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

object ParkOutsidePortDialogUiState {
    /**
     * portName is the only input and is used only as the description's format argument; every
     * other text is a fixed resource.
     */
    fun of(
        portName: String,
    ): LuupDialogUiState {
        // An anonymous object, not a data class, so two results of of compare equal only by
        // identity, even for the same port name.
        return object : LuupDialogUiState.TwoButtonLayout.HeaderImage {
            /**
             * The out-of-hours state leaves repeatedly to its interface, whereas this state sets
             * it to false explicitly.
             */
            override val repeatedly = false
            override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.ParkOutsidePort
            override val image: AdaptiveImage = AdaptiveImage(R.drawable.ic_port_warning)
            override val title: AdaptiveString = AdaptiveString(R.string.outside_port_title)
            override val description: AdaptiveString = AdaptiveString(R.string.outside_port_description, portName)
            override val primaryButtonText: AdaptiveString = AdaptiveString(R.string.outside_port_end_ride_current_port)
            override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close)
        }
    }
}

@ShowkaseComposable
@Preview(locale = "ja")
@Composable
fun ParkOutsidePortDialogPreview() {
    LuupTheme {
        // The sample port name "Shinagawa Ekimae" fills the description's argument, showing how a
        // real port name appears in the text.
        LuupDialog(
            uiState = ParkOutsidePortDialogUiState.of("Shinagawa Ekimae"),
        )
    }
}
