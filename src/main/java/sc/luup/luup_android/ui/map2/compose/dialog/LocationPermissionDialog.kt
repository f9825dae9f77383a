package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R

/**
 * Dialog body; as a ColumnScope extension it stacks in the dialog's column, with the disclosure
 * text padded 24dp sideways and 16dp above and below.
 */
internal val locationPermissionDialogLambda1: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.map_location_permission_description_disclosure),
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
    )
}

/**
 * Title slot: only the permission title string, no padding.
 */
internal val locationPermissionDialogLambda2 = @Composable {
    Text(text = stringResource(id = R.string.map_location_permission_title))
}
