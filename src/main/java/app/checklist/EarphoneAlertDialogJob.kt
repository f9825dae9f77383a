/*
 * Asks a use case whether the earphone warning applies. If it does, builds a dialog with a warning
 * image, a title, a description and one acknowledgement button, logs an impression event with the
 * resolved texts, then shows the dialog. When the check returns false, nothing is logged or shown.
 */
package app.checklist

import analytics.events.ImpDialogEvent
import app.dialog2.BaseButton
import app.dialog2.ButtonsSection
import app.dialog2.DrawableImage
import app.dialog2.LuupDialogUiState
import app.dialog2.TextSection
import app.ui4.AdaptiveImage
import app.ui4.AdaptiveString
import app.ui4.FillMaxWidth
import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.analytics.parameter.ImpDialogName

class EarphoneAlertDialogJob(
    private val viewModel: RideCheckViewModel
) {
    suspend fun run() {
        val jobReturnValue = viewModel.checkEarphoneAlertDialogUseCase.run()
        // The use case result is untyped here, so the cast throws if it is not a Boolean.
        if (jobReturnValue as Boolean) {
            // Show the earphone warning dialog
            val text1 = AdaptiveString(R.string.earphone_warning_title)
            val text2 = AdaptiveString(R.string.earphone_warning_description)
            val dialogState = LuupDialogUiState(
                image = DrawableImage(
                    AdaptiveImage(
                        R.drawable.warning,
                        imageModifier = FillMaxWidth(true)
                    )
                ),
                text = TextSection(
                    title = text1,
                    description = text2
                ),
                buttons = ButtonsSection(
                    ok = BaseButton(
                        AdaptiveString(R.string.understood)
                    )
                )

            )
            // The same AdaptiveString objects shown in the dialog are resolved to plain text for
            // the analytics event, so the logged title and message come from the same resources.
            viewModel.eventManager
                .resourceProvider
                .let {
                    ImpDialogEvent(
                        ID = ImpDialogName.WarningDialog.name,
                        title = it.resolve(text1),
                        message = it.resolve(text2)
                    )
                }
                .let { viewModel.eventManager.analyticsTracker().logEvent(it) }
            // Logging runs before showDialog, so the impression is recorded even if showing
            // suspends or fails.
            viewModel.dialogController.showDialog(
                dialogState
            )



        }


    }
}
