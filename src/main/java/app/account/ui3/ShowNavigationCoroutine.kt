/*
 * Tracks a banner tap, then emits an OpenExternalBrowser event whose url is chosen from the
 * banner's concrete type.
 */
package app.account.ui3

import app.account.ui.QrScanScreenKt
import app.config2.BuildEnvironment
import app.menu.EnvironmentLinkItem
import app.menu.HelmetSalesItem
import app.menu.LinkBanner
import app.menu.RawMenuItemLabel
import app.menu.ResourceIcon
import app.menu.TermsOfServiceItem

suspend fun ShowNavigationCoroutine(
    viewModel: MenuViewModel,
    event: LinkBanner,
) {
    viewModel.eventManager.trackMenuItemTapped(
        type = event.type,
        label = event.destination,
    )

    val url: QrScanScreenKt? = when (event) {
        is HelmetSalesItem -> {
            // Helmet sales use salesPageUrl, so a null or blank value yields no url, and nothing
            // is emitted after tracking.
            viewModel.salesPageUrl
                ?.takeIf { t -> !t.isBlank() }
                ?.let { t -> RawMenuItemLabel(t) }
        }
        is TermsOfServiceItem -> ResourceIcon(
            when (BuildEnvironment.current().isProduction()) {
                true -> 2131887820
                false -> 2131887804
            },
        )
        is EnvironmentLinkItem -> ResourceIcon(
            when (BuildEnvironment.current().isProduction()) {
                true -> 2131887819
                false -> 2131887803
            },
        )
        else -> event.label
    }

    // Only a null url suppresses the event, and every type not matched above uses its own label.
    if (url != null) {
        viewModel.statusItemsFlow.emit(OpenExternalBrowser(url))
    }
}
