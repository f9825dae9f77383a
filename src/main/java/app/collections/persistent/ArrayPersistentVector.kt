/*
 * Exposes a fixed array as a read-only list. Size comes from f(), and reads, searches and list
 * iterators all work directly on buffer. builder() hands this vector and the same array to a
 * zg.d_2 as its starting state.
 */
package app.collections.persistent

class ArrayPersistentVector(
    val buffer: Array<Any?>
) : zg.a_2(), yg.b_2 {

    init {
        @Suppress("UNUSED_VARIABLE")
        val length = buffer.size
    }

    override fun f(): Int = buffer.size

    override fun get(index: Int): Any? {
        kj.a_2.P(index, f())
        return buffer[index]
    }

    override fun indexOf(element: Any?): Int = Re.y_2.B(element, buffer)
    override fun lastIndexOf(element: Any?): Int = Re.y_2.G(element, buffer)

    /**
     * The builder starts with f left null and gets the same buffer reference as both c and g, with
     * d set to 0.
     */
    fun builder(): zg.d_2 =
        zg.d_2().also {
            it.a = this
            it.b = null
            it.c = buffer
            it.d = 0
            it.e = Mc.a_2(3)
            it.f = null
            it.g = buffer
            it.h = size
        }

    override fun listIterator(index: Int): ListIterator<Any?> {
        kj.a_2.S(index, buffer.size)
        return zg.b_2(buffer, index, buffer.size)
    }

    companion object {
        val EMPTY: ArrayPersistentVector = ArrayPersistentVector(emptyArray())
    }
}
