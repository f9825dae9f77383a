package sc.luup.luup_android.ui.cyravan.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * While composed, this catches system back and calls onBackHandler instead of the default back
 * navigation.
 */
@Composable
private fun CyraVanPageBackPressHandler(
    onBackHandler: () -> Unit,
) {
    BackHandler(onBack = { onBackHandler() })
}
