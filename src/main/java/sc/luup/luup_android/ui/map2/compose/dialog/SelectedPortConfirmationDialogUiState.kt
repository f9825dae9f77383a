/*
 * Builds the two-button confirmation dialog that asks whether to finish the ride at a port,
 * inserting the port name into the message. A url that is non-null and non-blank selects the
 * HeaderImage layout with that image. Null, empty or whitespace-only urls fall back to the Default
 * layout, which has no image. Both branches share the same purpose type, title, message and button
 * labels.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

object SelectedPortConfirmationDialogUiState {
    fun of(
        url: String? = null,
        portName: String,
    ): LuupDialogUiState {
        // The labels are built once and reused by whichever branch is taken. The first is the
        // finish-here primary label and the second is cancel on the general button.
        val genericButtonText1 = AdaptiveString(R.string.map_finish_ride_this_port_primary_button)
        val genericButtonText2 = AdaptiveString(R.string.common_cancel)

        // The isNullOrBlank contract smart-casts url to a non-null String inside this branch,
        // which is why the let on the image line receives a plain String.
        return if (!url.isNullOrBlank()) {
            object : LuupDialogUiState.TwoButtonLayout.HeaderImage {
                override val repeatedly: Boolean = false
                override val purposeType: LuupDialogPurposeType =
                    LuupDialogPurposeType.Map2.SelectedPortConfirmation
                override val image: AdaptiveImage = url.let { AdaptiveImage(it) }

                override val title: AdaptiveString =
                    AdaptiveString(
                        R.string.map_finish_ride_this_port_title,
                    )

                /**
                 * portName is passed as a format argument to the message resource. For example,
                 * "Port name" is inserted into map_finish_ride_this_port_message.
                 */
                override val description: AdaptiveString =
                    AdaptiveString(
                        R.string.map_finish_ride_this_port_message,
                        portName,
                    )

                override val primaryButtonText: AdaptiveString =
                    genericButtonText1

                override val generalButtonText: AdaptiveString =
                    genericButtonText2
            }
        } else {
            // Unlike the HeaderImage object, this one overrides neither repeatedly nor image.
            object : LuupDialogUiState.TwoButtonLayout.Default {
                override val purposeType: LuupDialogPurposeType =
                    LuupDialogPurposeType.Map2.SelectedPortConfirmation

                override val title: AdaptiveString =
                    AdaptiveString(
                        R.string.map_finish_ride_this_port_title,
                    )

                override val description: AdaptiveString =
                    AdaptiveString(
                        R.string.map_finish_ride_this_port_message,
                        portName,
                    )

                override val primaryButtonText: AdaptiveString =
                    genericButtonText1

                override val generalButtonText: AdaptiveString =
                    genericButtonText2
            }
        }
    }
}
