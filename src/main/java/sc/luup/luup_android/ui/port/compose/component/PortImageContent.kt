/*
 * Renders a horizontally scrolling strip of Firebase Storage images in one of three states: a
 * loading icon when the list is null, a wait message when it is empty, and one tappable, cropped
 * tile per reference otherwise. Tiles load through a Coil ImageLoader that has a keyer and a
 * fetcher registered for StorageReference, so each tile can pass its reference directly as the
 * model. Every tile shares one remembered map with setInViewLog and forwards taps with the full
 * list and its own index. Two private helpers draw the loading icon and the message-plus-icon view
 * used for the empty and error states.
 */
package sc.luup.luup_android.ui.port.compose.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.SubcomposeAsyncImage
import com.google.firebase.storage.StorageReference
import io.github.rosariopfernandes.firecoil.StorageReferenceFetcher
import io.github.rosariopfernandes.firecoil.StorageReferenceKeyer
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.port.compose.InViewLogParam
import sc.luup.luup_android.ui.port.compose.setInViewLog

/**
 * 거점 이미지 컨텐츠 컴포넌트
 */
@Composable
fun PortImageContent(
    images: List<StorageReference>?,
    modifier: Modifier = Modifier,
    onClickImage: (images: List<StorageReference>, index: Int) -> Unit,
    onSendSwipePortImageEvent: (params: InViewLogParam) -> Unit,
) {
    // The context is read here because ImageLoader.Builder needs it.
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components(
            ComponentRegistry.Builder().apply {
                // Registering both for StorageReference lets Coil build cache keys for, and fetch
                // data from, a model of that type; without them Coil has no fetcher for the
                // references passed as each tile's model.
                add(StorageReferenceKeyer(), StorageReference::class.java)
                add(StorageReferenceFetcher.Factory(), StorageReference::class.java)
            }.build()
        )
        .crossfade(250)
        .build()

    // 이미지 인뷰 로그 이벤트를 위한 맵
    val inViewMapState = remember { mutableStateMapOf<Int, Boolean>() }

    // Adds 20dp of padding before the first item and after the last, with 12dp between items.
    LazyRow(
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = modifier,
    ) {
        // The null and empty cases each add a single item sized to the full parent width, so the
        // placeholder spans the row instead of sitting at tile size.
        when {
            images == null -> {
                item {
                    PortImageLoadingView(
                        imageResId = R.drawable.ic_port_image_loading,
                        modifier = Modifier.fillParentMaxWidth(),
                        imageModifier = Modifier.fillParentMaxWidth())
                }
            }
            images.isEmpty() -> {
                item {
                    PortImageView(R.string.port_image_wait, R.drawable.ic_port_image, Modifier.fillParentMaxWidth())
                }
            }
            else -> {
                // Keys must be unique in a LazyRow, so two references with the same path would
                // throw. Keying by path also keeps each tile's remembered loading flag attached to
                // its image if the list order changes.
                itemsIndexed(
                    images,
                    key = { _, item ->
                        item.path
                    }
                ) { index, item ->
                    // Each tile keeps its own flag, so a tap is ignored only while that tile's
                    // image is still loading.
                    var isImageLoading by remember { mutableStateOf(false) }
                    // Each tile is a fixed 180x135dp with 8dp rounded corners, and Crop fills that
                    // box. The callbacks set the tile's loading flag while a load runs and clear
                    // it on success or error. The loading and error slots show the helper views in
                    // place of the image.
                    SubcomposeAsyncImage(
                        model = item,
                        imageLoader = imageLoader,
                        contentDescription = "Image / Directions",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(width = 180.dp, height = 135.dp)
                            .clip(shape = RoundedCornerShape(8.dp))
                            .clickable(
                                onClick = {
                                    if (!isImageLoading) {
                                        // Passes the whole list plus the tapped position, so
                                        // tapping the third tile calls onClickImage(images, 2).
                                        onClickImage(images, index)
                                    }
                                }
                            )
                            .setInViewLog(
                                InViewLogParam(index = index),
                                inViewMapState = inViewMapState,
                                sendLogAction = onSendSwipePortImageEvent,
                            ),
                        onLoading = { isImageLoading = true },
                        onSuccess = { isImageLoading = false },
                        onError = { isImageLoading = false },
                        loading = {
                            PortImageLoadingView(
                                imageResId = R.drawable.ic_port_image_loading,
                            )
                        },
                        error = {
                            PortImageView(R.string.port_image_error, R.drawable.ic_port_image_error)
                        },
                    )
                }
            }
        }
    }
}

/**
 * 거점 이미지 로딩 컴포넌트
 *
 * @param imageResId 이미지 아이콘 리소스 ID
 * @param modifier 컴포넌트 정렬, 비율 등을 수정할 때 사용
 * @param imageModifier 이미지 아이콘 수정
 */
@Composable
private fun PortImageLoadingView(
    @DrawableRes imageResId: Int,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
) {
    // The Box centres the icon; in the null-list case both the Box and the icon fill the parent
    // width, while inside a tile they keep their default size.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(imageResId),
            contentDescription = "Image loading icon",
            modifier = imageModifier
        )
    }
}

/**
 * 거점 이미지 View(기본값, 에러에서 사용)
 *
 * @param messageResId 메시지 텍스트 리소스 ID
 * @param imageResId 이미지 아이콘 리소스 ID
 * @param modifier 컴포넌트 정렬, 여백 등을 수정할 때 사용
 */
@Composable
private fun PortImageView(
    @StringRes messageResId: Int,
    @DrawableRes imageResId: Int,
    modifier: Modifier = Modifier,
) {
    // Used for both the empty-list and load-error states, which differ only in their message and
    // icon resources.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // Pushes the message 28dp below the top of the column.
        Spacer(modifier = Modifier.height(28.dp))

        // The message is always drawn in the same fixed grey, whichever message resource is passed
        // in.
        Text(
            text = stringResource(messageResId),
            style = LuupTheme.typography.caption2Bold,
            color = Color(0xFFB9B9B9),
        )

        // Puts 12dp between the message and the icon.
        Spacer(modifier = Modifier.height(12.dp))

        // The icon is fixed at 50dp square and does not take the modifier passed to the view.
        Image(
            painter = painterResource(imageResId),
            contentDescription = "Image icon",
            modifier = Modifier.size(50.dp),
        )
    }
}
