/*
 * Walks and edits a builder's elements as a ListIterator. Low indices are read through a
 * TrieIterator over the builder's root, and positions past tailStart come from the tail array
 * builder.g. modCount snapshots builder.t(), so every operation first checks that nothing else
 * changed the builder. add and remove refresh the snapshot, bounds and trie position through
 * resetIterator, while set refreshes only the snapshot and the root. When builder.f is null there
 * is no trie, and all reads go straight to the tail. lastIndex records the element returned last,
 * and its -1 value blocks remove and set until next or previous runs again.
 */
package app.collections.persistent

import T0.a_2
import app.collections.persistent.d_2
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class PersistentVectorBuilderIterator(
    val builder: d_2,
    index: Int
) : a_2(index, builder.h, 1) {
    var trieIterator: TrieIterator? = null
    var modCount: Int = builder.t()
    var lastIndex = -1

    init {
        updateRoot()
    }

    fun checkForComodification() {
        if (modCount != builder.t()) {
            throw ConcurrentModificationException()
        }
    }

    override fun add(element: Any?) {
        checkForComodification()
        builder.add(b, element)
        b++
        resetIterator()
    }

    fun resetIterator() {
        c = builder.f()
        modCount = builder.t()
        lastIndex = -1
        updateRoot()
    }

    fun updateRoot() {
        val root = builder.f
        if (root == null) {
            trieIterator = null
            return
        }

        // Indices from tailStart on are served from the builder's tail.
        val tailStart = (builder.h - 1) and 0x1f.inv()
        // rootSize clamps the cursor to tailStart. For example, size 70 gives tailStart 64, so a
        // cursor at 67 puts the trie iterator at its end.
        var rootSize = b
        if (rootSize > tailStart) rootSize = tailStart

        val tempTrieIterator = trieIterator
        if (tempTrieIterator == null) {
            trieIterator = TrieIterator(root, rootSize, tailStart, builder.d / 5 + 1)
        } else {
            tempTrieIterator.b = rootSize
            tempTrieIterator.c = tailStart
            tempTrieIterator.depth = builder.d / 5 + 1
            // The path array is only replaced when the tree grew deeper, and a longer existing one
            // is reused.
            if (tempTrieIterator.path.size < tempTrieIterator.depth) {
                tempTrieIterator.path = arrayOfNulls(tempTrieIterator.depth)
            }
            tempTrieIterator.path[0] = root
            val atEnd = rootSize == tailStart
            tempTrieIterator.atEnd = atEnd
            // When at the end, the path is built for index rootSize - 1, because rootSize itself
            // lies past the trie.
            tempTrieIterator.fillPath(rootSize - if (atEnd) 1 else 0, 1)
        }
    }

    override fun next(): Any? {
        checkForComodification()
        if (!hasNext()) throw NoSuchElementException()
        lastIndex = b

        val tempTrieIterator = trieIterator
        val builderTail = builder.g
        if (tempTrieIterator == null) return builderTail[b++]

        val tailStart = tempTrieIterator.c
        return if (tempTrieIterator.hasNext()) {
            b++
            tempTrieIterator.next()
        } else {
            // Once the trie is exhausted, positions are rebased against tailStart to index the
            // tail.
            val i = b++ - tailStart
            builderTail[i]
        }
    }

    override fun previous(): Any? {
        checkForComodification()
        if (!hasPrevious()) throw NoSuchElementException()
        lastIndex = b - 1

        val tempTrieIterator = trieIterator
        val builderTail = builder.g
        if (tempTrieIterator == null) return builderTail[--b]

        val tailStart = tempTrieIterator.c
        return if (b > tailStart) {
            builderTail[--b - tailStart]
        } else {
            b--
            tempTrieIterator.previous()
        }
    }

    override fun remove() {
        checkForComodification()
        if (lastIndex == -1) throw IllegalStateException()
        builder.h(lastIndex)
        // If the removed element was before the cursor, the cursor moves back onto the removed
        // slot.
        if (lastIndex < b) {
            b = lastIndex
        }
        resetIterator()
    }

    override operator fun set(element: Any?) {
        checkForComodification()
        if (lastIndex == -1) throw IllegalStateException()
        builder[lastIndex] = element
        modCount = builder.t()
        updateRoot()
    }
}
