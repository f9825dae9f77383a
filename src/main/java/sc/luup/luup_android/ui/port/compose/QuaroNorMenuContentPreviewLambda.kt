/*
 * Renders QuaroNorMenuContent with every click handler bound to a no-op lambda, and exposes that
 * as a composable lambda value.
 */
package sc.luup.luup_android.ui.port.compose

import androidx.compose.runtime.Composable

@Composable
private fun quaroNorMenuContentPreview() {
  QuaroNorMenuContent(
    onHelpCenterClick = quaroNorEmptyAction,
    onProblemDescriptionClick = quaroNorFormTypeAction,
    onCloseIconClick = quaroNorCloseAction,
  )
}

internal val quaroNorMenuContentPreview: @Composable () -> Unit = @Composable { quaroNorMenuContentPreview() }
