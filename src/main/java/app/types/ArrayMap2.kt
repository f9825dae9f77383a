/*
 * Stores values in a sparse array indexed by slot, grows the array on demand and counts filled
 * slots; ArrayMapIterator walks it and skips the null slots.
 */
package app.types

import attributes.AttributeValue

class ArrayMap2 : ReadOnlyList() {
    lateinit var values: Array<Any?>
    var size: Int = 0

    override fun size(): Int {
        return size
    }

    override fun get(index: Int): Any? {
        return values.getOrNull(index)
    }

    override fun forEachIndexed(index: Int, value: AttributeValue) {
        if (values.size <= index) {
            // Double the capacity until the index fits
            var size = values.size
            // Each pass doubles the capacity: for example, capacity 4 with index 9 grows 4 → 8 →
            // 16.
            do {
                size *= 2
            } while (size <= index)

            values = values.copyOf(size)
        }

        // size counts distinct filled slots, so writing over an occupied index leaves it
        // unchanged.
        if (values[index] == null) {
            size++
        }

        values[index] = value
    }

    override fun iterator(): Iterator<Any?> {
        return ArrayMapIterator(this)
    }
}
