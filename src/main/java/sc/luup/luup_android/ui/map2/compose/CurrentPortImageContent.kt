/*
 * Picks what the current-port photo area shows from uiState.imageUrl: a fixed error drawable for
 * null, an empty-photo drawable for an empty string, and otherwise a Coil request shown as an 80
 * dp cropped image. That image's loading and error slots go to CurrentPortLoadingImage and
 * CurrentPortErrorImage, which both get the same framed modifier.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal class CurrentPortImageContent(
    private val uiState: CurrentPortUiState,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Shared 80 dp frame with an 8 dp rounded outline-colour background; both placeholder
        // branches and both Coil slots draw inside it, while the loaded photo is sized on its own
        // below.
        val imageModifier = Modifier
            .size(80.dp)
            .background(
                color = LuupTheme.colorToken.outlinePrimary,
                shape = RoundedCornerShape(8.dp),
            )

        // Branches are tested in order, so the empty check only sees a non-null URL: null gives
        // the 44 by 44 dp error icon and "" gives the 44 by 54 dp empty icon.
        when {
            uiState.imageUrl == null -> {
                CurrentPortImageView(
                    imageResId = R.drawable.ic_current_port_image_error,
                    modifier = imageModifier,
                    imageModifier = Modifier.size(44.dp),
                )
            }

            uiState.imageUrl?.isEmpty() == true -> {
                CurrentPortImageView(
                    imageResId = R.drawable.ic_current_port_image_empty,
                    modifier = imageModifier,
                    imageModifier = Modifier.size(width = 44.dp, height = 54.dp),
                )
            }

            else -> {
                // The request is rebuilt on each recomposition from the composition's context; the
                // 250 ms crossfade fades the photo in once it loads.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(uiState.imageUrl)
                    .crossfade(250)
                    .build()

                SubcomposeAsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier
                        .width(80.dp)
                        .height(80.dp)
                        .padding(0.dp),
                    loading = {
                        with(CurrentPortLoadingImage(baseModifier = imageModifier)) { invoke(it) }
                    },
                    error = {
                        with(CurrentPortErrorImage(baseModifier = imageModifier)) { invoke(it) }
                    },
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
