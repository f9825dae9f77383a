/*
 * Holds a parameterless lambda whose empty body performs no action when invoked.
 */
package sc.luup.luup_android.ui.map2.compose

internal val Map2PageSelectModeCloseClick = {}
