package app.ui.dialog2

import app.ui4.AdaptiveImage
import app.brarobex.warning.BrarobexWarning
import app.brarobex.warning.BrarobexWarningType

data class BrarobexModalBottomSheetUiState(
    val brarobexWarning: BrarobexWarning,
    val isChecked: Boolean,
    val isLoading: Boolean,
) {
    // Drawable shown for each warning type
    val icon: AdaptiveImage? = when (brarobexWarning.type) {
        // A warning without a type shows no icon.
        null -> null
        // Icons are matched by enum position, so reordering BrarobexWarningType entries swaps their
        // icons.
        BrarobexWarningType.values()[0] -> AdaptiveImage(2131231474)
        BrarobexWarningType.values()[1] -> AdaptiveImage(2131231472)
        BrarobexWarningType.values()[2] -> AdaptiveImage(2131231475)
        BrarobexWarningType.values()[3] -> AdaptiveImage(2131231471)
        BrarobexWarningType.values()[4] -> AdaptiveImage(2131231473)
        else -> throw NoWhenBranchMatchedException()
    }
}
