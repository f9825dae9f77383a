/*
 * Supplies composable lambdas for a helmet photo bottom sheet. One passes the sheet body to
 * HelmetSheetBody.instance with two null arguments. The other two fill primary and secondary
 * button slots with the same row: a camera icon, an 8dp gap and a bold label. Only the label's
 * string resource differs between them. Icon tint and text color come from the composition-local
 * LocalAppColors, so both follow the theme provider that wraps the caller.
 */
package app.helmet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.LocalAppColors
import app.typography.LocalAppTypography

/**
 * Because these lambdas are properties of an object, each is created once and the same instance is
 * reused on every composition.
 */
object HelmetSheetContent {
    
    /**
     * Composable for bottom sheet content
     */
    val bottomSheetContent: @Composable ColumnScope.() -> Unit = {
        HelmetSheetBody.instance.Content(null, null)
    }
    
    /**
     * Button to start capturing a helmet photo
     */
    val throttledPrimaryButton: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With contentDescription set to null, accessibility services skip the icon and the
            // Text label alone describes the button.
            Icon(
                painter = painterResource(R.drawable.ic_camera_dslr),
                contentDescription = null,
                tint = LocalAppColors.current.buttonContent
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.capture_image_helmet_bottomsheet),
                color = LocalAppColors.current.buttonContent,
                style = LocalAppTypography.current.bodyBold
            )
        }
    }
    
    /**
     * Button to retry capturing a helmet photo
     */
    val throttledSecondaryButton: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_camera_dslr),
                contentDescription = null,
                tint = LocalAppColors.current.buttonContent
            )
            Spacer(modifier = Modifier.width(8.dp))
            // This label resource is the only difference from throttledPrimaryButton's content.
            Text(
                text = stringResource(R.string.retake_image_helmet_bottomsheet),
                color = LocalAppColors.current.buttonContent,
                style = LocalAppTypography.current.bodyBold
            )
        }
    }
}
