/*
 * Renders the checklist guide as a nested web page, but only once the state holds a URL; the
 * JavaScript flag and an optional chrome client go along with it.
 */
package sc.luup.luup_android.ui.check_list.compose.guide

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import sc.luup.luup_android.ui.browser.CustomChromeClient
import sc.luup.luup_android.ui.browser.compose.NestedWebContent

@Composable
fun CheckListGuideContent(
    uiState: CheckListGuideUiState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // A context that is not an Activity gives null, so no chrome client is passed.
    val activity = context as? Activity

    uiState.url?.let {
        NestedWebContent(
            modifier,
            url = it,
            javaScriptEnabled = uiState.javaScriptEnabled,
            null,
            customChromeClient = activity?.let { CustomChromeClient(it) },
        )
    }
}

@Composable
fun CheckListGuidePage(uiState: CheckListGuideUiState, modifier: Modifier = Modifier) {
    CheckListGuideContent(uiState, modifier)
}
