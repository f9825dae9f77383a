/*
 * Adapts a per-item content type function to the index form a lazy list calls, by first looking up
 * items[index].
 */
package sc.luup.luup_android.ui.ride_history.compose

private class RideItemsContentTypeLambda(
    private val contentType: ((Any?) -> Any?),
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
