package app.collections

import java.util.ConcurrentModificationException

class SnapshotMapEntry(val owner: Z0.z_2<Any?, Any?>) : MutableMap.MutableEntry<Any?, Any?> {
    override val key = owner.d!!.key
    override var value = owner.d!!.value
        private set

    override fun setValue(newValue: Any?): Any? {
        // The map must not have been modified since the owning iterator was created.
        if (owner.a.a().d != owner.c) {
            throw ConcurrentModificationException()
        }
        val previousValue = value
        owner.a.put(key, newValue)
        owner.c = owner.a.a().d
        // The cached value changes only after put returns, so a put that throws leaves this entry
        // reporting the old value.
        value = newValue
        return previousValue
    }
}
