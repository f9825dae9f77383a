package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Wraps the content of ThreeButtonLayoutSample in a default Surface.
internal object LuupDialogLayoutLambda6 {
    /**
     * Surface supplies the theme's background and content colour around the sample dialog.
     */
    val content: @Composable () -> Unit = {
        Surface(content = ThreeButtonLayoutSample.content)
    }
}
