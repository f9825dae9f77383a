/*
 * Each call builds a new PortPageUiState from its no-argument constructor, so callers never share
 * an instance.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.ui.port.compose.PortPageUiState

internal val Map2PageInitialUiState = { PortPageUiState() }
