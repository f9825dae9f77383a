/*
 * Holds shared lambdas for the image list: a list key function and an icon slot that draws a 24 dp
 * drawable resource.
 */
package app.businesshours

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import images.GroupModel
import theme.LocalTokens

// List key of an image item: the path of its file.
internal val imageItemKey: (Int, GroupModel) -> Any = { _, item -> item.file.path }

/**
 * The tint is read from LocalTokens when the slot is composed, so it follows the current theme;
 * the icon is decorative, with no content description.
 */
internal val iconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(2131231117),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = LocalTokens.current.backgroundPrimary,
    )
}
