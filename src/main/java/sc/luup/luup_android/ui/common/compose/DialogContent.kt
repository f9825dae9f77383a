/*
 * Turns a DialogContentEffect into Compose UI: a loading indicator while its indicator part
 * reports loading, and an error dialog while its dialog part is not empty. The two checks are
 * independent, so one composition can show both the indicator and the dialog. Dialog fields that
 * are null or blank fall back to common string resources.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogAsyncHeaderImage
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupCycleIndicator
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupKickboardIndicator
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device

/**
 * 再検討予定。
 * EndRideまわり、LuupCamera で使用中。
 * */
@Deprecated(
    message = """
        再検討予定。
        EndRideまわり、LuupCamera で使用中。
    """,
    replaceWith = ReplaceWith("@Composable fun LuupDialogLayout")
)
@Composable
fun DialogContent(
    effect: DialogContentEffect,
    onErrorDialogCloseClick: () -> Unit,
) {
    if (effect.indicatorEffect.isLoading) {
        // The non-null assertions below assume these two flags are true only when deviceCategory
        // and message are set.
        if (effect.indicatorEffect.hasDeviceCategory && effect.indicatorEffect.hasMessageId) {
            // Device categories other than kickboard and cycle render no indicator at all while
            // loading, not even the plain one.
            when (effect.indicatorEffect.deviceCategory!!) {
                Device.DeviceType.DeviceCategory.KICKBOARD -> {
                    LuupKickboardIndicator(
                        text = stringResource(effect.indicatorEffect.message!!),
                    )
                }

                Device.DeviceType.DeviceCategory.CYCLE -> {
                    LuupCycleIndicator(
                        text = stringResource(effect.indicatorEffect.message!!),
                    )
                }

                else -> {}
            }
        } else {
            // With no device category or no message id, a generic indicator without text is shown.
            LuupIndicator()
        }
    }

    // Emptiness depends only on title, message and imageUrl, so an effect carrying just
    // generalButtonText shows no dialog.
    if (effect.dialogEffect.isNotEmpty) {
        // Dismiss requests are ignored, so only the general button closes the dialog, through
        // onErrorDialogCloseClick.
        LuupDialog(
            title = effect.dialogEffect.title.let {
                // A null or blank title such as "  " falls back to the common error title
                // resource.
                if (it.isNullOrBlank()) {
                    stringResource(id = R.string.common_error_title)
                } else it
            },
            headerImage = {
                effect.dialogEffect.imageUrl?.let {
                    // The header image is composed only when imageUrl is non-null.
                    LuupDialogAsyncHeaderImage(it)
                }
            },
            description = {
                Text(
                    text = effect.dialogEffect.message.let {
                        if (it.isNullOrBlank()) {
                            // A blank message gets the general error text, so the dialog never has
                            // an empty body.
                            stringResource(id = R.string.common_general_error_message)
                        } else it
                    },
                    color = LuupTheme.colorToken.onBackgroundPrimary
                )
            },
            generalButtonText = effect.dialogEffect.generalButtonText.let {
                if (it.isNullOrBlank()) {
                    // A blank button text becomes the common close label.
                    stringResource(id = R.string.common_close)
                } else it
            },
            onGeneralButtonClick = onErrorDialogCloseClick,
            onDismissRequest = {},
        )
    }
}
