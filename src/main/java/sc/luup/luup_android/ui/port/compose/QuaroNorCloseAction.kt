/*
 * Supplies a close callback that does nothing, held as a shared lambda value.
 */
package sc.luup.luup_android.ui.port.compose

private fun quaroNorCloseAction() {
  }

internal val quaroNorCloseAction: () -> Unit = { quaroNorCloseAction() }
