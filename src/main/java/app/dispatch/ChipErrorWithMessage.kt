/*
 * Bundles many unrelated zero-argument actions into one callable class. The integer kind picks a
 * branch in invoke, and first and second are cast to whatever types that branch expects. Callers
 * build an instance with a kind and two payloads, either directly or through the three secondary
 * constructors that fix the kind at 27, 9 or 6, and later call it with no arguments. Most branches
 * run a side effect and return Unit, while some return a computed value such as a string, a file,
 * a boolean or a wrapped long. A mismatch between kind and payload types only surfaces at invoke
 * time, as a ClassCastException.
 */
package app.dispatch

import A1.E_2
import A1.H0_2
import A1.T_2
import A1.e1_2
import A1.g1_2
import A1.n1_2
import A1.p1_2
import Af.x_2
import Bg.H_2
import D0.V0_2
import D0.W_2
import D0.k0_2
import D0.v0_2
import Df.w_2
import H0.K_2
import H0.N_2
import I1.L_2
import M0.C1_2
import M0.H1_2
import M0.f0_2
import O1.z_2
import P0.X_2
import Y1.p_2
import app.metadata2.B_2
import z1.Z_2
import analytics.events.ActionEvent
import app.beltevel.SmsAuthViewModel
import app.beltevel.ClearFormStateAction
import app.beltevel.EmitNullEventAction
import app.feedback.FeedbackPageUiState
import app.feedback.FriendReferralBottomSheetActions
import app.feedback.FriendReferralViewModel
import app.cardform.CreditCardSetupActions
import app.list.ListEntry
import app.message.MessageEvent
import app.picker.PickerOption
import app.state.FieldState
import payment.CreditCardViewModel
import sc.luup.luup_android.ui.authentication.AuthenticationActivity
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

/**
 * Zero-argument callback whose behaviour is selected by [kind], acting on [first] and [second].
 */
class ChipErrorWithMessage(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Kind 27: when the controller is not null, invoke calls a() on it as H0_2, then always runs
     * function.
     */
    constructor(controller: SoftwareKeyboardController?, function: () -> Unit) :
        this(27, controller, function)

    /**
     * Kind 9: invoke passes description to function.
     */
    constructor(function: (Any?) -> Unit, description: ListEntry) :
        this(9, function, description)

    /**
     * Kind 6: invoke wraps name in a MessageEvent with a null second argument and passes it to
     * function, or does nothing when function is null.
     */
    constructor(function: ((Any?) -> Unit)?, name: String) :
        this(6, function, name)

    /**
     * Each branch casts first and second on its own. Any kind outside 0..28, negative numbers
     * included, falls through to the else branch, which treats the pair as H1_2 and f0_2 rather
     * than failing.
     */
    override fun invoke(): Any? {
        // f and o1 are shared scratch variables: branch 0 keeps its result in o1, and branch 22
        // uses both to hold a nullable text value.
        var f: I1.f_2? = null
        var o1: Any? = null
        when (kind) {
            0 -> {
                // Branch 0 returns first unchanged when it is not null, and otherwise derives a
                // value from second.
                val b = first as h1.d_2?
                if (b == null) {
                    // second must be non-null here, so the !! throws a NullPointerException when
                    // both payloads are null.
                    var c1 = second as Z_2?
                    if (!c1!!.U0().m) {
                        // When the flag m on U0() is false the result stays null, so the branch
                        // returns null.
                        c1 = null
                    }
                    if (c1 != null) {
                        o1 = r1.c_2.o(0L, L.o.u0(c1.c))
                    }
                } else {
                    o1 = b
                }
                return o1
            }
            // Delegates the key event to the static helper on E_2 and returns its result.
            1 -> return E_2.b(first as E_2, second as KeyEvent)
            2 -> {
                val b = first as E_2
                // Detaches the view from the handler group and then clears both maps. Removing
                // from the holder-to-node map yields the node key that clears the reverse map, so
                // these two steps must stay in this order.
                val group: ViewGroup = b.`getAndroidViewsHandler$ui_release`()
                val c1: View = second as p_2
                group.removeViewInLayout(c1)
                val layoutNodeToHolder = b.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                val o2 = b.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(c1)
                layoutNodeToHolder.remove(o2)
                // Zero is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which resets the detached view's
                // accessibility setting.
                c1.setImportantForAccessibility(0)
                return Unit
            }
            3 -> {
                val b = first as e1_2
                val e1 = b.e
                val f1 = b.f
                val c1 = b.c
                val d = b.d
                // f2 and f3 are the change since the stored values c and d, and a missing provider
                // or missing stored value counts as no change. For example, a provider reading
                // 12.5 against a stored c of 10.0 gives 2.5, so the update below runs.
                val f2: Float = if (e1 != null && c1 != null) {
                    (e1.a as () -> Float).invoke() - c1
                } else {
                    0.0F
                }
                val f3: Float = if (f1 != null && d != null) {
                    (f1.a as () -> Float).invoke() - d
                } else {
                    0.0F
                }
                if (f2 != 0.0F || f3 != 0.0F) {
                    val a1 = b.a
                    val c2 = second as T_2
                    val v = c2.v(a1)
                    // Bounds are pushed only when there is an entry for k. An
                    // IllegalStateException from computing them is swallowed so that the
                    // invalidate below still runs.
                    val g1_ = c2.k().f(c2.k) as g1_2?
                    if (g1_ != null) {
                        try {
                            val l = c2.l
                            if (l != null) {
                                val rect: Rect = c2.b(g1_)
                                l.a.setBoundsInScreen(rect)
                                Unit
                            }
                        } catch (e2: IllegalStateException) {
                            Unit
                        }
                    }
                    c2.a.invalidate()
                    val g1_1 = c2.k().f(v) as g1_2?
                    if (g1_1 != null) {
                        val a2 = g1_1.a
                        if (a2 != null) {
                            val c3 = a2.c
                            if (c3 != null) {
                                if (e1 != null) {
                                    // The providers are recorded against v only when that entry
                                    // has a non-null a.c.
                                    c2.n.i(v, e1)
                                }
                                if (f1 != null) {
                                    c2.o_2.i(v, f1)
                                }
                                c2.r(c3)
                            }
                        }
                    }
                }
                // The stored values are refreshed on every call, even when nothing changed, so the
                // next call compares against the latest readings.
                if (e1 != null) {
                    b.c = (e1.a as () -> Float).invoke()
                }
                if (f1 != null) {
                    b.d = (f1.a as () -> Float).invoke()
                }
                return Unit
            }
            4 -> {
                (first as A1.b_2).removeOnAttachStateChangeListener(second as n1_2)
                return Unit
            }
            5 -> {
                val c1 = second as p1_2
                (first as Lifecycle).removeObserver(c1)
                return Unit
            }
            6 -> {
                val b = first as ((MessageEvent) -> Unit)?
                if (b != null) {
                    b.invoke(MessageEvent(second as String, null))
                }
                return Unit
            }
            7 -> {
                (first as (PickerOption) -> Unit).invoke(second as PickerOption)
                return Unit
            }
            // Only builds and returns the message text; nothing is thrown here.
            8 -> return "Unexpected consent migration from " + (first as Z6.a_2) + " to " + (second as Z6.a_2)
            9 -> {
                (first as (ListEntry) -> Unit).invoke(second as ListEntry)
                return Unit
            }
            // If the b fields match according to L_2.a, the holder is updated only when c differs.
            // If they do not match, the holder is always replaced with first.
            10 -> {
                val b = first as z_2
                val c1 = second as X_2<z_2>
                val b2 = c1.value.b
                if (L_2.a(b.b, b2)) {
                    val c2 = c1.value.c
                    if (b.c != c2) {
                        c1.value = b
                    }
                } else {
                    c1.value = b
                }
                return Unit
            }
            // An empty d list reuses b.c as it is. Otherwise every function in d is applied in
            // order to a fresh builder seeded with b.a, and h() produces the result.
            11 -> {
                val b = first as V0_2?
                val c1: I1.f_2?
                if (b != null) {
                    val d = b.d
                    if (d.isEmpty()) {
                        c1 = b.c
                    } else {
                        val c_ = I1.c_2()
                        c_.c(b.a)
                        val v0_ = v0_2(c_)
                        val size = d.size
                        for (i in 0 until size) {
                            (d[i] as (v0_2) -> Unit).invoke(v0_)
                        }
                        c1 = c_.h()
                    }
                    // The result is cached in b.c. If it is null, or b itself is null, the
                    // fallback second is returned.
                    b.c = c1
                    if (c1 != null) {
                        return c1
                    }
                }
                return second as I1.f_2?
            }
            12 -> {
                val b = first as k0_2
                val e1 = (second as O1.m_2).e
                val l_ = O1.l_2(e1)
                b.u.invoke(l_)
                // Forwards the wrapped e value to b.u and always reports true.
                return true
            }
            13 -> {
                // Locale.US keeps the message independent of the device locale. The two %s slots
                // receive first's path and then the folder path taken from second.
                val locale = Locale.US
                return ae.V0_2.l(
                    arrayOf((first as File).path, (second as D6.d_2).a.path), 2, locale,
                    "The file provided (%s) doesn't belong to the current folder (%s)",
                    "format(locale, this, *args)",
                )
            }
            14 -> {
                // The action in second runs only while the page state is enabled; otherwise the
                // call does nothing.
                if ((first as FeedbackPageUiState).enabled) {
                    (second as () -> Unit).invoke()
                }
                return Unit
            }
            15 -> {
                (first as FriendReferralViewModel).tracking.eventLog().log(
                    ActionEvent("tap_referral_share_btn_after_first_ride", 0),
                )
                (second as FriendReferralBottomSheetActions).onShare.invoke()
                return Unit
            }
            16 -> {
                val a_ = ((first as Ea.B_2).b as Gf.a_2).o.let { (it as B_2).d.i((second as Ef.b_2).a).n() }
                return a_
            }
            17 -> {
                val b = first as Context
                val a1 = (second as G2.b_2).a
                // The returned file sits under applicationContext.filesDir, and its relative name
                // is built from second's a and fixed text through Intrinsics.h.
                val s1 = Intrinsics.h(".preferences_pb", a1)
                return File(b.applicationContext.filesDir, Intrinsics.h(s1, "datastore/"))
            }
            18 -> {
                // Branches 18 and 19 differ only in what they pass to b: the annotations of a
                // uf.h_2 here, the vf.h_2 itself there. Both force the lazy e first.
                val annotations = (second as uf.h_2).annotations
                val b = first as Ea.B_2
                val b2 = b.b as Gf.a_2
                val value = (b.e as Lazy<w_2>).value
                return (b2.q as Df.c_2).b(value, annotations)
            }
            19 -> {
                val b = first as Ea.B_2
                val c1 = second as vf.h_2
                val b2 = b.b as Gf.a_2
                val value = (b.e as Lazy<w_2>).value
                return (b2.q as Df.c_2).b(value, c1)
            }
            20 -> return Hf.s_2((first as Gf.d_2).a, second as x_2)
            21 -> {
                (first as CreditCardViewModel).tracking.eventLog().log(
                    ActionEvent("tap_skip_signin_creditcard", 0),
                )
                ((second as CreditCardSetupActions).onSkip as () -> Unit).invoke()
                return Unit
            }
            22 -> {
                // The branch returns h1.c_2 wrapping l, which keeps its initial constant unless
                // every lookup below succeeds. Half of a1's high 32 bits later bounds how far the
                // clamp may move e1.
                val a1 = ((second as X_2<*>).value as V1.j_2).a
                val b = first as K_2
                val c_ = b.g()
                var l = 9205357640488583168L
                if (c_ != null) {
                    val d = b.d
                    if (d != null) {
                        f = d.a.a
                        o1 = f
                    }
                    // Continues only when d's text is non-null and non-empty.
                    if (o1 != null && f!!.a.length != 0) {
                        val value = b.o_2.value as W_2?
                        val i1 = if (value == null) -1 else N_2.`$SwitchMap$D0$W_2`[value.ordinal]
                        if (i1 != -1) {
                            // Switch entries 1 and 2 take the high 32 bits of j().b, entry 3 takes
                            // the low 32 bits, and any other entry throws. For example, with b
                            // equal to 0x0000000500000009, entries 1 and 2 give 5 and entry 3
                            // gives 9.
                            val l1: Long = if (i1 != 1 && i1 != 2) {
                                if (i1 != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                val b2 = b.j().b
                                b2 and 0xffffffffL
                            } else {
                                val b2 = b.j().b
                                b2 shr 32
                            }
                            val i2 = l1.toInt()
                            val d1 = b.d
                            if (d1 != null) {
                                val r0_ = d1.d()
                                if (r0_ != null) {
                                    val d2 = b.d
                                    if (d2 != null) {
                                        val a2 = d2.a.a
                                        if (a2 != null) {
                                            // The transformed offset is clamped to 0..text length,
                                            // so a mapping past the end stays within the text.
                                            val g2 = b.b.originalToTransformed(i2).coerceIn(0, a2.a.length)
                                            val e1 = h1.c_2.e(r0_.d(c_.a))
                                            val a3 = r0_.a
                                            val f1 = a3.f(g2)
                                            val g3 = a3.g(f1)
                                            val h2 = a3.h(f1)
                                            // e1 is clamped between g3 and h2, whichever of the
                                            // two is larger. For g3 = 40, h2 = 10 and e1 = 55, f2
                                            // becomes 40.
                                            val f2 = e1.coerceIn(Math.min(g3, h2), Math.max(g3, h2))
                                            // When a1 equals 0 the clamped point is always
                                            // accepted. Otherwise it is accepted only if the clamp
                                            // moved e1 by at most half of a1's high 32 bits; for
                                            // example, a high half of 20 allows a move of up to
                                            // 10.
                                            if (V1.j_2.a(a1, 0L) || !(Math.abs(e1 - f2) > (a1 shr 32).toInt() / 2)) {
                                                val b2 = a3.b
                                                val d3 = b2.d(f1)
                                                // The second coordinate is the midpoint between
                                                // b2.d(f1) and b2.b(f1).
                                                l = pa.b_2.m(f2, (b2.b(f1) - d3) / 2 + d3)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return h1.c_2(l)
            }
            23 -> {
                val b = (((first as Ea.B_2).b as Gf.a_2).b as hk.f_2)
                val e1: Sf.c_2 = (second as Hf.x_2).o.e
                // Both payloads are still cast, so a wrong type throws, but the branch always
                // returns null.
                return null
            }
            24 -> {
                val b = first as N3.p_2
                val o_2 = b.o_2 as I0.x_2
                val r0_ = b.v()
                val c1 = second
                val c2 = r0_.c(c1)
                // A NaN from c counts as no value: the two a0_2 fields and N are left untouched,
                // but M is still called with second.
                if (!java.lang.Float.isNaN(c2)) {
                    val a1 = o_2.a
                    (a1.k as P0.a0_2).j(c2)
                    (a1.l as P0.a0_2).j(0.0F)
                    b.N(null)
                }
                b.M(c1)
                return Unit
            }
            25 -> {
                val b = first as SmsAuthViewModel
                // The steps run in this order: ClearFormStateAction through H_2.u on
                // viewModelScope, then startAuthentication, then EmitNullEventAction in the same
                // way.
                H_2.u(b.viewModelScope, null, null, ClearFormStateAction(b, null), 3)
                SmsAuthViewModel.startAuthentication(b, second as AuthenticationActivity, 22)
                H_2.u(b.viewModelScope, null, null, EmitNullEventAction(b, null), 3)
                return Unit
            }
            26 -> {
                (first as g1.q_2).b()
                val b = FieldState.IDLE
                (second as X_2<Any?>).value = b
                return Unit
            }
            27 -> {
                val b = first as SoftwareKeyboardController?
                if (b != null) {
                    (b as H0_2).a()
                }
                (second as () -> Unit).invoke()
                return Unit
            }
            28 -> {
                val a1 = (first as K3.d_2).a
                val c1 = second as K3.b_2
                // The set is changed while holding the lock a1.c. a1.d() runs only when this
                // removal emptied the set, so removing an absent entry never triggers it.
                synchronized(a1.c) {
                    if ((a1.d as LinkedHashSet<K3.b_2>).remove(c1) && (a1.d as LinkedHashSet<K3.b_2>).isEmpty()) {
                        a1.d()
                    }
                }
                return Unit
            }
            else -> {
                val c1 = second as f0_2
                val a1 = c1.a
                val b = first as H1_2
                // The else branch acts only when first is not already c1.a. In that case it hands
                // C1_2(b, 1) to c1.b and calls c() on c1.c if that is present.
                if (b != a1) {
                    Re.G_2.x(c1.b, C1_2(b, 1))
                    val c2 = c1.c
                    if (c2 != null) {
                        c2.c()
                    }
                }
                return Unit
            }
        }
    }
}
