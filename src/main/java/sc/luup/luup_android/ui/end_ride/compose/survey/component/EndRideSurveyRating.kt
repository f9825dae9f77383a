/*
 * Draws the rating input for one end-ride survey question, choosing a layout from its SurveyType:
 * one row of numbered circular buttons for five-point, two rows of numbered buttons for NPS, and a
 * pair of icon buttons for good/bad and for every other type. Each button reports a zero-based
 * index through the caller's onRatingClick. Its selected look comes from testing that same index
 * against question.selectedFlags with BitFlagUtil.isBitSet, so the caller owns the selection and
 * passes it back on the next composition. Numbered buttons take their sizes from a ButtonSizeBag
 * built from screen width, density and getRatingButtonsSize, while icon buttons use fixed sizes.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.survey.SurveyCaption
import sc.luup.luup_android.core.entity.survey.SurveyType
import sc.luup.luup_android.extension.dpToPx
import sc.luup.luup_android.ui.end_ride.compose.survey.EndRideSurveyQuestion
import sc.luup.luup_android.util.BitFlagUtil

/**
 * Entry point for a rating question: it builds the sizing data once, then dispatches on
 * question.data.type to one of three layouts, forwarding selectedFlags, caption and the click
 * callback unchanged.
 */
@Composable
fun EndRideSurveyRating(
    modifier: Modifier = Modifier,
    question: EndRideSurveyQuestion,
    onRatingButtonClick: (Int) -> Unit
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Width available to the button rows: the screen width less 32 dp, both passed through dpToPx
    // so that ButtonSizeBag receives a pixel-based maxWidth alongside the density.
    val buttonContainerWidth =
        dpToPx(configuration.screenWidthDp) - dpToPx(32)

    // remember has no keys, so the bag is built only when this composable first enters
    // composition; a later change of question type or screen width does not rebuild it.
    val buttonSizeBag = remember {
        mutableStateOf(
            ButtonSizeBag(
                maxWidth = buttonContainerWidth,
                dp = context.resources.displayMetrics.density,
                definedSize = getRatingButtonsSize(question.data.type)
            )
        )

    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(8.dp))
        // Only NPS and five-point use the size bag; both two-way branches size their buttons with
        // fixed dp values and ignore it.
        when (question.data.type) {
            SurveyType.RATING_NPS -> {
                NpsContent(
                    selectedFlags = question.selectedFlags,
                    buttonSizeBag = buttonSizeBag.value,
                    onRatingClick = onRatingButtonClick
                )
            }

            // Good/bad maps the like icon to index 0 and the dislike icon to index 1, drawn at 24
            // dp.
            SurveyType.RATING_GOOD_BAD -> {
                TwoWayContent(
                    startDrawableId = R.drawable.ic_like,
                    endDrawableId = R.drawable.ic_dislike,
                    iconSize = 24,
                    selectedFlags = question.selectedFlags,
                    caption = question.data.caption,
                    onRatingClick = onRatingButtonClick
                )
            }

            SurveyType.RATING_FIVE_POINT -> {
                FivePointContent(
                    selectedFlags = question.selectedFlags,
                    caption = question.data.caption,
                    buttonSizeBag = buttonSizeBag.value,
                    onRatingClick = onRatingButtonClick
                )
            }

            else -> {
                TwoWayContent(
                    startDrawableId = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_check_bold,
                    endDrawableId = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_close_bold,
                    iconSize = 28,
                    selectedFlags = question.selectedFlags,
                    caption = question.data.caption,
                    onRatingClick = onRatingButtonClick
                )
            }
        }
    }
}

/**
 * One row of numbered buttons, optionally followed by start and end captions spanning the row's
 * width, then 40 dp of bottom space. Only firstRowRepeatTime is read, so any second-row count in
 * the definition is ignored here.
 */
@Composable
private fun FivePointContent(
    modifier: Modifier = Modifier,
    selectedFlags: Int,
    caption: SurveyCaption? = null,
    buttonSizeBag: ButtonSizeBag,
    onRatingClick: (Int) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Spacers go only before buttons after the first, so n buttons get n - 1 gaps of
            // spaceWidthDp between them.
            repeat(buttonSizeBag.definedSize.firstRowRepeatTime) { index ->
                if (index > 0) {
                    Spacer(modifier = Modifier.size(buttonSizeBag.spaceWidthDp.dp))
                }
                // Labels are one-based while the index stays zero-based: the third button shows
                // "3", reports 2 to onRatingClick, and is drawn selected when bit 2 of
                // selectedFlags is tested as set.
                val text = (index + 1).toString()
                val isSelected = BitFlagUtil.isBitSet(selectedFlags, index)
                RatingButton(
                    index = index,
                    text = text,
                    isSelected = isSelected,
                    buttonSizeBag = buttonSizeBag,
                    onRatingClick = onRatingClick
                )
            }
        }
        Spacer(modifier = Modifier.size(8.dp))
        if (caption != null) {
            // The box takes firstRowBoxWidthDp, so the start caption sits at the left edge and the
            // end caption at the right edge of a box as wide as that value from the bag.
            Box(
                modifier = Modifier
                    .width(buttonSizeBag.firstRowBoxWidthDp.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterStart),
                    text = caption.start,
                    color = LuupTheme.colorToken.onBackgroundSecondary,
                    style = LuupTheme.typography.subheadlineRegular
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    text = caption.end,
                    color = LuupTheme.colorToken.onBackgroundSecondary,
                    style = LuupTheme.typography.subheadlineRegular
                )
            }
        }
        Spacer(modifier = Modifier.size(40.dp))
    }
}

/**
 * Numbered buttons split across two rows with 12 dp between them. Unlike the five-point layout,
 * labels start at 0 and there is no caption.
 */
@Composable
private fun NpsContent(
    modifier: Modifier = Modifier,
    selectedFlags: Int,
    buttonSizeBag: ButtonSizeBag,
    onRatingClick: (Int) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            repeat(buttonSizeBag.definedSize.firstRowRepeatTime) { index ->
                if (index > 0) {
                    Spacer(modifier = Modifier.size(buttonSizeBag.spaceWidthDp.dp))
                }
                // Here the label equals the index, so the first button shows "0" and reports 0.
                val text = index.toString()
                val isSelected = BitFlagUtil.isBitSet(selectedFlags, index)
                RatingButton(
                    index = index,
                    text = text,
                    isSelected = isSelected,
                    buttonSizeBag = buttonSizeBag,
                    onRatingClick = onRatingClick
                )
            }
        }
        Spacer(modifier = Modifier.size(12.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Second-row indices continue from the first row: if firstRowRepeatTime were 6, this
            // row's first button would be labeled "6", report 6 and test bit 6, keeping one flag
            // position per button across both rows.
            repeat(buttonSizeBag.definedSize.secondRowRepeatTime) { index ->
                if (index > 0) {
                    Spacer(modifier = Modifier.size(buttonSizeBag.spaceWidthDp.dp))
                }
                val targetIndex = index + buttonSizeBag.definedSize.firstRowRepeatTime
                val text = targetIndex.toString()
                val isSelected = BitFlagUtil.isBitSet(selectedFlags, targetIndex)
                RatingButton(
                    index = targetIndex,
                    text = text,
                    isSelected = isSelected,
                    buttonSizeBag = buttonSizeBag,
                    onRatingClick = onRatingClick
                )
            }
        }
        Spacer(modifier = Modifier.size(32.dp))
    }
}

/**
 * Circular numbered button, square at buttonWidthDp, that reports its own index when tapped.
 */
@Composable
private fun RatingButton(
    index: Int,
    text: String,
    isSelected: Boolean,
    buttonSizeBag: ButtonSizeBag,
    onRatingClick: (Int) -> Unit
) {

    // Selected fills the circle with the primary color and switches the text to the reverse color;
    // unselected keeps the background fill. The border stays primary in both states, so only the
    // fill and text color mark the selection.
    val (container, border, content) = if (isSelected) {
        Triple(
            LuupTheme.colorToken.primaryPrimary,
            LuupTheme.colorToken.primaryPrimary,
            LuupTheme.colorToken.onBackgroundReverse
        )
    } else {
        Triple(
            LuupTheme.colorToken.backgroundPrimary,
            LuupTheme.colorToken.primaryPrimary,
            LuupTheme.colorToken.onBackgroundPrimary
        )
    }
    Card(
        modifier = Modifier
            .size(buttonSizeBag.buttonWidthDp.dp, buttonSizeBag.buttonWidthDp.dp),
        shape = CircleShape,
        backgroundColor = container,
        border = BorderStroke(2.dp, border),
        elevation = 0.dp
    ) {
        // Keyed on the callback and index, the remembered lambda stays the same object across
        // recompositions until one of them changes, so clickable receives a stable onClick.
        val onButtonClick = remember(onRatingClick, index) {
            { onRatingClick(index) }
        }
        Box(
            modifier = Modifier
                .clickable(onClick = onButtonClick),
            contentAlignment = Alignment.Center
        ) {
            // The explicit 20 sp fontSize takes precedence over the font size carried by the
            // title3Bold style.
            Text(
                text = text,
                color = content,
                fontSize = 20.sp,
                style = LuupTheme.typography.title3Bold
            )
        }
    }
}

/**
 * Icon counterpart of RatingButton with the same selected and unselected colors, but a fixed 64 dp
 * circle and a caller-chosen icon size, tinted with the content color.
 */
@Composable
private fun RatingIconButton(
    index: Int,
    isSelected: Boolean,
    iconSize: Int,
    @DrawableRes id: Int,
    onRatingClick: (Int) -> Unit
) {

    val (container, border, content) = if (isSelected) {
        Triple(
            LuupTheme.colorToken.primaryPrimary,
            LuupTheme.colorToken.primaryPrimary,
            LuupTheme.colorToken.onBackgroundReverse
        )
    } else {
        Triple(
            LuupTheme.colorToken.backgroundPrimary,
            LuupTheme.colorToken.primaryPrimary,
            LuupTheme.colorToken.onBackgroundPrimary
        )
    }
    Card(
        modifier = Modifier
            .size(64.dp, 64.dp),
        shape = CircleShape,
        backgroundColor = container,
        border = BorderStroke(2.dp, border),
        elevation = 0.dp
    ) {
        val onButtonClick = remember(onRatingClick, index) {
            { onRatingClick(index) }
        }
        Box(
            modifier = Modifier
                .clickable(onClick = onButtonClick),
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so accessibility services get no label for the icon
            // itself.
            Icon(
                painter = painterResource(id = id),
                contentDescription = null,
                modifier = Modifier.size(iconSize.dp),
                tint = content
            )
        }
    }
}

/**
 * Two icon buttons side by side with 25 dp between them, start at index 0 and end at index 1. Each
 * has its caption text under it when a caption is given, followed by 40 dp of bottom space.
 */
@Composable
private fun TwoWayContent(
    modifier: Modifier = Modifier,
    @DrawableRes startDrawableId: Int,
    @DrawableRes endDrawableId: Int,
    iconSize: Int,
    selectedFlags: Int,
    caption: SurveyCaption? = null,
    onRatingClick: (Int) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Bit 0 drives the start button and bit 1 the end button, the same values these
                // buttons pass to onRatingClick.
                val isSelected = BitFlagUtil.isBitSet(selectedFlags, 0)
                RatingIconButton(
                    index = 0,
                    isSelected = isSelected,
                    iconSize = iconSize,
                    id = startDrawableId,
                    onRatingClick = onRatingClick
                )
                if (caption != null) {
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        text = caption.start,
                        color = LuupTheme.colorToken.onBackgroundSecondary,
                        style = LuupTheme.typography.caption1Regular
                    )
                }
            }
            Spacer(modifier = Modifier.size(25.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val isSelected = BitFlagUtil.isBitSet(selectedFlags, 1)
                RatingIconButton(
                    index = 1,
                    isSelected = isSelected,
                    iconSize = iconSize,
                    id = endDrawableId,
                    onRatingClick = onRatingClick
                )
                if (caption != null) {
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        text = caption.end,
                        color = LuupTheme.colorToken.onBackgroundSecondary,
                        style = LuupTheme.typography.caption1Regular
                    )
                }
            }
        }
        Spacer(modifier = Modifier.size(40.dp))
    }
}

/**
 * Unselected numbered button at NPS sizing; maxWidth here is the full screen width, without the 32
 * dp that EndRideSurveyRating subtracts.
 */
@Preview(locale = "ja")
@Composable
private fun RatingButtonPreview() {
    LuupTheme {
        Surface {
            RatingButton(
                index = 0,
                text = "0",
                isSelected = false,
                buttonSizeBag = ButtonSizeBag(
                    maxWidth = dpToPx(LocalConfiguration.current.screenWidthDp),
                    dp = LocalContext.current.resources.displayMetrics.density,
                    definedSize = getRatingButtonsSize(SurveyType.RATING_NPS)
                ),
                onRatingClick = {}
            )
        }
    }
}

/**
 * Same button as the previous preview but selected, to show the filled colors.
 */
@Preview(locale = "ja")
@Composable
private fun RatingButtonClickPreview() {
    LuupTheme {
        Surface {
            RatingButton(
                index = 0,
                text = "0",
                isSelected = true,
                buttonSizeBag = ButtonSizeBag(
                    maxWidth = dpToPx(LocalConfiguration.current.screenWidthDp),
                    dp = LocalContext.current.resources.displayMetrics.density,
                    definedSize = getRatingButtonsSize(SurveyType.RATING_NPS)
                ),
                onRatingClick = {}
            )
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun EndRideSurveyRatingNpsPreview() {
    LuupTheme {
        Surface { }
    }
}

@Preview(locale = "ja")
@Composable
private fun EndRideSurveyRatingGoodBadPreview() {
    // counter is a plain local, not Compose state, so the click assignment does not cause
    // recomposition and the preview keeps showing selectedFlags of 0.
    var counter = 0
    LuupTheme {
        Surface {
            TwoWayContent(
                startDrawableId = R.drawable.ic_like,
                endDrawableId = R.drawable.ic_dislike,
                iconSize = 24,
                selectedFlags = counter,
                onRatingClick = { counter = 1 shl it }
            )
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun EndRideSurveyRatingYesNoPreview() {
    // Same pattern as the good/bad preview, with the check and close icons used by the fallback
    // branch.
    var counter = 0
    LuupTheme {
        Surface {
            TwoWayContent(
                startDrawableId = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_check_bold,
                endDrawableId = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_close_bold,
                iconSize = 28,
                selectedFlags = counter,
                onRatingClick = { counter = 1 shl it }
            )
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun EndRideSurveyRatingFivePointPreview() {
    // The five-point layout with no caption, sized for RATING_FIVE_POINT from the full screen
    // width.
    var counter = 0
    LuupTheme {
        Surface {
            FivePointContent(
                selectedFlags = counter,
                buttonSizeBag = ButtonSizeBag(
                    maxWidth = dpToPx(LocalConfiguration.current.screenWidthDp),
                    dp = LocalContext.current.resources.displayMetrics.density,
                    definedSize = getRatingButtonsSize(SurveyType.RATING_FIVE_POINT)
                ),
                onRatingClick = { counter = 1 shl it }
            )
        }
    }
}
