/*
 * Holds one private composable lambda that only shows RideReserveCancelledDialogPreview, passing
 * it no arguments.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

private val `lambda-1`: @Composable () -> Unit = {
    RideReserveCancelledDialogPreview()
}
