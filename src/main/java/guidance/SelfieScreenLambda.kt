/*
 * A composable navigation destination that ignores its back-stack entry and renders
 * ScreenContent.BottomSheet with both arguments null.
 */
package guidance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.helmet.ScreenContent

val SelfieScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ScreenContent.BottomSheet(coroutineScope = null, null)
}
