package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable

/**
 * The confirm check appears only on ConfirmCaptureImagePage. In other states the actions row stays
 * empty.
 */
@Composable
private fun RowScope.Actions(
    uiState: CyraVanUiState,
    onClickActionsIconButton: () -> Unit,
) {
    if (uiState.screenState == CyraVanScreenState.ConfirmCaptureImagePage) {
        IconButton(
            onClick = { onClickActionsIconButton() },
            content = {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                )
            },
        )
    }
}
