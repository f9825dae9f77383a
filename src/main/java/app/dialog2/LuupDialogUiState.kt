/*
 * Dialog content with optional image, text, checkbox flag, buttons and close button, built only
 * inside this module.
 */
package app.dialog2

import app.ui6.UiHelpers

data class LuupDialogUiState internal constructor(
    val image: UiHelpers? = null,
    val text: TextSection?,
    val checkbox: Boolean = false,
    val buttons: ButtonsSection? = null,
    val closeButton: CloseButtonSection? = null,
)
