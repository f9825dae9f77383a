/*
 * Wraps a ClassDescriptor as a d_2 whose type is the descriptor's default type, with equality,
 * hashing and text all based on that descriptor.
 */
package app.descriptors

import app.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassTypeWrapper(
    val classDescriptor: ClassDescriptor,
) : d_2 {

    override val type: KotlinType
        get() = classDescriptor.defaultType

    override fun equals(other: Any?): Boolean {
        // Equality rests only on the descriptor, and hashCode uses the same descriptor, so equal
        // wrappers always hash alike.
        return other is ClassTypeWrapper && classDescriptor == other.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${classDescriptor.defaultType}}"
    }
}
