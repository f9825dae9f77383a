/*
 * Wraps the problem description preview in a Material 3 Surface, which supplies its background and
 * content colors.
 */
package sc.luup.luup_android.ui.port.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
private fun quaroNorProblemSurfacePreview() {
  Surface(content = quaroNorProblemDescriptionPreview)
}

internal val quaroNorProblemSurfacePreview: @Composable () -> Unit = @Composable { quaroNorProblemSurfacePreview() }
