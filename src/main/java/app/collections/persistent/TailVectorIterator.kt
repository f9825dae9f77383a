/*
 * Iterates a vector whose leading elements sit in a trie under root and whose rest sit in tail. It
 * delegates to a TrieIterator until that runs out, then indexes tail from tailStart, and rootSize
 * is passed as the trie depth.
 */
package app.collections.persistent

import T0.a_2
import java.util.NoSuchElementException

class TailVectorIterator(
    root: Array<Any?>,
    index: Int,
    val tail: Array<Any?>,
    size: Int,
    rootSize: Int
) : a_2(index, size, 1) {
    val trieIterator: TrieIterator

    init {
        // Indices from tailStart on are served from the tail, the rest from the trie.
        val tailStart = (size - 1) and 0x1f.inv()
        // A start index inside the tail puts the trie iterator at its end. For example, size 40
        // and index 35 give tailStart 32 and a cut of 32.
        val rootSizeCut = if (index > tailStart) tailStart else index
        trieIterator = TrieIterator(root, rootSizeCut, tailStart, rootSize)
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val tailStart = trieIterator.c
        return if (trieIterator.hasNext()) {
            b++
            trieIterator.next()
        } else {
            val i = b++ - tailStart
            tail[i]
        }
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        val tailStart = trieIterator.c
        return if (b > tailStart) {
            b--
            tail[b - tailStart]
        } else {
            b--
            trieIterator.previous()
        }
    }
}
