/*
 * Event that asks for a tapped banner's link to be opened.
 */
package app.concierge.banner

import app.model.BannerMessageV2

data class OpenBannerLink(val bannerMessage: BannerMessageV2)
