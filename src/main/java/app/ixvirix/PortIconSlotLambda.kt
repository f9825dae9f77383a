package app.ixvirix

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.DrawableIcon
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

// Drawable shown while the port icon image is loading.
internal fun createPortIconLoading(
    modifier: Modifier,
): @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    DrawableIcon(2131231405, modifier, Modifier.size(44.dp, 54.dp))
}

// Drawable shown when the port icon image failed to load.
internal fun createPortIconError(
    modifier: Modifier,
): @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    DrawableIcon(2131231403, modifier, Modifier.size(44.dp))
}
