/*
 * Stores the composable lambdas a page layout can take as its slots: an empty title, a top bar
 * built from that title, a padded body holding the main content, and a lambda that draws
 * GDPRNonComplianceContent. Because they are fields of an object, each lambda is created once, and
 * the same instance is handed out every time it is read.
 */
package sc.luup.luup_android.ui.gdpr.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

object ComposableSingletonsGDPRNonCompliancePageKt {

    // Empty content slot for the top app bar
    @JvmField
    val emptyTitle: @Composable () -> Unit = {
    }

    /**
     * emptyTitle is passed as the first slot, so the bar shows nothing there, and its container
     * takes the theme's backgroundPrimary colour.
     */
    @JvmField
    val topBar: @Composable () -> Unit = {
        LuupCenterAlignedTopAppBar(
            emptyTitle,
            colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = LuupTheme.colorToken.backgroundPrimary
            )
        )
    }

    /**
     * The padding passed in as it is applied after fillMaxSize, so the Box still fills the space
     * while its content is inset; for example, a top padding of 64.dp starts the content 64 dp
     * below the Box's top edge.
     */
    @JvmField
    val body: @Composable (PaddingValues) -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            // With fillMaxWidth and TopStart, the main content spans the full width and sits at
            // the top, keeping its own height.
            GDPRNonComplianceMainContent(
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * Takes no arguments and calls GDPRNonComplianceContent with none, giving callers one fixed
     * lambda for that content.
     */
    @JvmField
    val content: @Composable () -> Unit = {
        GDPRNonComplianceContent()
    }

}
