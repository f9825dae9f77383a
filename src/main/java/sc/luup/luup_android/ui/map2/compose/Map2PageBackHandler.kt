/*
 * Holds a no-argument lambda whose empty body does nothing when invoked.
 */
package sc.luup.luup_android.ui.map2.compose

internal val Map2PageBackHandler = {}
