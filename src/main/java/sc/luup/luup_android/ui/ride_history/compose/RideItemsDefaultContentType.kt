/*
 * A content type function that returns null for every item, whatever it is.
 */
package sc.luup.luup_android.ui.ride_history.compose

private object RideItemsDefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
