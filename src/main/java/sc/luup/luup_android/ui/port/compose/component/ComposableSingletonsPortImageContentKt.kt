/*
 * Holds four shared composable lambdas that draw port image placeholders, each in a 180 by 135 dp
 * frame with an 8 dp rounded background in the same theme color. Two take a LazyItemScope receiver
 * for use as list items, one showing the loading art and one the empty "no picture" art. The other
 * two take a SubcomposeAsyncImageScope receiver plus a Coil painter state, so they can fill Coil's
 * loading and error slots. Because they are vals on an object, each lambda is built once and
 * reused by every caller.
 */
package sc.luup.luup_android.ui.port.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsPortImageContentKt {
    /**
     * Loading placeholder for a lazy list; the 128 by 83 dp image modifier keeps the icon smaller
     * than its 180 by 135 dp frame.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =
      @Composable fun LazyItemScope.() {
        PortImageLoadingView(
          imageId = R.drawable.ic_port_image_loading,
          modifier =
            Modifier
              .size(
                width = 180.dp,
                height = 135.dp,
              ).background(
                color = LuupTheme.colorToken.backgroundContainerDemiOnPrimary,
                shape = RoundedCornerShape(8.dp),
              ),
          imageModifier =
            Modifier.size(
              width = 128.dp,
              height = 83.dp,
            ),
        )
      }

    /**
     * Empty-state item: unlike the loading lambdas it passes no separate image modifier, and it
     * supplies a content description string for the icon.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit =
      @Composable fun LazyItemScope.() {
        return PortImageView(
          descriptionId = R.string.port_no_picture,
          imageId = R.drawable.ic_port_image_empty,
          modifier =
            Modifier
              .size(
                width = 180.dp,
                height = 135.dp,
              ).background(
                color = LuupTheme.colorToken.backgroundContainerDemiOnPrimary,
                shape = RoundedCornerShape(8.dp),
              ),
        )
      }

    /**
     * Same visual as lambda-1, but shaped for Coil's loading slot; the Loading state argument is
     * ignored.
     */
    internal val `lambda-3`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
      @Composable fun SubcomposeAsyncImageScope.(it: AsyncImagePainter.State.Loading) {
        PortImageLoadingView(
          imageId = R.drawable.ic_port_image_loading,
          modifier =
            Modifier
              .size(
                width = 180.dp,
                height = 135.dp,
              ).background(
                color = LuupTheme.colorToken.backgroundContainerDemiOnPrimary,
                shape = RoundedCornerShape(8.dp),
              ),
          imageModifier =
            Modifier.size(
              width = 128.dp,
              height = 83.dp,
            ),
        )
      }

    /**
     * The Error state is not read, so every failure cause shows the same error art and
     * description.
     */
    internal val `lambda-4`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
      @Composable fun SubcomposeAsyncImageScope.(it: AsyncImagePainter.State.Error) {
        PortImageView(
          descriptionId = R.string.port_error_picture,
          imageId = R.drawable.ic_port_image_error,
          modifier =
            Modifier
              .size(
                width = 180.dp,
                height = 135.dp,
              ).background(
                color = LuupTheme.colorToken.backgroundContainerDemiOnPrimary,
                shape = RoundedCornerShape(8.dp),
              ),
        )
      }
}
