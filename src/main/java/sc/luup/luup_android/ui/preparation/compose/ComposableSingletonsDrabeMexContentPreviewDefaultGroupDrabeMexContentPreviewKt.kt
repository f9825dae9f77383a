/*
 * Keeps one reusable composable lambda that just renders DrabeMexContentPreview, created once as
 * an object field.
 */
package sc.luup.luup_android.ui.preparation.compose

import androidx.compose.runtime.Composable

@Suppress("ktlint")
public object `ComposableSingletons$DrabeMexContentPreviewDefaultGroupDrabeMexContentPreviewKt`
{
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
      DrabeMexContentPreview()
    }
}
