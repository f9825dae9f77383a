/*
 * Immutable state pairing a loading indicator with an error dialog, where each method returns a
 * changed copy instead of mutating. Showing the error dialog merges new fields over the current
 * ones, while hiding it resets the dialog to defaults. It is deprecated in favor of
 * LuupDialogLayout and LuupDialogUiState.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.annotation.StringRes
import sc.luup.luup_android.core.entity.Device

@Deprecated(
    """
        再検討予定。
        EndRideまわり、LuupCamera で使用中。
    """,
    replaceWith = ReplaceWith("@Composable fun LuupDialogLayout, LuupDialogUiState")
)
data class DialogContentEffect(
    val indicatorEffect: IndicatorEffect = IndicatorEffect(),
    val dialogEffect: DialogEffect = DialogEffect()
) {
    fun showIndicator(): DialogContentEffect = copy(indicatorEffect = indicatorEffect.update(true))

    fun showIndicator(
        @StringRes message: Int,
        deviceCategory: Device.DeviceType.DeviceCategory
    ): DialogContentEffect {
        return copy(indicatorEffect = indicatorEffect.update(true, deviceCategory, message))
    }

    fun hideIndicator(): DialogContentEffect = copy(indicatorEffect = indicatorEffect.update(false))

    /**
     * A null argument keeps the value already held, so a call with only a new message changes just
     * the message; shouldResetMap is always replaced and defaults to false.
     */
    fun showErrorDialog(
        title: String? = null,
        message: String?,
        imageUrl: String? = null,
        generalButtonText: String? = null,
        shouldResetMap: Boolean = false
    ): DialogContentEffect =
        copy(
            dialogEffect = dialogEffect.update(
                title = title ?: dialogEffect.title,
                message = message ?: dialogEffect.message,
                imageUrl = imageUrl ?: dialogEffect.imageUrl,
                generalButtonText = generalButtonText ?: dialogEffect.generalButtonText,
                shouldResetMap = shouldResetMap
            )
        )

    /**
     * Goes through the field-by-field overload, so null fields in the given effect do not clear
     * existing ones.
     */
    fun showErrorDialog(dialogEffect: DialogEffect): DialogContentEffect {
        return showErrorDialog(
            title = dialogEffect.title,
            message = dialogEffect.message,
            imageUrl = dialogEffect.imageUrl,
            generalButtonText = dialogEffect.generalButtonText,
            shouldResetMap = dialogEffect.shouldResetMap
        )
    }

    fun hideErrorDialog(): DialogContentEffect = copy(dialogEffect = DialogEffect())
}
