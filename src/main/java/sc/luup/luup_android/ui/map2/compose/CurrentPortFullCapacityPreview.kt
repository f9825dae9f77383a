/*
 * Shows the full-capacity sample content in a design-time preview, inside a Material 3 Surface.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun CurrentPortFullCapacityPreview() {
  Surface {
    CurrentPortFullCapacityPreviewContent()
  }
}
