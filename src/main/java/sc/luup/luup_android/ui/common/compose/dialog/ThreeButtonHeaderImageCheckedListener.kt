/*
 * Adapts a checkbox callback into a (Boolean) -> Unit that stores each new value through
 * setThreeButtonHeaderImageChecked.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.MutableState

internal class ThreeButtonHeaderImageCheckedListener(
    private val isChecked: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(isCheck: Boolean) {
        setThreeButtonHeaderImageChecked(
            isChecked = isChecked,
            checked = isCheck
        )
    }
}
