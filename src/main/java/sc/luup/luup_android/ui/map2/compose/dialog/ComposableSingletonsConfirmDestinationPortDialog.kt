/*
 * Supplies ColumnScope dialog content that shows the confirm-destination-port message in the
 * theme's primary on-background color, and the JvmName annotation puts it in the JVM class
 * ConfirmDestinationPortDialogContentKt.
 */
@file:JvmName("ConfirmDestinationPortDialogContentKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Suppress("ktlint:standard:property-naming")
val confirmDestinationPortDialogContent: @Composable ColumnScope.() -> Unit =
    @Composable {
        Text(
            text = stringResource(id = R.string.confirm_destination_port_dialog_message),
            color = LuupTheme.colorToken.onBackgroundPrimary,
        )
    }
