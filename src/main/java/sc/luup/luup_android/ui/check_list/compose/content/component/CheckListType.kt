/*
 * Describes each page of a check-list flow as one case of a sealed interface, bundling the page's
 * title and button text resources, status bar icon choice, colors and page content. Callers can
 * read the resource ids and flags anywhere, but the color, button-color and content values are
 * @Composable lambdas, so they must be invoked inside composition. Each case holds its own UI
 * state and hands it to its page composable when content runs. STATUS also forwards two callbacks
 * to its page.
 */
package sc.luup.luup_android.ui.check_list.compose.content.component

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonColors
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.designsystem.compose.theme.colorFF000000
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF
import sc.luup.luup_android.ui.check_list.compose.guide.CheckListGuidePage
import sc.luup.luup_android.ui.check_list.compose.guide.CheckListGuideUiState
import sc.luup.luup_android.ui.check_list.compose.rider.CheckListRiderPage
import sc.luup.luup_android.ui.check_list.compose.rider.CheckListRiderUiState
import sc.luup.luup_android.ui.check_list.compose.status.CheckListStatusPage
import sc.luup.luup_android.ui.check_list.compose.status.CheckListStatusUiState

/**
 * Being sealed, a `when` over this type can cover GUIDE, RIDER and STATUS exhaustively with no
 * else branch.
 */
sealed interface CheckListType {
    val titleResId: Int

    val textResId: Int

    val isEnabled: Boolean

    val isStatusBarDarkIcon: Boolean

    /**
     * Held as composable lambdas rather than plain values so that theme tokens such as
     * LuupTheme.colorToken are read at composition time.
     */
    val actionIconColor: @Composable () -> Color

    val backgroundColor: @Composable () -> Color

    val colors: @Composable () -> LuupButtonColors

    val content: @Composable () -> Unit

    data class GUIDE(
        val uiState: CheckListGuideUiState,
    ) : CheckListType {
        override val titleResId: Int get() = R.string.check_list_title

        @get:StringRes
        override val textResId: Int get() = R.string.check_list_next_button

        override val isEnabled: Boolean get() = true

        /**
         * Declared in the class body, not the constructor, so it takes no part in equals, hashCode
         * or copy.
         */
        override val isStatusBarDarkIcon: Boolean = true

        override val actionIconColor: @Composable () -> Color get() = { colorFF000000 }

        override val backgroundColor: @Composable () -> Color get() = { colorFFFFFFFF }

        override val colors: @Composable () -> LuupButtonColors get() = { LuupButtonDefaults.buttonColorsPrimary() }

        override val content: @Composable () -> Unit get() = { CheckListGuidePage(uiState = uiState) }
    }

    /**
     * Two RIDER values with the same uiState but different isKickBoard are unequal, since both are
     * constructor properties.
     */
    data class RIDER(
        val uiState: CheckListRiderUiState,
        val isKickBoard: Boolean,
    ) : CheckListType {
        override val titleResId: Int get() = R.string.check_list_title

        /**
         * The button label switches between kickboard and cycle wording; for example, isKickBoard
         * = true picks check_list_start_riding_kickboard_button.
         */
        @get:StringRes
        override val textResId: Int get() = if (isKickBoard) R.string.check_list_start_riding_kickboard_button else R.string.check_list_start_riding_cycle_button

        override val isEnabled: Boolean get() = true

        override val isStatusBarDarkIcon: Boolean = true

        override val actionIconColor: @Composable () -> Color get() = { colorFF000000 }

        override val backgroundColor: @Composable () -> Color get() = { colorFFFFFFFF }

        override val colors: @Composable () -> LuupButtonColors get() = { LuupButtonDefaults.buttonColorsTheme() }

        override val content: @Composable () -> Unit get() = { CheckListRiderPage(uiState = uiState) }
    }

    /**
     * The callbacks are constructor properties, so equality also compares the function references,
     * not just uiState.
     */
    data class STATUS(
        val uiState: CheckListStatusUiState,
        val onSubscriptionInductionDisplay: () -> Unit,
        val onSubscriptionInductionLinkClick: () -> Unit,
    ) : CheckListType {
        /**
         * Uses a shared blank string resource instead of the check-list title.
         */
        override val titleResId: Int get() = R.string.common_blank

        @get:StringRes
        override val textResId: Int get() = R.string.check_list_next_button

        override val isEnabled: Boolean get() = true

        /**
         * Here false, unlike GUIDE and RIDER, matching this page's theme-driven background rather
         * than the fixed white one.
         */
        override val isStatusBarDarkIcon: Boolean = false

        override val actionIconColor: @Composable () -> Color get() = { LuupTheme.colorToken.onBackgroundPrimary }

        override val backgroundColor: @Composable () -> Color get() = { LuupTheme.colorToken.backgroundSecondary }

        override val colors: @Composable () -> LuupButtonColors get() = { LuupButtonDefaults.buttonColorsPrimary() }

        /**
         * The callbacks are passed through unchanged; this type only wires them to the page.
         */
        override val content: @Composable () -> Unit get() = {
            CheckListStatusPage(
                uiState = uiState,
                onSubscriptionInductionDisplay = onSubscriptionInductionDisplay,
                onSubscriptionInductionLinkClick = onSubscriptionInductionLinkClick,
            )
        }
    }
}
