/*
 * One composable lambda class with two modes chosen by arity. A non-zero arity reads the current
 * typography local, takes its m text style and passes it to d2_2.a. With it goes a wrapped arity-0
 * ContentLambda that shares the same padding and content. Arity 0 builds a modifier from m_2.a
 * with D_2.c, D_2.d and contentPadding, then emits one layout node by hand, invoking content
 * before node.p(true).
 */
package app.ui.components4

import I1.M_2
import M0.D_2
import M0.d2_2
import M0.k2_2
import M0.l2_2
import P0.W0_2
import P0.i0_2
import P0.o
import androidx.compose.runtime.Composer
import b1.m_2
import b1.p_2
import compose.ComposeNodeUpdates
import w0.f0_2
import w0.k0_2
import w0.l0_2
import w0.n0_2
import z1.j_2

public class ContentLambda(
    val contentPadding: f0_2,
    val content: X0.a_2,
    val arity: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int): Unit {
        when (arity) {
            0 -> {
                // When the low bits of int masked with 0xb equal 2 and composer.B() is true, only
                // composer.P() runs and no node is emitted.
                if ((int and 0xb) == 2 && (composer as o).B()) {
                    (composer as o).P()
                } else {
                    val modifier: p_2 =
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.a(
                                m_2.a,
                                D_2.c,
                                D_2.d,
                            ),
                            this.contentPadding,
                        )
                    // Layout node emitted by hand: measure policy, locals, key hash and modifier, then the content
                    val measurePolicy: l0_2 = k0_2.b(w0.i_2.e, b1.b_2.k, composer, 54)
                    val node = composer as o
                    val compositeKeyHash = node.P
                    val localMap: i0_2 = node.m()
                    val materialized: p_2 = b1.a_2.d(composer, modifier)
                    val constructor: z1.i_2 = j_2.b
                    node.a0()
                    if (node.O) {
                        node.l(constructor)
                    } else {
                        node.j0()
                    }
                    P0.d_2.c0(composer, measurePolicy, j_2.g)
                    P0.d_2.c0(composer, localMap, j_2.f)
                    val setCompositeKeyHash: z1.h_2 = j_2.j
                    // The key hash is written only on the node.O path, or when node.L() no longer
                    // matches the P value read above.
                    if (node.O || node.L() != compositeKeyHash) {
                        ComposeNodeUpdates.updateCompositeKeyHash(compositeKeyHash, node, compositeKeyHash, setCompositeKeyHash)
                    }
                    P0.d_2.c0(composer, materialized, j_2.d)
                    // content runs after the measure policy, locals, key hash and modifier are
                    // set, and before node.p(true).
                    this.content.invoke(n0_2.a, composer, 6)
                    node.p(true)
                }
            }
            else -> {
                if ((int and 0xb) == 2 && (composer as o).B()) {
                    (composer as o).P()
                } else {
                    val typographyLocal: W0_2 = l2_2.a
                    val textStyle: M_2 = ((composer as o).k(typographyLocal) as k2_2).m
                    d2_2.a(
                        textStyle,
                        X0.b_2.c(2113908305, composer, ContentLambda(this.contentPadding, this.content, 0)),
                        composer,
                        48,
                    )
                }
            }
        }
    }
}
