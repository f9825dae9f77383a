/*
 * Copies a list and replaces one element; an out-of-range index throws.
 */
package sc.luup.luup_android.extension

fun <T> List<T>.update(index: Int, item: T): List<T> = toMutableList().apply {
    set(index, item)
}
