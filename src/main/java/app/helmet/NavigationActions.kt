package app.helmet

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Navigation actions for helmet selfie capture
 */
object NavigationActions {
    
    /**
     * Handler for popupto guidance screen
     */
    val popUpToHandler: PopUpToBuilder.() -> Unit = {
        inclusive = true
    }
    
    /**
     * Navigate to guidance screen with appropriate options
     */
    val navigateToGuidance: NavOptionsBuilder.() -> Unit = {
        popUpTo("Guidance", popUpToHandler)
        launchSingleTop = true
    }
}
