/*
 * Lays out the map's top area as a row, with overlays in a weighted box on the left and a
 * right-aligned column of floating buttons. MapScreen draws only when the current operation is a
 * RidingOperation and passes that cast value to MapPanel. MapPanel keeps two remembered sizes, one
 * for the button and one for its icon, and resets both to the defaults when the operation's
 * expanded flag changes. Flags on the operation and a check on ProtoService decide which buttons
 * appear. Spacing and sizes come from the shared constants object.
 */
package app.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.location.NavigationOption
import app.location.RidingOperation
import app.ui.components3.ExternalNavButton
import app.ui.components3.InfoButton
import app.ui.components3.LayerButton
import app.ui.components3.TrackingButton
import app.ui.components3.ZoomInButton

// ファイル全体で使う定数の定義
object MapScreenConstants {
    /**
     * Used as the row's top padding.
     */
    val SpacingXs         = 8.dp
    val SpacingM          = 16.dp
    val SpacingXl         = 32.dp
    val HeaderHeight      = 56.dp
    val IconSize          = 44.dp
    /**
     * Aliases SpacingM, so changing SpacingM also changes the gap between floating buttons.
     */
    val FabSpacing        = SpacingM
    val DividerGap        = 28.dp
    val FabIconSize       = 24.dp
}

/** フローティングボタンの列。コールバックは [MapFloatingButtonActions] にまとめて渡す。 */
@Composable
internal fun MapPanel(
    modifier: Modifier,
    action: RidingOperation,
    floatingActions: MapFloatingButtonActions,
) {
    // ボタン本体とアイコンの寸法
    val iconX              = remember { mutableStateOf(MapScreenConstants.IconSize) }
    // iconX sizes each button's outer area and iconY the icon inside it.
    val iconY              = remember { mutableStateOf(MapScreenConstants.FabIconSize) }
    // Keyed on isExpanded, so it runs on first composition and again each time that flag changes.
    LaunchedEffect(action.isExpanded) {
        // 表示状態が変わったらボタンの寸法を既定値に戻す
        iconX.value = MapScreenConstants.IconSize
        iconY.value = MapScreenConstants.FabIconSize
    }
    // Buttons stack top to bottom as info, layer, external nav, tracking, then zoom.
    Column(
        modifier             = modifier,
        verticalArrangement  = Arrangement.Top,
        horizontalAlignment  = Alignment.End,
    ) {
        // The spacer sits inside the condition, so a hidden button leaves no gap.
        if (action.showInfoButton) {
            InfoButton(
                Modifier.size(iconX.value),
                Modifier.size(iconY.value),
                floatingActions.onInfoClick
            )
            // Each optional button carries its own trailing spacer.
            Spacer(modifier = Modifier.size(MapScreenConstants.FabSpacing))
        }

        LayerButton(
            Modifier.size(iconX.value),
            Modifier.size(iconY.value),
            floatingActions.onLayerClick
        )
        // The layer button is always shown, so its spacer is unconditional.
        Spacer(modifier = Modifier.size(MapScreenConstants.FabSpacing))

        // 外部ナビボタン
        if (action.showExternalNavButton) {
            // Clicking reports an expand change instead of starting navigation directly.
            ExternalNavButton(
                Modifier.size(iconX.value),
                Modifier.size(iconY.value),
                floatingActions.onExternalNavExpandChange
            )
            Spacer(modifier = Modifier.size(MapScreenConstants.FabSpacing))
        }

        // 自己位置追従
        TrackingButton(
            Modifier.size(iconX.value),
            Modifier.size(iconY.value),
            floatingActions.onTrackingClick
        )

        // Shown only when ProtoService reports it is not enabled. The tracking button has no
        // trailing spacer, so the spacer goes before the zoom button.
        if (!ProtoService.current().isEnabled()) {
            Spacer(modifier = Modifier.size(MapScreenConstants.FabSpacing))
            // Only the outer size is passed, so the zoom icon keeps its own size.
            ZoomInButton(Modifier.size(iconX.value), floatingActions.onZoomInClick)
        }
    }
}

/**
 * マップ画面のコンポーザブル。
 * 左側に地図上のオーバーレイ、右側にフローティングボタンの列を並べる。
 * 表示中の状態が [RidingOperation] でなければ何も描画しない。
 */
@Composable
fun MapScreen(
    slotContent: BehaviorAttentionContent?,
    mapState: NavigationOption,
    actions: MapFloatingButtonActions,
) {
    // The safe cast returns before anything is emitted, so any other operation renders nothing.
    val mapContentState = mapState.operation as? RidingOperation
        ?: return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MapScreenConstants.SpacingM)
            .padding(top = MapScreenConstants.SpacingXs),
    ) {
        // Row measures MapPanel first, and weight(1f) gives the overlays whatever width is left.
        Box(modifier = Modifier.weight(1f)) {
            // The 32 dp end padding keeps overlay content clear of the button column.
            MapOverlays(
                modifier = Modifier
                    .padding(end = MapScreenConstants.SpacingXl),
                mapState = mapState,
                slotContent = slotContent,
            )
        }
        // Receives the cast RidingOperation, not the whole NavigationOption.
        MapPanel(
            modifier = Modifier,
            action = mapContentState,
            floatingActions = actions
        )
    }
}
