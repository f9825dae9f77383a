/*
 * The kind value selects one of two behaviours. A nonzero kind reports whether an e0_2 argument's
 * a field equals holder. Kind zero configures a G1.w_2 receiver with holder and returns Unit.
 */
package app.graphics

import M0.H1_2
import M0.e0_2

class HolderActionLambda(val holder: H1_2, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (!(kind==0)) return (p1 as e0_2).a == holder
        val receiver = p1 as G1.w_2
        G1.r_2.j.a(receiver, G1.e_2())
        (receiver as G1.j_2).h(
            G1.i_2.t,
            G1.a_2(null, Il.e_2(holder, 12))
        )
        return Unit
    }
}
