/*
 * Supplies the loading slot for a SubcomposeAsyncImage: while Coil fetches, it shows the
 * empty-photo drawable at 44 by 54 dp, the same one CurrentPortImageContent uses for an empty URL,
 * inside the caller's base modifier.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import sc.luup.luup_android.R

internal class CurrentPortLoadingImage(private val baseModifier: Modifier) {
    @Composable
    operator fun SubcomposeAsyncImageScope.invoke(state: AsyncImagePainter.State.Loading) {
        CurrentPortImageView(
            imageResId = R.drawable.ic_current_port_image_empty,
            modifier = baseModifier,
            imageModifier = Modifier.size(width = 44.dp, height = 54.dp),
        )
    }
}
