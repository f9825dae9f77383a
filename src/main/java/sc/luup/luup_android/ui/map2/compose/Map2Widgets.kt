/*
 * Defines the map screen's button composables, each a stateless wrapper that fixes an icon, colors
 * and size from the design system and passes the caller's modifier and click callback straight
 * through. They come in three kinds: large labeled LuupButtons, round Material
 * FloatingActionButtons on the primary container background, and floating or debug buttons built
 * on shared components. Each public button is followed by a private preview that renders it inside
 * a Surface with the "ja" locale, so string resources resolve to their Japanese values.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.component.button.FloatingLuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.DebugFloatingButton

/**
 * Large primary LuupButton whose content slot emits the stop icon first and then the label text,
 * so the icon comes before the words.
 */
@Composable
fun BeginRidePreparationButton(
    modifier: Modifier,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    LuupButton(
        onClick = onClick,
        modifier = modifier,
        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
        colors = LuupButtonDefaults.buttonColorsPrimary(),
    ) {
        // The icon has no content description because the label text beside it already names the
        // action.
        Icon(
            painter = painterResource(id = R.drawable.ic_global_stop),
            contentDescription = null,
            tint = LuupTheme.colorToken.primaryPrimary,
        )
        Text(text = stringResource(id = R.string.map2_begin_ride_preparation_button))
    }
}

/**
 * Surface supplies themed background and content color, so the preview looks like it does inside
 * the app.
 */
@Composable
@Preview(locale = "ja")
private fun BeginRidePreparationButtonPreview() {
    Surface {
        BeginRidePreparationButton(
            modifier = Modifier,
            onClick = {},
        )
    }
}

/**
 * Lock icon tinted accent white inside DebugFloatingButton; modifier and onClick are passed
 * positionally, so their order must match that component's parameters.
 */
@Composable
fun DebugFloatingLockButton(modifier: Modifier, onClick: () -> Unit) {
    DebugFloatingButton(modifier, onClick) {
        Icon(
            painterResource(R.drawable.ic_global_lock_line),
            null,
            tint = LuupTheme.colorToken.accentWhite
        )
    }
}

@Composable
@Preview(locale = "ja")
private fun DebugFloatingLockButtonPreview() {
    Surface {
        DebugFloatingLockButton(modifier = Modifier, onClick = {})
    }
}

/**
 * Uses Material's FloatingActionButton rather than a Luup button. The separate iconModifier is
 * applied only to the Icon, so callers can size or tag the icon without affecting the button
 * around it.
 */
@Composable
fun FloatingInformationButton(
    modifier: Modifier,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
        content = {
            Icon(
                painterResource(R.drawable.ic_global_info),
                null,
                modifier = iconModifier,
                tint = LuupTheme.colorToken.onBackgroundPrimary,
            )
        },
    )
}

@Composable
@Preview(locale = "ja")
private fun FloatingInformationButtonPreview() {
    Surface {
        FloatingInformationButton(modifier = Modifier, onClick = {})
    }
}

/**
 * Same structure and colors as FloatingInformationButton; only the drawable differs.
 */
@Composable
fun FloatingLocationButton(
    modifier: Modifier,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
        content = {
            Icon(
                painterResource(R.drawable.ic_global_location_line),
                null,
                modifier = iconModifier,
                tint = LuupTheme.colorToken.onBackgroundPrimary,
            )
        },
    )
}

@Composable
@Preview(locale = "ja")
private fun FloatingLocationButtonPreview() {
    Surface {
        FloatingLocationButton(modifier = Modifier, onClick = {})
    }
}

/**
 * Same structure as the other round floating buttons, drawing the person icon.
 */
@Composable
fun FloatingMenuButton(
    modifier: Modifier,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
        content = {
            Icon(
                painterResource(R.drawable.ic_global_person),
                null,
                modifier = iconModifier,
                tint = LuupTheme.colorToken.onBackgroundPrimary,
            )
        },
    )
}

@Composable
@Preview(locale = "ja")
private fun FloatingMenuButtonPreview() {
    Surface {
        FloatingMenuButton(modifier = Modifier, onClick = {})
    }
}

/**
 * The only button whose modifier has a default, so callers can pass just a trailing lambda. It
 * uses FloatingLuupButton with the large size and secondary floating colors.
 */
@Composable
fun FloatingReturnToCurrentLocationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Wrapping onClick in a new lambda only forwards the call, so it behaves the same as passing
    // onClick directly.
    FloatingLuupButton(
        modifier = modifier,
        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
        colors = LuupButtonDefaults.floatingButtonColorsSecondary(),
        onClick = { onClick() },
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_global_location_current),
            contentDescription = null,
            tint = LuupTheme.colorToken.primaryPrimary,
        )
    }
}

@Composable
@Preview(locale = "ja")
private fun FloatingReturnToCurrentLocationButtonPreview() {
    Surface {
        // With modifier defaulted, this trailing lambda binds to onClick.
        FloatingReturnToCurrentLocationButton {}
    }
}

/**
 * Same structure as the other round floating buttons, drawing the search icon.
 */
@Composable
fun FloatingSearchButton(
    modifier: Modifier,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
        content = {
            Icon(
                painterResource(R.drawable.ic_global_search),
                null,
                modifier = iconModifier,
                tint = LuupTheme.colorToken.onBackgroundPrimary,
            )
        },
    )
}

@Composable
@Preview(locale = "ja")
private fun FloatingSearchButtonPreview() {
    Surface {
        FloatingSearchButton(modifier = Modifier, onClick = {})
    }
}

/**
 * Same large primary layout as BeginRidePreparationButton, with the QR code icon and its own
 * label; it takes no iconModifier parameter.
 */
@Composable
fun ScanQrCodeButton(modifier: Modifier, onClick: () -> Unit) {
    LuupButton(
        onClick = onClick,
        modifier = modifier,
        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
        colors = LuupButtonDefaults.buttonColorsPrimary(),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_global_qr_code),
            contentDescription = null,
            tint = LuupTheme.colorToken.primaryPrimary,
        )
        // The label comes from a string resource, so the "ja" preview below shows the Japanese
        // text.
        Text(text = stringResource(id = R.string.map2_qr_code_button))
    }
}

@Composable
@Preview(locale = "ja")
private fun ScanQrCodeButtonPreview() {
    Surface {
        ScanQrCodeButton(modifier = Modifier, onClick = {})
    }
}
