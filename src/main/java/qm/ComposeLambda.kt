/*
 * Packs 29 numbered two-argument lambda bodies and one fallback into a single class. Each instance
 * stores an integer kind and two captured values, and invoke selects a body by kind and casts
 * target and captured to the types that body needs. Most bodies treat p1 as a Compose Composer and
 * p2 as an Int bitmask, and forward the captured values to another function. Kinds 6, 9, 21 and 25
 * use p1 and p2 differently. Kind 21 creates a kind-20 instance, so those two kinds work as a
 * pair. The casts are unchecked, so an instance whose values don't match its kind fails with
 * ClassCastException only when it is invoked.
 */
package qm

import A1.j0_2
import Bg.H_2
import Ij.b0_2
import M0.w0_2
import Oa.m0_2
import P0.V0_2
import P0.X_2
import androidx.compose.runtime.Composer
import ef.J_2
import app.account.ui.d0_2
import sc.luup.luup_android.ui.account.AccountSettingActivity
import app.ui5.N_2
import app.ui5.p0_2
import app.map.v0_2
import w0.P_2
import x1.I_2
import app.state2.K_2
import app.state2.M_2

/**
 * Several lambda bodies in one class; [kind] selects which body [invoke] runs.
 */
class ComposeLambda(
    val kind: Int,
    val target: Any?,
    val captured: Any?,
) : ef.q_2(2), Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 29, which no numbered branch matches, so invoke falls through to the else
     * body, which checks entry.l() and builds a click action around onClick.
     */
    constructor(entry: H6.i_2, onClick: Function0<*>) : this(29, entry, onClick)

    /**
     * Kind 7: state and onClick go to m0_2.f, with onClick placed in both the third and the sixth
     * argument positions.
     */
    constructor(state: cl.e_2, onClick: Function0<*>) : this(7, state, onClick)

    /**
     * Takes kind last and ignores the Int before it; for example ComposeLambda(a, b, 0, 20) builds
     * the same instance as ComposeLambda(20, a, b).
     */
    constructor(
        target: Any?,
        captured: Any?,
        @Suppress("UNUSED_PARAMETER") unused: Int,
        kind: Int,
    ) : this(kind, target, captured)

    /**
     * Kind 4: on invoke, content and state are wrapped together into a new lambda, giving the
     * X0.a_2 that kind 3 instead receives directly as captured.
     */
    constructor(state: s0.a_2, content: j0_2) : this(4, state, content)

    /**
     * Kind 13: the cl.e_2 state is read from model.d on each invoke, not fixed at construction as
     * in kind 7.
     */
    constructor(model: vk.f_2, onClick: Function0<*>) : this(13, model, onClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 24 and the fallback compare what L() returns against this value; a match means no
        // value is stored yet, so a new one is built and passed to g0.
        val empty = P0.k_2.a
        // Kinds 0 to 28 have their own branches, and every other value reaches else. Each branch
        // returns Unit except 21 and 25, which return the value they compute.
        return when (kind) {
            0 -> {
                // Bodies of this shape do no skip check of their own. They cast target and
                // captured and forward them with the composer and with the value that P0.d_2.i0
                // returns for the given number.
                val composer = p1 as Composer
                (target as m_2).c(captured as z_2, composer, P0.d_2.i0(49))
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                r0.x_2.e(target as b1.m_2, captured as rm.s_2, composer, P0.d_2.i0(1))
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                (target as s0.g_2).a(captured as s0.a_2, composer, P0.d_2.i0(1))
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                s0.m_2.a(target as s0.a_2, captured as X0.a_2, composer, P0.d_2.i0(385))
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                // The body is skipped only when the two low bits of p2 equal 2 and composer.B() is
                // true; P() then runs instead. For example, p2 = 6 gives 6 and 3 = 2, so it can
                // skip, while p2 = 3 gives 3 and the body runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else {
                    val content = captured as j0_2
                    val state = target as s0.a_2
                    s0.m_2.a(state, X0.b_2.c(1156688164, composer, Bk.b_2(22, content, state)), composer, 384)
                }
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                B_2.e(target as b1.p_2, captured as sm.b_2, composer, P0.d_2.i0(1))
                Unit
            }

            6 -> {
                // No composer is used here: p1 goes unchanged to A_2.c with target, and p2
                // supplies its field a, which is forwarded below.
                val change = p1 as t1.n
                val offset = (p2 as h1.c_2).a
                A_2.c(target as U.e_2, change)
                // The listener t may be null; then only A_2.c runs and the offset is dropped.
                val listener = (captured as N_2).t
                if (listener != null) {
                    listener.j(t0.u_2(offset))
                }
                Unit
            }

            7 -> {
                val composer = p1 as Composer
                // The mask 0xb tests bits 0, 1 and 3, not just the low two bits. For example, p2 =
                // 6 gives 2 and may skip, but p2 = 10 gives 10 and 11 = 10, so the body runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else {
                    val onClick = captured as Function0<Unit>
                    // The same onClick fills the third and sixth parameters; the two nulls and the
                    // trailing 0 and 24 are passed as given.
                    m0_2.f(target as cl.e_2, 2131886353, onClick, null, null, onClick, composer, 0, 24)
                }
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                qk.d_2.b(target as Function0<Unit>, captured as Kc.j_2, composer, P0.d_2.i0(1))
                Unit
            }

            9 -> {
                // Ignores p1 and p2: builds the block from captured and hands it to H_2.u together
                // with target and the trailing 3.
                val block = v0_2(captured as J_2, null)
                H_2.u(target as Gg.c_2, null, null, block, 3)
                Unit
            }

            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else {
                    // The state is read through getValue on each invoke, so the call below uses
                    // the value captured holds at that moment.
                    val state = (captured as X_2).getValue() as vk.f_2
                    val activity = target as AccountSettingActivity
                    // Each callback is built from the activity with a different number: 1 to 5 for
                    // uk.m_2, 8 for sl.b_2 and 3 for N1.H_2. Their positions in the argument list
                    // must be kept.
                    r0.x_2.a(
                        state,
                        uk.m_2(activity, 1),
                        sl.b_2(activity, 8),
                        uk.m_2(activity, 2),
                        uk.m_2(activity, 3),
                        uk.m_2(activity, 4),
                        uk.m_2(activity, 5),
                        N1.H_2(activity, 3),
                        activity.p().i,
                        composer,
                        0
                    )
                }
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                qk.b_2.d(target as b0_2, captured as b1.p_2, composer, P0.d_2.i0(57))
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                ul.c_2.a(target as b1.p_2, captured as List<Any?>, composer, P0.d_2.i0(65))
                Unit
            }

            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else {
                    val state = (target as vk.f_2).d.getValue() as cl.e_2
                    val onClick = captured as Function0<Unit>
                    m0_2.f(state, 2131887299, onClick, null, null, onClick, composer, 0, 24)
                }
                Unit
            }

            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else {
                    // Builds the modifier from the inside out: c_2.d with 1.0f on b1.m_2.a, then
                    // c_2.u on that result, then a background using the colour obtained through
                    // impl.k.
                    val modifier = androidx.compose.foundation.layout.c_2.u(
                        androidx.compose.foundation.layout.c_2.d(b1.m_2.a, 1.0f)
                    )
                    val colorsLocal = Gj.d_2.a
                    val impl = composer as P0.o
                    val background = androidx.compose.foundation.a_2.b(
                        modifier,
                        (impl.k(colorsLocal) as Gj.b_2).a,
                        i1.J_2.a
                    )
                    val alignment = b1.b_2.n
                    // The inset read is enclosed between W(-32554058) and p(false), so those two
                    // calls must stay paired around it.
                    impl.W(-32554058)
                    val bottomInset = w0.b_2.e(P_2.e(impl).k, impl).a()
                    impl.p(false)
                    // bottomInset goes in the third position, with 0.0f in the first two and 7
                    // last.
                    val padding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, bottomInset, 7)
                    val state = target as vm.r_2
                    val item = captured as vm.g_2
                    // p0_2(11, state, item) carries both cast values into the nested content
                    // lambda.
                    B_2.b(background, null, padding, null, alignment, null, false, p0_2(11, state, item), composer, 196608, 218)
                }
                Unit
            }

            15 -> {
                val composer = p1 as Composer
                (target as vm.j_2).b(captured as vm.r_2, composer, P0.d_2.i0(57))
                Unit
            }

            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else {
                    // Reads the vm.r_2 from captured through getValue on each invoke and passes it
                    // with target's field i.
                    vm.j_2.a.a((captured as V0_2).getValue() as vm.r_2, (target as vm.y_2).i, composer, 392)
                }
                Unit
            }

            17 -> {
                val composer = p1 as Composer
                (target as vm.j_2).c(captured as vm.y_2, composer, P0.d_2.i0(49))
                Unit
            }

            18 -> {
                val composer = p1 as Composer
                (target as i3.i_2).d(captured as Eg.d_2, composer, P0.d_2.i0(57))
                Unit
            }

            19 -> {
                val composer = p1 as Composer
                d0_2.e(target as il.a_2, captured as app.ui.dialog2.A_2, composer, P0.d_2.i0(1))
                Unit
            }

            // Created by kind 21, with target holding the content and captured holding the w0.r_2
            // built there.
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else {
                    (target as X0.a_2).invoke(captured as w0.r_2, composer, 0)
                }
                Unit
            }

            21 -> {
                val scope = p1 as x1.d0_2
                val constraints = (p2 as V1.a_2).a
                // The w0.r_2 holds scope and constraints. A kind-20 instance carrying it and the
                // content is passed to scope.m, and the result goes to target's c with the same
                // constraints, which is the value this branch returns.
                val boxScope = w0.r_2(scope, constraints)
                val content = captured as X0.a_2
                val measurables = scope.m(Unit, X0.a_2(true, -1945019079, ComposeLambda(20, content, boxScope)))
                (target as I_2).c(scope, measurables, constraints)
            }

            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else {
                    val value = (target as x1.w_2).f.getValue() as Boolean
                    val active = value
                    val impl = composer as P0.o
                    // Z receives the flag before g is called on it. The result of g decides below
                    // whether already recorded content is removed or O() is called.
                    impl.Z(value)
                    val changed = impl.g(active)
                    impl.W(-869707859)
                    // When the flag is true, captured runs with impl and 0; otherwise captured
                    // does not run in this pass.
                    if (active) {
                        (captured as Function2<Any?, Any?, Any?>).invoke(impl, 0)
                    } else {
                        // A nonzero impl.k stops here: the message goes to P0.d_2.z and a
                        // NullPointerException is thrown.
                        if ((if (impl.k != 0) 0 else 1) == 0) {
                            P0.d_2.z("No nodes can be emitted before calling dactivateToEndGroup")
                            throw NullPointerException()
                        }
                        // Nothing more happens when impl.O is true. Otherwise an unchanged flag
                        // leads to O(), and a changed one leads to removal of the range from g to
                        // h of reader F.
                        if (!impl.O) {
                            if (!changed) {
                                impl.O()
                            } else {
                                // Drop the group's content that was already recorded
                                val reader = impl.F
                                // start and end are read before F.m() runs, and they are the
                                // bounds passed to P0.d_2.t together with impl.r.
                                val start = reader.g
                                val end = reader.h
                                val changeList = impl.L
                                // d(false) on the change list runs before Q0.f_2.c is added to its
                                // operations.
                                changeList.d(false)
                                val operations = changeList.b
                                operations.f.l0(Q0.f_2.c)
                                P0.d_2.t(impl.r, start, end)
                                impl.F.m()
                            }
                        }
                    }
                    impl.p(false)
                    // When x is set and F's i has reached y, y goes back to -1 and x to false.
                    if (impl.x && impl.F.i == impl.y) {
                        impl.y = -1
                        impl.x = false
                    }
                    impl.p(false)
                }
                Unit
            }

            23 -> {
                val composer = p1 as Composer
                A_2.a(target as uk.a_2, captured as b1.m_2, composer, P0.d_2.i0(1))
                Unit
            }

            24 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else {
                    val factory = target as app.state2.J_2
                    val provider = factory.b.invoke() as K_2
                    val item = captured as app.state2.I_2
                    // item.c caches the position of key. For example, c = 5 with count 3, or c = 1
                    // where provider.c(1) returns a different key, triggers a lookup through
                    // provider.b(key).
                    var index = item.c
                    val count = provider.a()
                    val key = item.a
                    // The cached index is stale when it is out of range or points at another key
                    if (index >= count || provider.c(index) != key) {
                        index = provider.b(key)
                        // A lookup result of -1 leaves item.c unchanged, and the branch with key
                        // -660272047 then composes nothing between W and p.
                        if (index != -1) {
                            item.c = index
                        }
                    }
                    val impl = composer as P0.o
                    if (index != -1) {
                        impl.W(-660479623)
                        app.state2.H_2.f(provider, factory.a, index, item.a, impl, 0)
                        impl.p(false)
                    } else {
                        impl.W(-660272047)
                        impl.p(false)
                    }
                    // The disposer is rebuilt only when h(item) reports a change or nothing is
                    // stored yet; otherwise the stored one is reused.
                    val changed = impl.h(item)
                    var disposer = impl.L()
                    if (changed || disposer == empty) {
                        disposer = sl.b_2(item, 15)
                        impl.g0(disposer)
                    }
                    // key, the disposer and impl go to P0.d_2.e after the item branch, whether or
                    // not the index was found.
                    P0.d_2.e(key, disposer as Function1<Any?, Any?>, impl)
                }
                Unit
            }

            25 -> {
                val scope = p1 as x1.d0_2
                val constraints = (p2 as V1.a_2).a
                val factory = target as app.state2.J_2
                // Wraps factory and scope in an M_2 and returns whatever captured produces for it
                // and the constraints re-wrapped in V1.a_2. A result that is not an x1.J_2 fails
                // the cast.
                val measureScope = M_2(factory, scope)
                (captured as Function2<Any?, Any?, Any?>).invoke(measureScope, V1.a_2(constraints)) as x1.J_2
            }

            26 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else {
                    // The value from W9.m_2.J is stored in holderScope.b before captured is
                    // invoked, so the content reads the value set in this pass.
                    val stateHolder = W9.m_2.J(composer)
                    val holderScope = target as y0.b0_2
                    holderScope.b.setValue(stateHolder)
                    (captured as X0.a_2).invoke(holderScope, composer, 0)
                }
                Unit
            }

            27 -> {
                val composer = p1 as Composer
                // Kinds 27 and 28 differ only in the type that target is cast to; both pass
                // captured as the w0.m0_2 argument.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else {
                    (target as X0.a_2).invoke(captured as w0.m0_2, composer, 0)
                }
                Unit
            }

            28 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else {
                    (target as df.l_2).invoke(captured as w0.m0_2, composer, 0)
                }
                Unit
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as P0.o).B()) {
                    composer.P()
                } else if ((target as H6.i_2).l() == zk.m_2.a) {
                    val impl = composer as P0.o
                    impl.W(-501943046)
                    val onClick = captured as Function0<Unit>
                    // The action Cm.e_2(onClick, 17) is rebuilt only when f(onClick) reports a
                    // change or nothing is stored yet, so an unchanged onClick reuses the stored
                    // action.
                    val changed = impl.f(onClick)
                    var remembered = impl.L()
                    if (changed || remembered == empty) {
                        remembered = Cm.e_2(onClick, 17)
                        impl.g0(remembered)
                    }
                    val clickAction = remembered as Function0<Unit>
                    impl.p(false)
                    w0_2.h(clickAction, null, false, null, zk.q_2.b, impl, 196608, 30)
                }
                Unit
            }
        }
    }
}
