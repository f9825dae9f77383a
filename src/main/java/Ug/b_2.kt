/*
 * A c_2 whose a passes the type-argument serializers to a supplied function and returns its
 * result.
 */
package Ug

import kotlinx.serialization.KSerializer

class b_2(@JvmField val provider: (List<KSerializer<*>>) -> KSerializer<*>) : c_2() {

    override fun a(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
        return provider.invoke(typeArgumentsSerializers)
    }
}
