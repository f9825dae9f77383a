package sc.luup.luup_android.ui.map2.search.compose

// Content type for a list position: the item is read, but no content type is given.
private class SearchListItemKey(private val items: List<Any?>) : (Int) -> Any? {
    /**
     * The item lookup still throws when position is outside items; the key is always null.
     */
    override fun invoke(position: Int): Any? {
        items[position]
        return null
    }
}
