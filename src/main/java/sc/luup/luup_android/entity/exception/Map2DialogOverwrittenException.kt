/*
 * Runtime exception holding the replaced dialog state and its replacement, both nullable, with a
 * default message.
 */
package sc.luup.luup_android.entity.exception

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

data class Map2DialogOverwrittenException(
    val previousDialog: LuupDialogUiState?,
    val newDialog: LuupDialogUiState?,
    override val message: String = "Dialog is Overwritten",
) : java.lang.RuntimeException(message)
