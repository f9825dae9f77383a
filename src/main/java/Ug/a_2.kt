/*
 * Wraps one fixed KSerializer as a c_2: a ignores the type-argument serializers, and equality and
 * hash follow that serializer.
 */
package Ug

import kotlinx.serialization.KSerializer

class a_2(@JvmField val serializer: KSerializer<*>) : c_2() {

    override fun a(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
        return serializer
    }

    override fun equals(other: Any?)  = other is a_2 && other.serializer == serializer

    override fun hashCode() = serializer.hashCode()
}
