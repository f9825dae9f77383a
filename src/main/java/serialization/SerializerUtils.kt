/*
 * Builds list, map and nullable serializers from element serializers.
 */
package serialization

import app.serialization.ListSerializer
import app.serialization.MapSerializerImpl
import app.serialization.NullableSerializerImpl
import app.serialization.StringSerializer
import serializer.KSerializer

fun <T : Any> listSerializer(elementSerializer: KSerializer<T>): ListSerializer<T> =
    ListSerializer(elementSerializer, 0)

fun <K : Any, V : Any> mapSerializer(
    keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>
): MapSerializerImpl<K, V> =
    MapSerializerImpl(keySerializer, valueSerializer)

/**
 * Returns the receiver unchanged when its descriptor is already nullable, so it is never wrapped
 * twice; otherwise wraps it in NullableSerializerImpl.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KSerializer<T>.nullableSerializer(): KSerializer<T?> {
    return if (descriptor.isNullable) this as KSerializer<T?> else NullableSerializerImpl(this)
}

fun String.Companion.initModule() {
    val stringSerializer = StringSerializer
}
