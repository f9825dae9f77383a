package sc.luup.luup_android.ui.check_list.compose.rider

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import sc.luup.luup_android.ui.browser.CustomChromeClient
import sc.luup.luup_android.ui.browser.compose.NestedWebContent

/**
 * The rider's page of the check list: the backend's before-ride content in a web view; a link
 * tapped in it goes to the handler of the state.
 */
@Composable
fun CheckListRiderPage(uiState: CheckListRiderUiState, modifier: Modifier = Modifier) {
    // The cast gives null for a non-Activity context, and the web view then gets no chrome client.
    val activity = LocalContext.current as? Activity

    // Nothing is composed while url is null.
    uiState.url?.let {
        NestedWebContent(
            modifier,
            url = it,
            javaScriptEnabled = uiState.javaScriptEnabled,
            onLoadUrl = uiState.onLoadUrl,
            customChromeClient = activity?.let { CustomChromeClient(it) },
        )
    }
}
