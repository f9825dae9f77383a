/*
 * Describes a dismissible rider entry whose title depends on isKickBoard. Its content comes from
 * ComposeLambdaDispatcher case 1 rendering uiState.
 */
package app.charge.mode

import rider.RiderUiState
import sc.luup.luup_android.R

data class RiderItem(
    val uiState: RiderUiState,
    val isKickBoard: Boolean,
) : CategoryItem {
    override val isDismissible: Boolean = true
    /**
     * True picks the scooter title and false the motorcycle title, while the subtitle is the same
     * one GuideItem uses.
     */
    override val titleResId: Int
        get() = if (isKickBoard) {
            R.string.charge_mode_rider_scooter_title
        } else {
            R.string.charge_mode_rider_motorcycle_title
        }
    override val subtitleResId = R.string.guide_sub_title
    /**
     * Each read creates a new wrapper and dispatcher.
     */
    override val content: X0.a_2
        get() = X0.a_2(true, 1595964661, ComposeLambdaDispatcher(this, 1))
    override val leadingContent = GuideComposables.riderLeading
    override val trailingContent = GuideComposables.riderTrailing
    override val backgroundColor = GuideComposables.riderBackground

    override fun toString(): String = "RIDER(uiState=$uiState, isKickBoard=$isKickBoard)"
}
