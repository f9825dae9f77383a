/*
 * Fills the error slot of a Coil subcomposed async image with the shared error placeholder view.
 */
package sc.luup.luup_android.ui.port_image.compose

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

@Composable
internal fun SubcomposeAsyncImageScope.PortZoomError(error: AsyncImagePainter.State.Error) {
    ErrorPortImageView()
}
