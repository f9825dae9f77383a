/*
 * Single-argument lambda that ignores its argument and returns Unit for every caseIndex. The
 * companion holds two shared instances, one for case 0 and one for case 1.
 */
package app.ui.textfield

import kotlin.jvm.internal.Lambda

class ValueCheckLambda(arity: Int, private val caseIndex: Int) : Lambda<Any>(arity), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when(this.caseIndex) {
            0 -> {
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val ignoreText = ValueCheckLambda(1, 0)

        @JvmField
        val ignoreItem = ValueCheckLambda(1, 1)
    }
}
