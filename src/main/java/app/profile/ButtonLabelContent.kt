package app.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Button content that shows a single localized text label.
 */
val ButtonLabelContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(2131887286))
}
