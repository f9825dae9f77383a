/*
 * Supplies four shared one-argument callbacks that differ only by index and do nothing when
 * invoked; AuthScreenLambda passes them to AuthScreens.authenticationScreen.
 */
package app.ui.components2

import kotlin.jvm.internal.Lambda

class CallbackLambda1(arity: Int, @JvmField val index: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {

    companion object {
        @JvmField
        val ON_CONFIRM = CallbackLambda1(1, 0)
        @JvmField
        val ON_DISMISS = CallbackLambda1(1, 1)
        @JvmField
        val ON_INPUT_CHANGED = CallbackLambda1(1, 2)
        @JvmField
        val ON_RESULT = CallbackLambda1(1, 3)
    }

    override fun invoke(p1: Any?) {
        // Every variant ignores its argument
    }
}
