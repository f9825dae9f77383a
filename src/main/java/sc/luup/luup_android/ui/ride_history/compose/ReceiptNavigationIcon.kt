/*
 * A back-arrow icon button whose click calls onNavigationIconClick; screen readers announce it
 * with the close string resource, not a back label, so change that resource if the action changes.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R

@Composable
internal fun ReceiptNavigationIcon(onNavigationIconClick: () -> Unit) {
    IconButton(
        onClick = { onNavigationIconClick() }
    ) {
        Icon(
            painter = painterResource(R.drawable.arrow_back_24px),
            contentDescription = stringResource(R.string.close)
        )
    }
}
