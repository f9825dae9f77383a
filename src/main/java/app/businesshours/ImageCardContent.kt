/*
 * Adds one lazy-list row per image, keyed by file path, that loads the image through the given
 * Coil ImageLoader into a 180 by 135 dp frame with 8 dp rounded corners, cropped to fill. Load
 * callbacks drive the row and shared loaded flags, taps hand clickableImages and the row index to
 * onImageClick, and each row is wrapped in inViewLog with its index, sendLogAction and
 * loggedParams.
 */
package app.businesshours

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import imagelog.ImageIndexLogParam
import imagelog.ImageLogTriggerCondition
import images.GroupModel
import viewlog.inViewLog

/**
 * An extension on LazyListScope rather than a composable, so it must be called inside a lazy
 * list's content block; file paths must be unique across images, since a lazy list rejects
 * duplicate keys.
 */
internal fun LazyListScope.ImageCardContent(
	images: List<GroupModel>,
	loggedParams: SnapshotStateList<Any>,
	sendLogAction: (Any) -> Unit,
	imageLoader: ImageLoader,
	onImageClick: (List<GroupModel>, Int) -> Unit,
	clickableImages: List<GroupModel>,
	isLoaded: MutableState<Boolean>,
) {
	// isLoaded is one flag shared by every row and reflects whichever image last reported loading,
	// success or error; each row keeps its own flag to decide whether its taps are accepted.
	itemsIndexed(images, key = imageItemKey) { index, item ->
		val rowLoaded = remember { mutableStateOf(false) }
		// Taps act only after this row's onSuccess: rowLoaded starts false and returns to false on
		// any new loading or error, so a row whose load failed ignores taps. The index passed is
		// the position in images, so clickableImages must be in the same order for it to point at
		// the tapped image. The callbacks are remembered, so each row keeps one lambda instance
		// across recompositions.
		SubcomposeAsyncImage(
			model = item,
			contentDescription = "Image / Directions",
			imageLoader = imageLoader,
			modifier = Modifier
				.size(180.dp, 135.dp)
				.clip(RoundedCornerShape(8.dp))
				.clickable { if (rowLoaded.value) onImageClick(clickableImages, index) }
				.inViewLog(
					logParam = ImageIndexLogParam(index),
					logTriggerCondition = ImageLogTriggerCondition,
					sendLogAction = sendLogAction,
					loggedParams,
				),
			success = imageSuccessContent,
			error = imageErrorContent,
			onLoading = remember { { _: AsyncImagePainter.State.Loading -> rowLoaded.value = false; isLoaded.value = false } },
			onSuccess = remember { { _: AsyncImagePainter.State.Success -> rowLoaded.value = true; isLoaded.value = true } },
			onError = remember { { _: AsyncImagePainter.State.Error -> rowLoaded.value = false; isLoaded.value = false } },
			contentScale = ContentScale.Crop,
		)
	}
}
