package sc.luup.luup_android.core.util

import kotlin.reflect.full.memberProperties

/**
 * 데이터 클래스를 매핑할 때 사용하는 인터페이스.
 */
interface Mappable {
    /**
     * 객체를 [Map]으로 변환한다.
     */
    fun toMap(): Map<String, Any?> {
        // Nested Mappable values are converted recursively. Any other non-null type, such as a
        // List or an enum, throws.
        return this::class.memberProperties.associate { property ->
            val value = property.getter.call(this)
            val mappedValue = when {
                value == null -> null
                isPrimitive(value) -> value
                value is Mappable -> value.toMap()
                else -> throw IllegalArgumentException("Unsupported type: ${value::class.simpleName}")
            }
            property.name to mappedValue
        }
    }

    /**
     * 원시(primitive) 타입을 확인한다.
     *
     * @param value 확인할 값.
     * @return 값이 원시 타입인 경우 true, 아니면 false.
     */
    private fun isPrimitive(value: Any): Boolean {
        // Char is not a Number, so a Char property throws in toMap.
        return value is String || value is Number || value is Boolean
    }
}
