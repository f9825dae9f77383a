/*
 * A stateless singleton callback that takes a LabelItem and ignores it, doing nothing.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.LabelItem

internal object Map2PageLabelIgnore : (LabelItem) -> Unit {
    override fun invoke(label: LabelItem) = Unit
}
