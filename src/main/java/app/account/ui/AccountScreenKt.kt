/*
 * Lays out an account screen, its settings menu, an open button and a reservation support sheet in
 * Jetpack Compose, and also holds unrelated helpers: an animated scroll extension, two descriptor
 * lookups, and Android compatibility setters for window insets and editor text. The composables
 * keep no state of their own apart from remembered scroll and list states; all data arrives
 * through state holders and all actions leave through callbacks. The helpers share no state with
 * each other. Below API 30, setInitialSurroundingText trims the text and selection and then passes
 * them to setSurroundingText, which writes them into the EditorInfo extras bundle.
 */
package app.account.ui

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.bottomsheet.sheetHorizontalPadding
import app.coupon.ui2.SettingsComposables
import app.feedback.EmptyPlaceholder
import app.torrimex.ui.ScreenContent
import app.reservation.ReservationSupportBottomSheetActions
import app.reservation.ReservationSupportUiState
import app.reservation.RouteContent
import app.reservation.TapGuideViewModel
import app.typography.LuupTheme
import app.ui.components3.ContainerNode
import app.ui.luup.BottomSheetState
import app.ui.luup.UiStatus
import app.ui6.UiHelpers
import compat.WindowInsetsHelper
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import descriptors.Declaration
import descriptors.PackageDescriptor
import app.metadata2.ModuleDescriptor
import app.metadata2.PackageFragment
import lookup.LookupLocation
import names.FqName

@Composable
fun AccountScreen(
    uiState: BottomSheetState,
    onTopBarIconClick: () -> Unit,
    onEditClick: (Any?) -> Unit,
    onNotificationClick: () -> Unit,
    onMachiPassClick: () -> Unit,
    onLogOutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    timeToString: (Long) -> String?,
    emptyPlaceholder: EmptyPlaceholder?
) {
    // The Scaffold's top bar gets only the state and the icon callback; every other action
    // callback goes to the body.
    Scaffold(
        topBar = {
            AccountTopBar(
                uiState = uiState,
                onTopBarIconClick = onTopBarIconClick
            )
        },
        containerColor = LuupTheme.colors.surfaceRegular
    ) {
        // Arguments are passed by position, with timeToString placed before the two account-action
        // callbacks, so any reordering here or in ScreenContent's parameters sends a callback to
        // the wrong slot.
        ScreenContent(
            uiState,
            onEditClick,
            onNotificationClick,
            onMachiPassClick,
            timeToString,
            onLogOutClick,
            onDeleteAccountClick
        )
    }
    // The loading indicator is emitted after the Scaffold, and only while mode holds IN_PROCESS.
    if (uiState.mode.value == UiStatus.IN_PROCESS) {
        LoadingIndicator()
    }
    // Nothing is rendered unless both the placeholder and its uiState are non-null; the
    // placeholder's onDetach goes along with the state.
    emptyPlaceholder?.let { placeholder ->
        placeholder.uiState?.let {
            RenderUiState(it, placeholder.onDetach)
        }
    }
}

@Composable
fun AccountMenu(
    uiState: BottomSheetState,
    onEditClick: (Any?) -> Unit,
    onNotificationClick: () -> Unit,
    onMachiPassClick: () -> Unit,
    timeToString: (Long) -> String?
) {
    // The padding comes after verticalScroll, so the 32dp top and bottom space lies inside the
    // scrolling content and is not a fixed frame.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2131887297),
            modifier = Modifier.align(Alignment.Start),
            color = LuupTheme.colors.contentPrimary,
            style = LuupTheme.typography.titleLarge
        )
        // Each section card has 8dp above it, under its heading, and 32dp below it, before the
        // next heading.
        SectionCard(modifier = Modifier.padding(top = 8.dp, bottom = 32.dp)) {
            SettingsComposables(uiState, onEditClick, timeToString)
        }
        Text(
            text = stringResource(2131887295),
            modifier = Modifier.align(Alignment.Start),
            color = LuupTheme.colors.contentPrimary,
            style = LuupTheme.typography.titleLarge
        )
        SectionCard(modifier = Modifier.padding(top = 8.dp, bottom = 32.dp)) {
            NotificationSettingItem(onNotificationClick)
        }
        // The third heading and its card appear only while visible.value is true; the first two
        // sections are always shown.
        if (uiState.visible.value) {
            Text(
                text = stringResource(2131887267),
                modifier = Modifier.align(Alignment.Start),
                color = LuupTheme.colors.contentPrimary,
                style = LuupTheme.typography.titleLarge
            )
            Card(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 8.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = flatCardElevation()
            ) {
                MachiPassItem(onMachiPassClick)
            }
        }
    }
}

@Composable
private fun DrawCallback(modifier: Modifier, content: DrawScope.() -> Unit) {
    // A Spacer has no size of its own, so the caller's modifier must size it or the draw callback
    // gets a zero-sized area.
    Spacer(modifier.drawBehind(content))
}

@Composable
fun OpenButton(onOpenClick: () -> Unit) {
    // The Box lets the Button overlay the image-and-label row, aligned to the vertical centre of
    // the right edge.
    Box(
        modifier = Modifier.fillMaxSize().wrapContentHeight().background(LuupTheme.colors.surfaceSecondary, RectangleShape)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(2131231546),
                contentDescription = null,
                modifier = Modifier.padding(16.dp).height(60.dp).width(60.dp)
            )
            Text(
                text = stringResource(2131887291),
                modifier = Modifier.padding(end = 16.dp),
                color = LuupTheme.colors.contentRegular,
                style = LuupTheme.typography.labelLarge
            )
        }
        // Size is applied before padding, so the 10dp end padding sits inside the 46x26dp bounds
        // and shrinks the content area rather than adding space outside it.
        Button(
            onClick = { onOpenClick() },
            modifier = Modifier.size(46.dp, 26.dp).padding(end = 10.dp).align(Alignment.CenterEnd),
            shape = RoundedCornerShape(50),
            colors = ButtonColors(
                LuupTheme.colors.surfaceRegular,
                LuupTheme.colors.surfaceRegular,
                LuupTheme.colors.surfaceRegular,
                LuupTheme.colors.surfaceRegular
            ),
            elevation = null
        ) {
            OpenButtonLabel()
        }
    }
}

@Composable
fun ActionsContainer(modifier: Modifier, actions: ReservationSupportBottomSheetActions) {
    // The list state is remembered here, outside ContainerNode's content lambda, and is handed
    // down to the action list.
    val listState = rememberLazyListState()
    ContainerNode {
        SupportActionList(modifier, listState, actions)
    }
}

@Composable
fun ReservationSupportBottomSheet(
    modifier: Modifier = Modifier,
    uiState: ReservationSupportUiState,
    actions: ReservationSupportBottomSheetActions,
    viewModel: TapGuideViewModel = hiltViewModel()
) {
    Surface {
        RouteContent(modifier, actions, viewModel, uiState)
    }
}

@Composable
private fun ItemDivider() {
    // The 20dp start inset leaves the divider short of the left edge, while it still runs to the
    // right edge.
    HorizontalDivider(
        modifier = Modifier.padding(start = 20.dp).fillMaxWidth().height(1.dp),
        color = LuupTheme.colors.borderRegular
    )
}

@Composable
private fun ActionItem(title: String, subtitle: String? = null, onClick: (() -> Unit)? = null) {
    UiHelpers(title = title, subtitle = subtitle, onClick = onClick)
}

@Composable
private fun IconLabelRow(icon: Int? = null, title: String, onClick: () -> Unit) {
    // The click target covers the whole column, divider included, so a tap on the divider also
    // fires onClick.
    Column(Modifier.fillMaxWidth().clickable { onClick() }) {
        Row(Modifier.sheetHorizontalPadding().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            // With no icon, its 12dp spacer is also dropped, so the title starts right at the
            // sheet padding.
            if (icon != null) {
                Icon(painter = painterResource(icon), contentDescription = null, tint = LuupTheme.colors.contentRegular)
                Spacer(Modifier.size(12.dp))
            }
            // Weight 1f lets the title take all remaining width, which pushes the trailing icon to
            // the end of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = LuupTheme.colors.contentRegular,
                style = LuupTheme.typography.bodyLarge
            )
            Spacer(Modifier.size(12.dp))
            Icon(painter = painterResource(2131231085), contentDescription = null, tint = LuupTheme.colors.contentRegular)
        }
        ItemDivider()
    }
}

/**
 * Scrolls by value over an animation and returns how far the list actually moved, which is less
 * than value if a bound stops it.
 */
suspend fun ScrollableState.animateScrollBy(value: Float, animationSpec: AnimationSpec<Float>): Float {
    var previousValue = 0f
    scroll(MutatePriority.Default) {
        // Each frame scrolls only the gap between the animated value and what has been consumed so
        // far; for value 100 and a frame at 30 with 0 consumed, scrollBy(30) runs, and if a bound
        // lets only 10 through, the 20 still owed is carried into the next frame's delta.
        animate(0f, value, animationSpec = animationSpec) { currentValue, _ ->
            previousValue += scrollBy(currentValue - previousValue)
        }
    }
    return previousValue
}

/**
 * Walks outward through containing declarations and returns the outermost classifier, the one
 * whose own container is a package, or null if the chain gives none.
 */
fun Declaration.getTopLevelContainingClassifier(): ClassifierDescriptor? {
    val containingDeclaration = containingDeclaration
    var result: ClassifierDescriptor? = null
    if (containingDeclaration != null && this !is PackageDescriptor) {
        // For method m in Inner, nested in Outer in package p, Inner's container is Outer rather
        // than a package, so the walk recurses from Inner; Outer's container is p, so Outer is
        // returned.
        if (containingDeclaration.containingDeclaration !is PackageDescriptor) {
            result = containingDeclaration.getTopLevelContainingClassifier()
        } else if (containingDeclaration is ClassifierDescriptor) {
            result = containingDeclaration
        }
    }
    return result
}

/**
 * Resolves a fully qualified name by first trying a top-level class in the parent package and
 * then, failing that, an inner class of the parent name resolved as a class.
 */
fun ModuleDescriptor.resolveClassByFqName(fqName: FqName): ClassDescriptor? {
    val lookupLocation = LookupLocation.FROM_BUILTINS
    // The root name has no parent or short name, and the recursion on parent names stops at it.
    if (fqName.isRoot()) {
        return null
    }
    val packageView = getPackage(fqName.parent()) as PackageFragment
    // The lookup keeps a hit only if it is a ClassDescriptor; any other classifier falls through
    // to the inner-class search.
    val topLevelClass = packageView.memberScope.getContributedClassifier(fqName.shortName(), lookupLocation) as? ClassDescriptor
    if (topLevelClass != null) {
        return topLevelClass
    }
    // Not found at package level: look it up as an inner class of the parent name
    val outerClass = resolveClassByFqName(fqName.parent())
    val innerScope = outerClass?.unsubstitutedInnerClassesScope
    val innerClassifier = if (outerClass != null && innerScope != null) {
        innerScope.getContributedClassifier(fqName.shortName(), lookupLocation)
    } else {
        null
    }
    return innerClassifier as? ClassDescriptor
}

/**
 * Picks the API 35 helper, the API 30 helper or the legacy visibility flags by SDK level, so
 * callers need no version check of their own.
 */
fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 35) {
        WindowInsetsHelper.setDecorFitsSystemWindowsApi35(window, decorFitsSystemWindows)
    } else if (sdkInt >= 30) {
        WindowInsetsHelper.setDecorFitsSystemWindowsApi30(window, decorFitsSystemWindows)
    } else {
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
        decorView.systemUiVisibility = if (decorFitsSystemWindows) {
            // Fitting clears only these three flags and not fitting sets them; all other
            // visibility bits stay as they were.
            systemUiVisibility and 0x700.inv()
        } else {
            systemUiVisibility or 0x700
        }
    }
}

/**
 * Records the editor's text and selection for the input method; below API 30 the text is copied
 * into the extras and trimmed to at most 2048 chars.
 */
fun setInitialSurroundingText(info: EditorInfo, sequence: CharSequence?) {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 30) {
        WindowInsetsHelper.setInitialSurroundingText(info, sequence)
    } else {
        // Below API 30 the sequence must be non-null, since the !! throws on null.
        sequence!!
        if (sdkInt >= 30) {
            WindowInsetsHelper.setInitialSurroundingText(info, sequence)
        } else {
            var selectionEnd = info.initialSelStart
            val initialSelEnd = info.initialSelEnd
            val selectionStart: Int
            // selectionStart and selectionEnd become the min and max of the two initial offsets,
            // so a selection running backward is normalised.
            if (selectionEnd > initialSelEnd) {
                selectionStart = initialSelEnd
            } else {
                selectionStart = selectionEnd
            }
            if (selectionEnd <= initialSelEnd) {
                selectionEnd = initialSelEnd
            }
            val length = sequence.length
            // A negative start or an end past the text means the offsets do not fit this text, so
            // empty surrounding text is stored instead.
            if (selectionStart >= 0 && selectionEnd <= length) {
                val inputVariation = info.inputType and 0xfff
                // Password input types never expose their text
                if (inputVariation != 129 && inputVariation != 225 && inputVariation != 18) {
                    if (length <= 2048) {
                        setSurroundingText(info, sequence, selectionStart, selectionEnd)
                    } else {
                        // Trim to at most 2048 chars around the selection, dropping long selections
                        val selectionLength = selectionEnd - selectionStart
                        val keptSelectionLength: Int
                        if (selectionLength > 1024) {
                            keptSelectionLength = 0
                        } else {
                            keptSelectionLength = selectionLength
                        }
                        val textAfterLength = sequence.length - selectionEnd
                        val budget = 2048 - keptSelectionLength
                        // Of the budget, at most 80% goes to text before the selection and the
                        // rest to text after it; with length 5000, selection 3000..3010 and budget
                        // 2038, the after part is min(1990, 2038 - 1630) = 408 and the before part
                        // is min(3000, 1630) = 1630.
                        var afterLength = Math.min(textAfterLength, budget - Math.min(selectionStart, (budget * 0.8).toInt()))
                        var beforeLength = Math.min(selectionStart, budget - afterLength)
                        var beforeStart = selectionStart - beforeLength
                        // Starting on a low surrogate would split a surrogate pair, so the kept
                        // text starts one char later.
                        if (Character.isLowSurrogate(sequence[beforeStart])) {
                            beforeStart++
                            beforeLength--
                        }
                        // Likewise a trailing high surrogate would lose its partner, so the after
                        // part is shortened by one.
                        if (Character.isHighSurrogate(sequence[selectionEnd + afterLength - 1])) {
                            afterLength--
                        }
                        // Offsets are now relative to the trimmed text; in the 5000-char example
                        // the text kept is 1370..3418, 2048 chars, with the selection reported as
                        // 1630..1640.
                        val newSelectionEnd = beforeLength + keptSelectionLength
                        val totalLength = newSelectionEnd + afterLength
                        setSurroundingText(
                            info,
                            if (keptSelectionLength != selectionLength)
                                TextUtils.concat(
                                    sequence.subSequence(beforeStart, beforeStart + beforeLength),
                                    sequence.subSequence(selectionEnd, afterLength + selectionEnd)
                                )
                            else sequence.subSequence(beforeStart, totalLength + beforeStart),
                            beforeLength,
                            newSelectionEnd
                        )
                    }
                } else {
                    setSurroundingText(info, null, 0, 0)
                }
            } else {
                setSurroundingText(info, null, 0, 0)
            }
        }
    }
}

/**
 * Writes the text and selection bounds into the extras bundle, creating the bundle first if it
 * does not exist yet.
 */
fun setSurroundingText(info: EditorInfo, sequence: CharSequence?, selectionHead: Int, selectionEnd: Int) {
    if (info.extras == null) {
        info.extras = Bundle()
    }
    // The text is copied into a SpannableStringBuilder, keeping its spans; a null sequence stores
    // null under the text key.
    val builder = if (sequence != null) SpannableStringBuilder(sequence) else null
    info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
}
