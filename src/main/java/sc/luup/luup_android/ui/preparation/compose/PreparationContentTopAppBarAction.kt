/*
 * Draws a sliders icon button with a localized content description for screen readers, and passes
 * each tap to the caller's callback.
 */
package sc.luup.luup_android.ui.preparation.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.icon.LuupPhosphorDuotoneIcons

/**
 * The RowScope receiver limits use to row layouts, such as a top app bar's actions slot.
 */
@Composable
internal fun RowScope.PreparationContentTopAppBarAction(onClickActionsIconButton: () -> Unit) =
    IconButton(
        onClick = { onClickActionsIconButton() },
        content = {
            Icon(
                imageVector = LuupPhosphorDuotoneIcons.Sliders,
                contentDescription = stringResource(R.string.preparation_top_app_bar_action_icon_content_description),
            )
        },
    )
