/*
 * Describes a dismissible guide entry with fixed title and subtitle resources and shared leading,
 * trailing and background parts. Its content comes from ComposeLambdaDispatcher case 0 rendering
 * uiState.
 */
package app.charge.mode

import app.api.LockDeviceUseCase
import sc.luup.luup_android.R

data class GuideItem(
    val uiState: LockDeviceUseCase,
) : CategoryItem {
    override val isDismissible: Boolean = true
    override val titleResId = R.string.charge_mode_guide_title
    override val subtitleResId = R.string.guide_sub_title

    /**
     * Each read builds a new wrapper and dispatcher.
     */
    override val content: X0.a_2
        get() = X0.a_2(true, -716698829, ComposeLambdaDispatcher(this, 0))

    override val leadingContent = GuideComposables.guideLeading
    override val trailingContent = GuideComposables.guideTrailing
    override val backgroundColor = GuideComposables.guideBackground

    override fun toString(): String = "GUIDE(uiState=$uiState)"
}
