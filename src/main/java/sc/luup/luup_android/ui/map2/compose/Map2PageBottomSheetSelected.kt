/*
 * Takes a BottomSheetType, ignores it, and returns Unit, so a selection has no effect.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.ui.map2.BottomSheetType

internal val Map2PageBottomSheetSelected = { _: BottomSheetType -> }
