// Maps the app's objects to and from documents for the Firestore stand-in (see FirebaseFirestore.kt):
// written objects by their public getters, read objects through their fields that have a getter,
// with @DocumentId taking the document id.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Date

internal object ObjectMapper {

    fun toMap(value: Any): Map<String, Any?> {
        // Keys are turned into text here, unlike Firestore, which rejects maps with non-string
        // keys.
        if (value is Map<*, *>) return value.entries.associate { (k, v) -> k.toString() to v }
        val idFields = fields(value.javaClass).filter { it.isAnnotationPresent(DocumentId::class.java) }.map { it.name }
        // Only getters are read, so a public field without a getter is left out, unlike Firestore,
        // which writes public fields too.
        return value.javaClass.methods
            .filter { it.parameterCount == 0 && !Modifier.isStatic(it.modifiers) && it.declaringClass != Any::class.java }
            .mapNotNull { method ->
                val name = when {
                    method.name.startsWith("get") && method.name.length > 3 -> method.name.substring(3)
                    method.name.startsWith("is") && method.name.length > 2 && method.returnType == Boolean::class.javaPrimitiveType -> method.name.substring(2)
                    else -> return@mapNotNull null
                }.replaceFirstChar { it.lowercaseChar() }
                if (method.isAnnotationPresent(DocumentId::class.java) || name in idFields) null
                else name to method.invoke(value)
            }
            .toMap()
    }

    fun <T> toObject(data: Map<String, Any?>, type: Class<T>, id: String): T {
        val instance = try {
            type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Could not deserialize object. Class ${type.name} does not define a no-argument constructor.")
        }
        val getters = type.methods.filter { it.parameterCount == 0 }.map { it.name }.toSet()
        for (field in fields(type)) {
            val capitalized = field.name.replaceFirstChar { it.uppercaseChar() }
            if ("get$capitalized" !in getters && "is$capitalized" !in getters && field.name !in getters && !Modifier.isPublic(field.modifiers)) continue
            // The field is set directly, so a setter is never called, unlike Firestore, which uses
            // a public setter when there is one.
            field.isAccessible = true
            when {
                field.isAnnotationPresent(DocumentId::class.java) -> field.set(instance, id)
                data.containsKey(field.name) -> field.set(instance, convert(data[field.name], field.genericType))
            }
        }
        return instance
    }

    private fun fields(type: Class<*>): List<Field> =
        generateSequence(type) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
            .toList()

    private fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        val raw = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            is WildcardType -> return convert(value, type.upperBounds.first())
            else -> return value
        }
        val arguments = (type as? ParameterizedType)?.actualTypeArguments
        return when {
            raw == Int::class.javaPrimitiveType || raw == Int::class.javaObjectType -> (value as Number).toInt()
            raw == Long::class.javaPrimitiveType || raw == Long::class.javaObjectType -> (value as Number).toLong()
            raw == Double::class.javaPrimitiveType || raw == Double::class.javaObjectType -> (value as Number).toDouble()
            raw == Float::class.javaPrimitiveType || raw == Float::class.javaObjectType -> (value as Number).toFloat()
            raw == Date::class.java -> (value as Timestamp).toDate()
            raw.isEnum -> raw.enumConstants.first { (it as Enum<*>).name == value }
            List::class.java.isAssignableFrom(raw) || raw == Collection::class.java ->
                (value as List<*>).mapTo(ArrayList()) { convert(it, arguments?.first() ?: Any::class.java) }
            Map::class.java.isAssignableFrom(raw) ->
                HashMap<String, Any?>().also { map ->
                    (value as Map<*, *>).forEach { (k, v) -> map[k.toString()] = convert(v, arguments?.get(1) ?: Any::class.java) }
                }
            raw.isInstance(value) -> value
            value is Map<*, *> -> @Suppress("UNCHECKED_CAST") toObject(value as Map<String, Any?>, raw, "")
            else -> throw RuntimeException("Could not deserialize object. Can't convert ${value.javaClass.name} to ${raw.name}")
        }
    }
}
