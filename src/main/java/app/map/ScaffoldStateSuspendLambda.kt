/*
 * Reads the scaffold state reference and calls b() on its a; an unset reference fails like an
 * unset lateinit property.
 */
package app.map

import kotlin.jvm.internal.Ref

suspend fun scaffoldState(scaffoldState: Ref.ObjectRef<Any?>) {
    val state = scaffoldState.element
        ?: throw UninitializedPropertyAccessException("lateinit property scaffoldState has not been initialized")
    (state as M0.B_2).a.b()
}
