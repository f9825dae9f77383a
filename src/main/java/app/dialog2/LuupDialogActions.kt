/*
 * Wraps the dispatch function that receives the dialog's events.
 */
package app.dialog2

import app.ui.dispatch.ReceiverDispatchFunction1

data class LuupDialogActions(
    val onEvent: ReceiverDispatchFunction1,
)
