package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * The back arrow appears only when screenState is TopPage. In all other states nothing is drawn,
 * so there is no back button.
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
