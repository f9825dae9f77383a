/*
 * Adapts a checkbox callback into a (Boolean) -> Unit that stores each new value through
 * setTwoButtonHeaderImageChecked.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.MutableState

internal class TwoButtonHeaderImageCheckedListener(
    private val isChecked: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(isCheck: Boolean) {
        setTwoButtonHeaderImageChecked(
            isChecked = isChecked,
            checked = isCheck
        )
    }
}
