/*
 * Supplies a PortFormType callback that ignores its argument and does nothing.
 */
package sc.luup.luup_android.ui.port.compose

import sc.luup.luup_android.ui.port_report.PortFormType

private fun quaroNorFormTypeAction(it: PortFormType) {
  }

internal val quaroNorFormTypeAction: (PortFormType) -> Unit = { quaroNorFormTypeAction(it) }
