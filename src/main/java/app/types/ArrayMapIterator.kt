/*
 * Yields the non-null slots of an ArrayMap2 in index order, reading its current array on each
 * step.
 */
package app.types

class ArrayMapIterator(val map: ArrayMap2) : AbstractIterator<Any>() {
    /**
     * Starts before slot 0, so the first increment lands on it.
     */
    var index = -1

    override fun computeNext() {
        // Skip empty slots
        do {
            index++
        } while (index < map.values.size && map.values[index] == null)

        if (index >= map.values.size) {
            done()
        } else {
            setNext(map.values[index]!!)
        }
    }
}
