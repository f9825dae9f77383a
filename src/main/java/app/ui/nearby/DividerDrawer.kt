/*
 * Two shared function objects, chosen by variant: variant 0 only casts its argument to Port2, any
 * other variant casts it to k1.d_2 and hands k1.d_2.w0 a fixed color and values converted through
 * b0.
 */
package app.ui.nearby

import app.model.Port2
import ef.q_2
import i1.J_2

class DividerDrawer(arity: Int, @JvmField val variant: Int) : q_2(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as Port2
                return Unit
            }

            else -> {
                val drawScope = p1 as k1.d_2
                val color = J_2.d(4293454056L)
                // 35 and 5 each pass through b0 before u8.d_2.j combines them.
                val size = u8.d_2.j(drawScope.b0(35f), drawScope.b0(5f))
                val cornerRadius = 10f
                k1.d_2.w0(
                    drawScope, color, 0L, size,
                    ij.k_2.f(drawScope.b0(cornerRadius), drawScope.b0(cornerRadius)),
                    null, 242
                )
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val PORT_NO_OP = DividerDrawer(1, 0)

        @JvmField
        val HANDLE = DividerDrawer(1, 1)
    }
}
