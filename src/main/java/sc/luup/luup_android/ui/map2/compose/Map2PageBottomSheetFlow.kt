/*
 * Each invocation builds a fresh MutableSharedFlow with no replay and returns it typed as a
 * read-only SharedFlow, so nothing here emits to it.
 */
package sc.luup.luup_android.ui.map2.compose

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import sc.luup.luup_android.ui.map2.BottomSheetType

internal val Map2PageBottomSheetFlow: () -> SharedFlow<BottomSheetType> = { MutableSharedFlow<BottomSheetType>() }
