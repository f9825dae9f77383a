/*
 * Supplies a no-argument callback that does nothing, held as a shared lambda value.
 */
package sc.luup.luup_android.ui.port.compose

private fun quaroNorEmptyAction() {
  }

internal val quaroNorEmptyAction: () -> Unit = { quaroNorEmptyAction() }
