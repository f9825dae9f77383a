/*
 * Builds two fixed menu groups by calling MenuRow in a set order, pairing each caller-supplied
 * action with a string-resource title. The plain group has six text-only rows. The icon group has
 * five rows with drawables, and only its third row carries a value and a highlight tint.
 */
package app.torrimex.ui

import actions.MenuAction
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import menu.MenuRow
import theme.LocalAppColors

@Composable
internal fun PlainMenuItems(
    firstAction: MenuAction,
    secondAction: MenuAction,
    thirdAction: MenuAction,
    fourthAction: MenuAction,
    fifthAction: MenuAction,
    sixthAction: MenuAction
) {
    // Rows appear in parameter order, so swapping two arguments swaps which title triggers which
    // action.
    MenuRow(title = stringResource(2131887000), action = firstAction)
    MenuRow(title = stringResource(2131887004), action = secondAction)
    MenuRow(title = stringResource(2131886999), action = thirdAction)
    MenuRow(title = stringResource(2131887003), action = fourthAction)
    MenuRow(title = stringResource(2131886989), action = fifthAction)
    MenuRow(title = stringResource(2131886993), action = sixthAction)
}

@Composable
internal fun IconMenuItems(
    firstAction: MenuAction,
    secondAction: MenuAction,
    valueText: String?,
    thirdAction: MenuAction,
    fourthAction: MenuAction,
    fifthAction: MenuAction
) {
    MenuRow(title = stringResource(2131886984), icon = 2131231116, action = firstAction)
    MenuRow(title = stringResource(2131886994), icon = 2131231095, action = secondAction)
    // valueText goes to MenuRow unchanged, so a null here reaches MenuRow as null; how it is shown
    // is up to MenuRow.
    MenuRow(
        title = stringResource(2131887002),
        icon = 2131231434,
        value = valueText,
        tint = LocalAppColors.current.highlight,
        action = thirdAction
    )
    MenuRow(title = stringResource(2131886983), icon = 2131231094, action = fourthAction)
    MenuRow(title = stringResource(2131887001), icon = 2131231087, action = fifthAction)
}
