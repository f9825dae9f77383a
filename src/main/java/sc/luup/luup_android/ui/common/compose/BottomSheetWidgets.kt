/*
 * Builds the shared header pieces for bottom sheets in Compose: a centered grip bar, a title row
 * with a close button, and two title text layouts. BottomSheetTitleSection stacks the grip above a
 * row in which a weighted title slot fills the space left of a fixed-size close button, then adds
 * a 12dp gap. Callers pass a title composable such as BottomSheetTitle or BottomSheetCenterTitle
 * into that slot. LuupTheme supplies the color and typography tokens these composables read, so
 * the previews wrap each one in it.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Sizes are plain Ints turned into dp where used; the close button is a 24dp square.
 */
private const val CLOSE_ICON_SIZE = 24
private const val TOP_DIVIDER_THICKNESS = 5
private const val TOP_DIVIDER_WIDTH = 48
/**
 * Shared default gap below the grip, used by both public composables.
 */
private val DEFAULT_BOTTOM_PADDING = 16.dp

@Composable
fun BottomSheetTopGrip(
  modifier: Modifier = Modifier,
  bottomPadding: Dp = DEFAULT_BOTTOM_PADDING,
) {
  // Height wraps content, so with the default padding the grip takes 4 + 5 + 16 = 25dp.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Spacer(modifier = Modifier.size(4.dp))

    // The Column aligns children to the start, so the bar needs its own CenterHorizontally to sit
    // in the middle.
    Box(
      modifier = Modifier
        .size(width = TOP_DIVIDER_WIDTH.dp, height = TOP_DIVIDER_THICKNESS.dp)
        .background(
          color = LuupTheme.colorToken.outlinePrimary,
          shape = RoundedCornerShape(10.dp),
        )
        .align(alignment = Alignment.CenterHorizontally),
    )

    Spacer(modifier = Modifier.size(bottomPadding))
  }
}

@Preview
@Composable
private fun BottomSheetTopGripPreview() {
  LuupTheme {
    BottomSheetTopGrip()
  }
}

@Composable
fun BottomSheetTitleSection(
  modifier: Modifier = Modifier,
  iconButtonAlignment: Alignment.Vertical = Alignment.CenterVertically,
  onCloseClick: () -> Unit,
  bottomPadding: Dp = DEFAULT_BOTTOM_PADDING,
  title: @Composable (() -> Unit)? = null,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    BottomSheetTopGrip(
      bottomPadding = bottomPadding
    )

    Row(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start,
    ) {
      // weight(1f) gives the title slot all the width the button does not use; with a null title
      // the empty Box still keeps the button at the end.
      Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.TopStart,
      ) {
        title?.invoke()
      }

      // This per-child align overrides the Row's Top alignment, so by default the button is
      // centered against the title's height.
      IconButton(
        modifier = Modifier
          .align(alignment = iconButtonAlignment)
          .size(size = CLOSE_ICON_SIZE.dp),
        onClick = onCloseClick,
      ) {
        BottomSheetCloseIcon()
      }
    }

    // This fixed 12dp gap is not changed by bottomPadding.
    Spacer(modifier = Modifier
      .fillMaxWidth()
      .height(height = 12.dp))
  }
}

@Preview
@Composable
private fun BottomSheetTitleSectionPreview() {
  LuupTheme {
    BottomSheetTitleSection(
      modifier = Modifier.fillMaxWidth(),
      onCloseClick = {},
    ) {
    }
  }
}

@Preview(locale = "ja")
@Composable
private fun BottomSheetTitleSectionEmptyTitlePreview() {
  // An empty string shows the layout with a title of zero width.
  LuupTheme {
    BottomSheetTitleSection(
      modifier = Modifier.fillMaxWidth(),
      onCloseClick = {},
      title = {
        BottomSheetTitle(
          text = "",
        )
      }
    )
  }
}

@Preview(locale = "ja")
@Composable
private fun BottomSheetTitleSectionStartTitlePreview() {
  LuupTheme {
    BottomSheetTitleSection(
      modifier = Modifier.fillMaxWidth(),
      onCloseClick = {},
      title = {
        BottomSheetTitle(
          text = "テストタイトル",
        )
      }
    )
  }
}

@Preview(locale = "ja")
@Composable
private fun BottomSheetTitleSectionCenterTitlePreview() {
  LuupTheme {
    BottomSheetTitleSection(
      modifier = Modifier.fillMaxWidth(),
      iconButtonAlignment = Alignment.CenterVertically,
      onCloseClick = {},
      title = {
        BottomSheetCenterTitle(
          text = "テストタイトル"
        )
      }
    )
  }
}

@Composable
fun BottomSheetTitle(
  text: String,
) {
  // Filling the slot width lets the text start at the leading edge.
  Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.TopStart,
  ) {
    Text(
      text = text,
      color = LuupTheme.colorToken.onBackgroundPrimary,
      style = LuupTheme.typography.title3Bold,
    )
  }
}

@Composable
fun BottomSheetCenterTitle(
  text: String,
) {
  // The 24dp start padding matches the close button's width, so the text is centered on the whole
  // row: for a 360dp row the slot is 336dp, the padded box spans 24 to 336, and its center is 180.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(start = 24.dp),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      text = text,
      color = LuupTheme.colorToken.onBackgroundPrimary,
      style = LuupTheme.typography.title3Bold,
    )
  }
}
