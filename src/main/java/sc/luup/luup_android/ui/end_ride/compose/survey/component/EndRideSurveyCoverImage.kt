/*
 * Shows a survey cover image loaded from a URL with Coil, cross-fading from a local placeholder or
 * error drawable to the loaded picture. A remembered painter state drives one animated alpha. The
 * remote image uses that alpha and the overlay uses one minus it, so once the overlay has been
 * laid out their opacities always add up to one.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

// Aspect ratio: width / height of the cover image
private const val IMAGE_WIDTH = 1179f
private const val IMAGE_HEIGHT = 801f
/**
 * 1179 / 801 is about 1.47, so a 360dp-wide image is drawn about 245dp tall, both for the loaded
 * image and for the overlay.
 */
private const val IMAGE_ASPECT_RATIO = IMAGE_WIDTH / IMAGE_HEIGHT

@Composable
fun EndRideSurveyCoverImage(imageUrl: String) {
    val imageState = remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
    // The target is 1 only for Success, so Loading, Error and Empty all fade or keep the remote
    // image invisible.
    val imageAlpha: Float by animateFloatAsState(
        targetValue = if (imageState.value.isSuccess) 1f else 0f,
        label = ""
    )
    // The overlay stays fully transparent until its first layout pass flips this flag. After that
    // it stays true for the life of the composition.
    val isOverlayDisplayed = remember { mutableStateOf(false) }
    Box(contentAlignment = Alignment.TopStart) {
        // Actual image, faded in once it has loaded successfully
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .alpha(imageAlpha)
                .aspectRatio(IMAGE_ASPECT_RATIO),
            onState = { state ->
                // Only record loading states and the state that follows a loading state
                if (state.isLoading || imageState.value.isLoading) {
                    // The filter keeps Loading and the single state that follows it, Success or
                    // Error. States that arrive outside a load, such as Empty after a finished
                    // request, are ignored.
                    imageState.value = state
                }
            },
            contentScale = ContentScale.Crop
        )

        // Fake overlay image for preload state and error state
        Image(
            painter = painterResource(id = if (imageState.value.isError) R.drawable.img_survey_cover_error else R.drawable.img_survey_cover_placeholder),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(IMAGE_ASPECT_RATIO)
                .alpha(if (isOverlayDisplayed.value) 1f - imageAlpha else 0f)
                .onGloballyPositioned {
                    // Later positioning calls write the same true value, so only the first one has
                    // an effect.
                    isOverlayDisplayed.value = true
                },
            contentScale = ContentScale.Crop
        )
    }
}

@Preview
@Composable
private fun EndRideSurveyCoverImagePreview() {
    LuupTheme {
        EndRideSurveyCoverImage("")
    }
}

/**
 * When this is true, the error drawable replaces the placeholder in the overlay.
 */
private val AsyncImagePainter.State.isError: Boolean
    get() = this is AsyncImagePainter.State.Error

private val AsyncImagePainter.State.isLoading: Boolean
    get() = this is AsyncImagePainter.State.Loading

private val AsyncImagePainter.State.isSuccess: Boolean
    get() = this is AsyncImagePainter.State.Success
