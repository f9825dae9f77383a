package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import sc.luup.luup_android.extension.dpToPx

/**
 * topContent領域の高さの変化を取得するコールバック
 */
internal fun topContentHeightCallback(
    topContentHeight: MutableIntState
) =
    { layoutCoordinates: LayoutCoordinates ->
        topContentHeight.intValue = layoutCoordinates.size.height + dpToPx(44)
    }
