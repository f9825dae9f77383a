/*
 * Walks a trie by index, keeping path as the chain of nodes from root at path[0] to the current
 * leaf at path[depth - 1]. Leaves are read with b and 0x1f, so b 37 reads slot 5. next and
 * previous move b, and alignPath then rebuilds only the levels found by its loop. atEnd marks that
 * b reached the end while path still points at the last leaf, so previous can re-read it without
 * realigning.
 */
package app.collections.persistent

import T0.a_2
import java.util.NoSuchElementException

class TrieIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    var depth: Int
) : a_2(index, size, 1) {
    var path = arrayOfNulls<Any?>(depth)
    var atEnd: Boolean

    init {
        atEnd = index == size
        path[0] = root
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    fun currentValue(): Any? {
        val p = path
        val i = b and 0x1f
        @Suppress("UNCHECKED_CAST")
        return (p[depth - 1] as Array<Any?>)[i]
    }

    fun fillPath(index: Int, startDepth: Int) {
        val p = path
        var shift = (depth - startDepth) * 5

        for (d in startDepth..<depth)
            // The .also lowers shift only after the read, so the first level uses (depth -
            // startDepth) * 5. For example, depth 3 starting from level 1 uses shifts 10 then 5.
            p[d] = (p[d - 1] as Array<*>)[qg.f_2.g(index, shift)]
            .also { shift -= 5 }
    }

    fun alignPath(index: Int) {
        var endDigits = 0
        while (qg.f_2.g(b, endDigits) == index) {
            endDigits += 5
        }

        val clearedPositions = endDigits / 5
        if (clearedPositions > 0) {
            val pathIndex = depth - 1 - clearedPositions
            fillPath(index = b, startDepth = pathIndex + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val curValue = currentValue()
        if (++b == c) {
            atEnd = true
            return curValue
        } else {
            alignPath(0)
            return curValue
        }
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        b--
        if (atEnd) {
            atEnd = false
            return currentValue()
        } else {
            alignPath(31)
            return currentValue()
        }
    }
}
