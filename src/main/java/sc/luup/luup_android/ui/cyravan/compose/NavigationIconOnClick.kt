package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Shows the back arrow only on the top page. Every other screen state emits nothing, which leaves
 * the navigation slot empty.
 */
@Composable
private fun NavigationIcon(
    uiState: CyraVanUiState,
    onClickNavigationIconButton: () -> Unit,
) {
    if (uiState.screenState == CyraVanScreenState.TopPage) {
        IconButton(
            onClick = { onClickNavigationIconButton() },
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Default.ArrowBack,
                    contentDescription = null,
                )
            },
        )
    }
}
