/*
 * Bundles the dialog event callback, which by default ignores every event.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import sc.luup.luup_android.ui.map2.DialogEvent

data class LuupDialogActions(
    val onEvent: (DialogEvent) -> Unit = { _ -> },
)
