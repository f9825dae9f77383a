/*
 * Composable that emits no UI, returning Unit without calling any other composable.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

@Composable
internal fun Map2PageEmptyContent() = Unit
