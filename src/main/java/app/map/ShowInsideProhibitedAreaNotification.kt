/*
 * Navigation action that carries the BehaviorContent for the prohibited-area notification.
 */
package app.map

import app.model.BehaviorContent

data class ShowInsideProhibitedAreaNotification(val behaviorContent: BehaviorContent) : NavigationAction()
