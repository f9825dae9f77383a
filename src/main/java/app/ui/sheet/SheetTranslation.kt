/*
 * Supplies view translation offsets and builds a menu sheet in Compose, plus scrolling, type and
 * class-loading helpers. SheetLayout stacks the navigation bar and SheetContent in one Box, adding
 * menu gesture detection only when isError is true, and SheetContent draws the popup only while
 * the menu status is open. Overlay wraps ActionPanel in a Surface, and ActionPanel picks
 * ErrorContent or the list-based ButtonRow from the same isError flag. rememberViewState and
 * applyScrollState pair up to keep a saved vertical scroll position and apply it to a modifier.
 */
package app.ui.sheet

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import buttons.primaryButtonColors
import buttons.primaryButtonStyle
import components.PrimaryButton
import components.ResourceText
import components.SheetContainer
import descriptors.ClassDescriptor
import geometry.roundOffset
import header.SheetHeader
import menu.AnchoredPositionProvider
import menu.MenuGestureKey
import menu.MenuPopup
import menu.MenuState
import menu.OpenMenuStatus
import menu.detectMenuGestures
import platform.PopupContent
import platform.rememberNestedScrollConnection
import theme.LocalAppColors
import theme.LocalAppTypography
import types.ConstructorSubstitution
import types.TypeSubstitution
import typeutil.asTypeProjection

class SheetTranslation : TranslationOffset {

    /**
     * Fixed at 1, which differs from DIRECTION_UP, so offsetByGroupHeight takes its adding branch.
     */
    val direction: Int = 1

    override fun translationX(
        view: View,
        group: ViewGroup
    ): Float {
        // Passes the view's own horizontal translation through as is.
        return view.translationX
    }

    override fun offsetByGroupHeight(
        view: View,
        group: ViewGroup
    ): Float {
        // With translationY 10 and a group height of 200, the adding branch gives 210, while
        // DIRECTION_UP would give -190.
        return when (direction) {
            DIRECTION_UP -> view.translationY - group.height
            else -> view.translationY + group.height
        }
    }

    companion object {
        const val DIRECTION_UP = 0

        @JvmStatic
        @Composable
        fun SheetContent(
            state: MenuState,
            onOpenSearch: () -> Unit,
            modifier: Modifier = Modifier,
            onNavigation: PopupContent
        ) {
            val status = state.status.value
            // Nothing is shown unless the menu is open.
            if (status !is OpenMenuStatus) return

            // Keyed on status, so the provider is rebuilt only when a different open status
            // arrives and reused on other recompositions.
            val positionProvider = remember(status) {
                AnchoredPositionProvider(roundOffset(status.offset))
            }

            // The popup takes the search callback first and the navigation content second.
            MenuPopup(positionProvider, onOpenSearch, onNavigation)
        }

        @JvmStatic
        @Composable
        fun SheetLayout(
            state: MenuState,
            onClose: () -> Unit,
            onOpenSearch: PopupContent,
            modifier: Modifier = Modifier,
            isError: Boolean,
            navigationBar: @Composable () -> Unit
        ) {
            // Gesture detection is keyed on the constant MenuGestureKey, so the detector keeps
            // running across recompositions instead of restarting each time.
            val layoutModifier =
                if (isError) modifier.pointerInput(MenuGestureKey) { detectMenuGestures(state) } else modifier

            // propagateMinConstraints passes the Box's minimum size down, so both the navigation
            // bar and the popup are at least that large.
            Box(layoutModifier, propagateMinConstraints = true) {
                navigationBar()

                // The close callback fills SheetContent's onOpenSearch slot, and this method's
                // onOpenSearch content fills onNavigation.
                SheetContent(
                    state,
                    onClose,
                    onNavigation = onOpenSearch
                )
            }
        }

        @JvmStatic
        @Composable
        fun ButtonRow(onNavigation: () -> Unit, onOpenSearch: () -> Unit) {
            // The list state survives recomposition and is restored after recreation through its
            // saver.
            val listState = rememberLazyListState()

            SheetContainer {
                LazyColumn(state = listState) {
                    item {
                        // Tapping the header runs onNavigation.
                        SheetHeader(onClick = onNavigation) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }

                    item {
                        // The whole padded row is clickable and runs onOpenSearch.
                        Text(
                            text = stringResource(R.string.common_resume_last_one),
                            modifier = Modifier.fillMaxWidth().padding(16.dp).clickable { onOpenSearch() }
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun ErrorContent(onNavigation: () -> Unit, onOpenSearch: () -> Unit) {
            // Stacks header, message, primary button and caption with fixed gaps between them.
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp)
            ) {
                SheetHeader(onClick = onNavigation) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }

                Spacer(Modifier.height(12.dp))

                ResourceText(Modifier.fillMaxWidth(), 2131887370)

                Spacer(Modifier.height(16.dp))

                // The full-width button runs the same onOpenSearch callback as the list row in
                // ButtonRow.
                PrimaryButton(
                    onClick = onOpenSearch,
                    modifier = Modifier.fillMaxWidth(),
                    style = primaryButtonStyle(),
                    colors = primaryButtonColors()
                ) {
                    Text(text = stringResource(R.string.common_create_one))
                }

                Spacer(Modifier.height(8.dp))

                // Together with the 8dp spacer above, the top padding leaves a 16dp gap under the
                // button.
                Text(
                    text = stringResource(2131887369),
                    modifier = Modifier.padding(top = 8.dp),
                    color = LocalAppColors.current.secondaryText,
                    style = LocalAppTypography.current.caption
                )

                Spacer(Modifier.height(38.dp))
            }
        }

        @JvmStatic
        @Composable
        fun Overlay(isError: Boolean, onCloseClick: () -> Unit, onNextActionClick: () -> Unit) {
            // Nested scrolling is only connected while the list is shown.
            val modifier = if (!isError) Modifier.nestedScroll(rememberNestedScrollConnection()) else Modifier

            // The nested scroll modifier sits on the Surface, so it reaches whichever panel
            // ActionPanel draws inside it.
            Surface(modifier = modifier) {
                ActionPanel(isError, onCloseClick, onNextActionClick)
            }
        }

        @JvmStatic
        @Composable
        fun ActionPanel(isError: Boolean, onNavigation: () -> Unit, onOpenSearch: () -> Unit) {
            // The same flag that decides the nested scroll hookup in Overlay picks the panel here.
            if (isError) {
                ErrorContent(onNavigation, onOpenSearch)
            } else {
                ButtonRow(onNavigation, onOpenSearch)
            }
        }

        @JvmStatic
        fun createTypeSubstitution(
            from: ClassDescriptor,
            to: ClassDescriptor
        ): TypeSubstitution {
            from.declaredTypeParameters.size
            to.declaredTypeParameters.size

            // Maps each type parameter of from, by position, to the default type of the parameter
            // at the same index in to; zip stops at the shorter list, so with from <A, B> and to
            // <X> only A maps to X and B stays unmapped.
            return ConstructorSubstitution.fromConstructorMap(
                from.declaredTypeParameters
                    .map { it.typeConstructor }
                    .zip(
                        to.declaredTypeParameters
                            .map { it.defaultType.asTypeProjection() }
                    )
                    .toMap()
            )
        }

        @JvmStatic
        @Composable
        fun rememberViewState(): ScrollState {
            // Starts at scroll position 0 the first time, then restores the saved position after
            // recreation.
            return rememberSaveable(saver = ScrollState.Saver) {
                ScrollState(0)
            }
        }

        @JvmStatic
        fun ClassLoader.loadClassOrNull(
            fqName: String
        ): Class<*>? {
            return try {
                // Passing false loads the class without running its static initializers.
                Class.forName(
                    fqName,
                    false,
                    this
                )
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        @JvmStatic
        fun applyScrollState(
            modifier: Modifier,
            state: ScrollState
        ): Modifier {
            // composed builds the scroll modifier at each place it is applied in composition,
            // which verticalScroll needs since it reads composition state.
            return modifier.composed {
                verticalScroll(state)
            }
        }
    }
}
