/*
 * Passes a freshly built OpenInAppBrowser to linkNavigator and does nothing else.
 */
package app.location

import app.map.OpenInAppBrowser

internal suspend fun LocationViewModel.collectPendingMessages() {
  linkNavigator.e(OpenInAppBrowser())
}
