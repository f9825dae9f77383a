/*
 * Keeps an ordered stack of the bottom sheet types shown on the map screen. add pushes a type only
 * when the stack is empty, its class differs from the top entry, or the type allows duplicates.
 * Removal and lookup match entries by runtime class rather than by equality. The top entry alone
 * decides whether an always-visible sheet is showing.
 */
package sc.luup.luup_android.ui.map2

data class BottomSheetHistory(
    private val elements: ArrayList<BottomSheetType> = arrayListOf()
) {

    val hasDeviceSearchType: Boolean
        get() = elements.any { it is BottomSheetType.DeviceSearch }

    val hasAlwaysVisibleBottomSheet: Boolean
        get() = (elements.lastOrNull() as? BottomSheetType.CurrentPort) != null

    fun add(type: BottomSheetType): Boolean {
        return when {
            elements.isEmpty() -> {
                elements.add(type)
                true
            }
            (elements.lastOrNull() ?: return false).javaClass != type.javaClass -> {
                elements.add(type)
                true
            }
            type.isDuplicatable() -> {
                elements.add(type)
                true
            }
            else -> false
        }
    }

    /**
     * NearByPort removes every entry of its class and returns the argument, not a stored element.
     * Other types remove only the oldest matching entry and return that entry.
     */
    fun remove(type: BottomSheetType): BottomSheetType? {
        return when (type) {
            is BottomSheetType.NearByPort -> removeAll(type)
            else -> removeSingle(type)
        }
    }

    private fun removeSingle(type: BottomSheetType): BottomSheetType? {
        return when (val index = elements.indexOfFirst { it.javaClass == type.javaClass }) {
            -1 -> null
            else -> elements.removeAt(index)
        }
    }

    private fun removeAll(type: BottomSheetType): BottomSheetType? {
        return when (elements.removeAll { it.javaClass == type.javaClass }) {
            true -> type
            false -> null
        }
    }

    fun removeLast(): BottomSheetType? {
        return elements.removeLastOrNull()
    }

    fun clear() {
        elements.clear()
    }

    fun containsTypeOf(type: BottomSheetType): Boolean {
        return elements.any { it.javaClass == type.javaClass }
    }

    override fun toString(): String = elements.toString()
}
