/*
 * Shows EndRideSurveyCoverImage in the Compose preview tool, given only an image URL string,
 * inside LuupTheme and a Surface that keeps its default color.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
@Preview
private fun EndRideSurveyCoverImagePreview() {
    LuupTheme {
        Surface {
            EndRideSurveyCoverImage(
                imageUrl = "https://dummy.img",
            )
        }
    }
}
