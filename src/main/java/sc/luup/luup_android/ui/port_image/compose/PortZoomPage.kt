/*
 * Displays one Firebase Storage image centered in a full-size box, loaded through a Coil image
 * loader extended to fetch a StorageReference. While the request is pending nothing is drawn until
 * a timer runs out. After that, the same grey message-and-icon placeholder used for failed loads
 * appears. A successful load passes the painter's intrinsic size back to the caller through
 * setPainterSize, and a null image draws nothing.
 */
package sc.luup.luup_android.ui.port_image.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.SubcomposeAsyncImage
import com.google.firebase.storage.StorageReference
import io.github.rosariopfernandes.firecoil.StorageReferenceFetcher
import io.github.rosariopfernandes.firecoil.StorageReferenceKeyer
import kotlinx.coroutines.delay
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
internal fun ErrorPortImageView(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its settings are applied before the wrap-height,
    // full-width and secondary background added here.
    return PortImageView(
        R.string.port_error_picture,
        R.drawable.ic_port_image_error,
        modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(LuupTheme.colorToken.backgroundSecondary)
    )
}

@Composable
private fun PortImageView(
    @StringRes messageResId: Int,
    @DrawableRes imageResId: Int,
    modifier: Modifier = Modifier
) {
    // The column wraps its content, so the fixed spacers (76 dp, 17 dp and 80 dp) plus the text
    // and the 77 dp icon set the placeholder's height.
    Column(modifier, Arrangement.Center, Alignment.CenterHorizontally) {
        Spacer(Modifier.height(76.dp))
        Text(
            color = Color(0xFFB9B9B9),
            text = stringResource(messageResId),
            style = LuupTheme.typography.title2Bold
        )
        Spacer(Modifier.height(17.dp))
        Image(
            painterResource(imageResId),
            "Image icon",
            Modifier.height(77.dp),
            contentScale = ContentScale.FillHeight
        )
        Spacer(Modifier.height(80.dp))
    }
}

@Composable
private fun PortZoomContent(
    image: StorageReference?,
    setPainterSize: (Size) -> Unit,
    modifier: Modifier = Modifier
) {
    var hasTimedOut by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Registering both the keyer and the fetcher for StorageReference lets this loader key and
    // download the model type passed below; without them Coil has no handler for that model.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            add(StorageReferenceKeyer(), StorageReference::class.java)
            add(StorageReferenceFetcher.Factory(), StorageReference::class.java)
        }
        .crossfade(250)
        .build()

    // After this delay a still-loading image is shown as an error
    val timeOutMillis = 3000L
    // Keyed on Unit, the timer starts once when this content enters composition and is not
    // restarted when image changes; setting hasTimedOut triggers a recomposition of the loading
    // slot.
    LaunchedEffect(Unit) {
        delay(timeOutMillis)
        hasTimedOut = true
    }

    image?.let {
        // For the first 3000 ms the loading slot draws nothing; once hasTimedOut is true it shows
        // the error view while the request is still pending. A failed request shows that view at
        // once.
        SubcomposeAsyncImage(
            model = image,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = modifier,
            loading = {
                if (hasTimedOut) ErrorPortImageView()
            },
            error = {
                ErrorPortImageView()
            },
            onSuccess = {
                setPainterSize(it.painter.intrinsicSize)
            },
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
fun PortZoomPage(
    image: StorageReference?,
    setPainterSize: (Size) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box fills the available space and centers its child; the modifier parameter goes to the
    // image itself, not to the Box.
    return Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        PortZoomContent(image, setPainterSize, modifier)
    }
}
