/*
 * Adapts a composable content lambda into a two-argument function taking the composer and a
 * changed bit mask, with kind choosing the body. Most kinds first test the changed bits and skip
 * the whole group when the composer allows it. Otherwise they call content directly, pass it to
 * w2_2.a, provide an alpha computed from the theme and the color's J_2.x value, emit a layout node
 * that hosts content, or pass it on to other composables.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui

import I0.Y_2
import I0.a0_2
import I0.h0_2
import I0.i0_2
import I0.w2_2
import I0.x2_2
import I0.y2_2
import P0.d_2
import P0.o
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.components3.ContainerNode
import app.ui4.SheetComposables
import b1.a_2
import b1.m_2
import i1.J_2
import i1.q_2
import app.ekyc.flow.E6_2
import kotlin.jvm.internal.Lambda
import w0.Q
import w0.i_2
import w0.k0_2
import w0.n
import w0.n0_2
import w0.s_2
import app.state2.H_2
import z1.j_2

/**
 * Composable lambda (composer, changed) whose body, chosen by [kind], forwards to or wraps [content].
 */
class ComposableContentLambda(
    @JvmField val content: ComposableLambda,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The extra argument is dropped, so this builds the same object as the primary constructor.
     */
    constructor(content: ComposableLambda, extra: Int, kind: Int) : this(content, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        when (kind) {
            // Mask 0xb keeps bits 0, 1 and 3, and the group is skipped only when they equal 2 and
            // the composer is skipping. For example, changed 0b0110 masks to 0b0010, which is 2,
            // so it skips, while 0b1010 masks to 0b1010 and recomposes.
            0, 1 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(composer, 0)
            }
            // Mask 3 tests only the two lowest bits: changed 6 (0b110) gives 2 and may skip, while
            // changed 7 gives 3 and always recomposes.
            2 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Reads the composition local y2_2.b and hands its g value, together with content,
                // to w2_2.a instead of invoking content here.
                w2_2.a((composer.consume(y2_2.b) as x2_2).g, content, composer, 0)
            }
            3 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Alpha depends on the theme and the luminance of the current color
                val alphaLocal = h0_2.a
                val colorLocal = i0_2.a
                val color = (composer.consume(colorLocal) as q_2).a
                val isLight = (composer.consume(a0_2.a) as Y_2).j()
                // Alpha is 1.0 when the theme is light and J_2.x(color) is above 0.5, or dark and
                // below 0.5. For example, light with 0.3 gives 0.87 and dark with 0.3 gives 1.0. A
                // value of exactly 0.5 gives 0.87 in either theme.
                val alpha = if (if (isLight) J_2.x(color) > 0.5 else J_2.x(color) < 0.5) 1.0f else 0.87f
                // The wrapped body is a kind 2 instance of this class, so kind 3 pairs its
                // provided alpha with kind 2's y2_2.b/g path.
                d_2.a(
                    alphaLocal.a(alpha),
                    X0.b_2.c(770166432, composer, ComposableContentLambda(content, 2)),
                    composer,
                    56
                )
            }
            4 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Same as kind 2, but it takes field j of the consumed value.
                w2_2.a((composer.consume(y2_2.b) as x2_2).j, content, composer, 0)
            }
            5 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Alpha depends on the theme and the luminance of the current color
                val alphaLocal = h0_2.a
                val colorLocal = i0_2.a
                val color = (composer.consume(colorLocal) as q_2).a
                val isLight = (composer.consume(a0_2.a) as Y_2).j()
                // Same test as kind 3, with 0.74 and 0.6 as the two alphas; exactly 0.5 gives 0.6.
                val alpha = if (if (isLight) J_2.x(color) > 0.5 else J_2.x(color) < 0.5) 0.74f else 0.6f
                // Pairs with a kind 4 instance, just as kind 3 pairs with kind 2.
                d_2.a(
                    alphaLocal.a(alpha),
                    X0.b_2.c(2115920639, composer, ComposableContentLambda(content, 4)),
                    composer,
                    56
                )
            }
            6 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Kinds 6 to 9 each emit one layout node by hand; this kind builds its modifier
                // with c_2.c(m_2.a, 1.0f) and its measure policy with k0_2.b.
                val modifier = androidx.compose.foundation.layout.c_2.c(m_2.a, 1.0f)
                val measurePolicy = k0_2.b(i_2.b, b1.b_2.k, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = a_2.d(composer, modifier)
                val factory = j_2.b
                // The node must be started before it is created or reused, and ended only after
                // content runs, so the children land inside this node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Each d_2.c0 call applies one property through its j_2 setter: measure policy,
                // then local map, then the materialized modifier.
                d_2.c0(composer, measurePolicy, j_2.g)
                d_2.c0(composer, localMap, j_2.f)
                val setKeyHash = j_2.j
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged recomposition skips this write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    E6_2.p(keyHash, composer as o, keyHash, setKeyHash)
                }
                d_2.c0(composer, materialized, j_2.d)
                // Content gets n0_2.a as its first argument, with 6 as its changed value.
                content.invoke(n0_2.a, composer, 6)
                composer.endNode()
            }
            7 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Unlike kind 6, this kind uses the plain m_2.a modifier and an s_2.a measure
                // policy with changed 0.
                val modifier = m_2.a
                val measurePolicy = s_2.a(i_2.c, b1.b_2.m, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = a_2.d(composer, modifier)
                val factory = j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                d_2.c0(composer, measurePolicy, j_2.g)
                d_2.c0(composer, localMap, j_2.f)
                val setKeyHash = j_2.j
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    E6_2.p(keyHash, composer as o, keyHash, setKeyHash)
                }
                d_2.c0(composer, materialized, j_2.d)
                // Here w0.w_2.a is the first argument to content, in place of n0_2.a.
                content.invoke(w0.w_2.a, composer, 6)
                composer.endNode()
            }
            8 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Matches kind 6 except that the modifier is plain m_2.a, not wrapped by c_2.c.
                val arrangement = i_2.b
                val alignment = b1.b_2.k
                val modifier = m_2.a
                val measurePolicy = k0_2.b(arrangement, alignment, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = a_2.d(composer, modifier)
                val factory = j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                d_2.c0(composer, measurePolicy, j_2.g)
                d_2.c0(composer, localMap, j_2.f)
                val setKeyHash = j_2.j
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    E6_2.p(keyHash, composer as o, keyHash, setKeyHash)
                }
                d_2.c0(composer, materialized, j_2.d)
                content.invoke(n0_2.a, composer, 6)
                composer.endNode()
            }
            9 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // This kind uses a c_2.a modifier and an n.e measure policy, and it invokes
                // content with no first argument.
                val modifier = androidx.compose.foundation.layout.c_2.a(m_2.a, O0.i_2.c, O0.i_2.b)
                val measurePolicy = n.e(b1.b_2.e, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = a_2.d(composer, modifier)
                val factory = j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                d_2.c0(composer, measurePolicy, j_2.g)
                d_2.c0(composer, localMap, j_2.f)
                val setKeyHash = j_2.j
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    E6_2.p(keyHash, composer as o, keyHash, setKeyHash)
                }
                d_2.c0(composer, materialized, j_2.d)
                content.invoke(composer, 0)
                composer.endNode()
            }
            10 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Kind 10 behaves like kind 2's skip test but calls content directly.
                content.invoke(composer, 0)
            }
            // No skip test here; any skipping is left to SheetComposables.ContentBox.
            11 -> SheetComposables.ContentBox(content, composer, d_2.i0(7))
            // Kinds 12 and 14 repeat the 0xb test of kinds 0 and 1.
            12 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(composer, 0)
            }
            13 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Content receives Q.a as its first argument with changed 6.
                content.invoke(Q.a, composer, 6)
            }
            14 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(composer, 0)
            }
            // As with kind 11, there is no skip test here, and all checks are left to
            // ContainerNode.Content.
            15 -> ContainerNode.Content(content, composer, d_2.i0(7))
            else -> H_2.e(content, composer, d_2.i0(7))
        }
        // Returns Unit for every kind.
        return Unit
    }
}
