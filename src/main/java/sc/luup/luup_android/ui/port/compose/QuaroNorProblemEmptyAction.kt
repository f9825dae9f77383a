/*
 * Supplies a no-argument no-op callback, used as the problem description preview's click handler.
 */
package sc.luup.luup_android.ui.port.compose

private fun quaroNorProblemEmptyAction() {
  }

internal val quaroNorProblemEmptyAction: () -> Unit = { quaroNorProblemEmptyAction() }
