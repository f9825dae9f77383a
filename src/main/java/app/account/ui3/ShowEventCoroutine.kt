/*
 * Tracks the banner tap, then emits OpenInAppBrowser with the banner's label as url and its data
 * cast to Int? as the title.
 */
package app.account.ui3

import app.menu.LinkBanner

suspend fun ShowEventCoroutine(
    viewModel: MenuViewModel,
    event: LinkBanner,
) {
    viewModel.eventManager.trackMenuItemTapped(
        type = event.type,
        label = event.destination,
    )

    viewModel.statusItemsFlow.emit(
        OpenInAppBrowser(
            url = event.label,
            title = event.data as Int?,
        ),
    )
}
