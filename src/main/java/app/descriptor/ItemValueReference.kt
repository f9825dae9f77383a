/*
 * A reusable one-argument lambda that casts its argument to Declaration and returns its itemValue,
 * for use wherever a Function1 is expected.
 */
package app.descriptor

import app.declarations.Declaration
import kotlin.jvm.internal.Lambda

class ItemValueReference(i: Int) : Lambda(i), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as Declaration).itemValue()
    }

    companion object {
        @JvmField
        val instance = ItemValueReference(1)
    }
}
