/*
 * Supplies the error slot for a SubcomposeAsyncImage: when Coil reports a failed load, it passes
 * the error drawable at 44 by 44 dp to CurrentPortImageView.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import sc.luup.luup_android.R

/**
 * baseModifier frames the fallback, so it fills the same box as the image would.
 */
internal class CurrentPortErrorImage(private val baseModifier: Modifier) {
    @Composable
    operator fun SubcomposeAsyncImageScope.invoke(state: AsyncImagePainter.State.Error) {
        CurrentPortImageView(
            imageResId = R.drawable.ic_current_port_image_error,
            modifier = baseModifier,
            imageModifier = Modifier.size(44.dp),
        )
    }
}
