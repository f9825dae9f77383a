/*
 * Picks the icon a map marker should show from its selection state and the current mode, falling
 * back to iconDefault whenever the icon a case calls for is null.
 */
package app.map

import icon.IconDescriptor
import app.location.ModeBase
import app.location.ShrinkMode

/**
 * マーカーアイコンセットを表すクラス
 * @property iconDefault 通常のアイコン
 * @property iconSelected 選択時のアイコン
 * @property iconDisabled 無効時のアイコン
 */
class MarkerIconSet(
    val iconDefault: IconDescriptor,
    val iconSelected: IconDescriptor?,
    val iconDisabled: IconDescriptor?,
) {
    /** マーカーの状態に基づいてアイコンを取得する */
    fun resolveIcon(
        isSelected: Boolean = false,
        uiState: ModeBase? = null,
    ): IconDescriptor =
        when {
            // Selection wins over mode: a selected marker in ShrinkMode still gets iconSelected
            // when one is set.
            isSelected -> iconSelected ?: iconDefault
            // A null uiState, or any mode other than ShrinkMode.instance, falls through to
            // iconDefault.
            uiState == ShrinkMode.instance -> iconDisabled ?: iconDefault
            else -> iconDefault
        }
}
