/*
 * Ride state holding a URL, whose string form is labelled ActionViewBrowser.
 */
package app.map

data class BrowserUrlAction(
    val url: String,
) : RideState {
    override fun toString(): String = "ActionViewBrowser(url=$url)"
}
