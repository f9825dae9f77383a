/*
 * A callable reference that exposes ProtoTypeHolder.declaresDefaultValue as a one-argument
 * function and reports its name, owner and JVM signature for reflection. The shared instance is
 * passed wherever a Function1 is expected.
 */
package app.descriptor

import app.container.DeclarationContainer
import app.metadata2.ProtoTypeHolder
import app.reflect.ClassicContext
import app.reflect.ReferenceBase

class DeclaresDefaultValueReference(i: Int) : ReferenceBase(i), Function1<Any?, Any?> {
    override fun getName(): String = "declaresDefaultValue"

    override fun getOwner(): DeclarationContainer = ClassicContext.instance.classOf(ProtoTypeHolder::class.java)

    override fun getSignature(): String = "declaresDefaultValue()Z"

    override fun invoke(p1: Any?): Any? {
        // The cast throws ClassCastException for any argument that is not a ProtoTypeHolder.
        return (p1 as ProtoTypeHolder).declaresDefaultValue()
    }

    companion object {
        @JvmField
        val instance = DeclaresDefaultValueReference(1)
    }
}
