/*
 * Bundles many unrelated one-argument callbacks into a single function object. The constructor
 * stores a receiver and an integer kind, and invoke switches on kind, casts the receiver and the
 * argument to the types that branch expects, and runs one action. The actions include finishing or
 * opening screens, writing view-model input, forwarding map clicks, starting orientation updates,
 * drag and scroll accounting, page jumps, entry disposal and a walk up a node's coordinator chain.
 * Nothing is kept between calls except what a branch writes into its receiver. Results vary by
 * branch: Unit, Boolean, Float, a new object or null.
 */
package app.coupon.ui

import A1.e0_2
import D0.s0_2
import Re.K_2
import android.content.Context
import android.content.Intent
import asia.liquidinc.ekyc.applicant.termsofuse.TermsOfUseActivity
import com.google.android.gms.internal.location.zzer
import com.google.android.gms.maps.model.LatLng
import common.OrientationSuccessListener
import app.prefs.OrientationTracker
import app.ekyc.flow.M_2
import app.ekyc.flow.N6_2
import app.ekyc.flow.m3_2
import app.ekyc.flow.n4_2
import listener.OrientationFailureListener
import app.map.GoogleMapActions
import model.AgeVerificationSession
import model.UserAccount
import sc.luup.luup_android.ui.account.AccountEditActivity
import sc.luup.luup_android.ui.account.AccountSettingActivity
import sc.luup.luup_android.ui.cyravan.CyraVanActivity
import sc.luup.luup_android.ui.coupon.CouponListActivity
import sc.luup.luup_android.ui.coupon.CouponRegistrationActivity
import app.ui5.A0_2
import app.ui5.F0_2
import app.ui5.x0_2
import t1.y_2
import uf.z_2
import app.state2.I_2
import app.state2.O_2
import z0.C_2
import z0.H_2
import java.util.concurrent.Executors

/**
 * target is the receiver for the selected branch, and kind selects the branch. Any kind outside
 * 0..19 falls to the else branch, which expects a z1.a_2 argument.
 */
class CouponDispatchAction(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Fixes kind at 19, so invoke always performs the page jump on pagerScope. The state argument
     * is accepted but not stored.
     */
    constructor(pagerScope: H_2, state: A0_2) : this(pagerScope, 19)

    /**
     * The expected type of p1 depends on kind. Passing the wrong type, or the wrong target type
     * for the kind, makes the branch's cast throw ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> (target as CouponListActivity).finish()
            1 -> {
                val viewModel = (target as CouponRegistrationActivity).couponRegistrationViewModel
                // p1 must be a non-null String, or the cast throws; the text replaces the current
                // coupon input value.
                viewModel.uiState.couponInput.value = p1 as String
                Unit
            }
            2 -> {
                (target as s0_2).invoke()
                Unit
            }
            3 -> {
                (target as x0_2).E.s = p1 as x1.r_2
                Unit
            }
            4 -> {
                val position = (p1 as h1.c_2).a
                val state = target as F0_2
                // The result is returned, not stored: a new h1.c_2 built by F0_2.a from the
                // receiver's h and g fields and the incoming position a.
                h1.c_2(F0_2.a(state, state.h, position, state.g))
            }
            5 -> {
                val error = p1 as Throwable
                val owner = target as y_2
                // The error goes to the pending c handler at most once. Clearing c afterwards
                // means a later error through this branch finds null and does nothing.
                owner.c?.u(error)
                owner.c = null
                Unit
            }
            6 -> {
                (target as GoogleMapActions).onMapClick.invoke(p1 as LatLng)
                Unit
            }
            7 -> {
                // Requests device orientation updates at a 20 s interval.
                val tracker = target as OrientationTracker
                val length = 20000L.toString().length
                zzer.zzb(
                    true,
                    StringBuilder(length + 102)
                        .append("Invalid interval: 20000 should be greater than or equal to 0. Note: Long.MAX_VALUE is not a valid interval.")
                        .toString()
                )
                // The request carries a 20000 ms interval. Each call creates a new single-thread
                // executor for delivering updates, and attaches fixed success and failure
                // listeners to the returned task.
                val request = G8.g_2(20000L, false)
                val executor = Executors.newSingleThreadExecutor()
                val listener = tracker.orientationListener
                tracker.orientationClient.requestOrientationUpdates(request, executor, listener)
                    .addOnSuccessListener(OrientationSuccessListener(0))
                    .addOnFailureListener(OrientationFailureListener(2))
                e0_2(tracker, 9)
            }
            8 -> {
                val account = p1 as UserAccount
                val context: Context = target as AccountSettingActivity
                val name = account.name
                var birthday: String? = null
                val birthdayTimestamp = account.birthday
                // A missing birthday and a null formatting result both become an empty string, so
                // the edit screen always receives a non-null birthday extra. The name and email
                // are passed unchanged.
                if (birthdayTimestamp != null) {
                    birthday = AccountSettingActivity.formatDate(birthdayTimestamp.c().time)
                }
                if (birthday == null) {
                    birthday = ""
                }
                val email = account.email
                val intent = Intent(context, AccountEditActivity::class.java).putExtra("extra_name", name)
                    .putExtra("extra_birthday", birthday).putExtra("extra_email", email)
                context.startActivity(intent)
                Unit
            }
            // Calls i().g on the z_2 argument with the receiver's u() value and returns whatever
            // that call returns.
            9 -> (p1 as z_2).run { i().g((target as rf.h_2).u()) }
            10 -> {
                // The delta is negated on entry and the result is negated again on return. For
                // example, p1 = 10 is processed as -10, and the caller gets back the consumed part
                // in its own sign.
                var delta = -(p1 as Number).toFloat()
                val state = target as x0.v_2
                // A move in a direction whose d() or c() check fails consumes nothing: delta
                // becomes 0 and the branch returns 0.
                if (delta < 0f && !state.d() || delta > 0f && !state.c()) {
                    delta = 0f
                } else {
                    check(Math.abs(state.h) <= 0.5f) { "entered drag with non-zero pending scroll: " + state.h }
                    state.h += delta
                    // Only a pending amount above 0.5 is applied, rounded to a whole number. For
                    // example, h = 0.3 plus delta 2.4 gives 2.7, which rounds to 3.
                    if (Math.abs(state.h) > 0.5f) {
                        val layoutInfo = state.f.value as x0.m_2
                        val pending = state.h
                        val rounded = Math.round(pending)
                        val previous = state.c
                        val applied = layoutInfo.f(rounded, !state.b)
                        // If a previous layout exists, the rounded amount counts as applied only
                        // when both the current and the previous layout accept it.
                        if (if (applied && previous != null) previous.f(rounded, true) else applied) {
                            state.f(layoutInfo, state.b, true)
                            state.v.value = Unit
                            state.h(pending - state.h, layoutInfo)
                        } else {
                            // When it is not applied, k?.k() runs and h is updated against
                            // state.g() rather than layoutInfo.
                            state.k?.k()
                            state.h(pending - state.h, state.g())
                        }
                    }
                    // Whatever is still pending could not be consumed.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        // For example, delta -10 with -3 still pending becomes -7, and the pending
                        // amount is reset to 0.
                        delta -= state.h
                        state.h = 0f
                    }
                }
                -delta
            }
            11 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as x1.a0_2
                val owner = target as x1.E_2
                // Keeps the entry and returns false when m.k(key) gives an index in 0 until e.
                // Otherwise it disposes the value and returns true, including when the index is
                // negative.
                val index = owner.m.k(key)
                if (index >= 0 && index < owner.e) {
                    false
                } else {
                    value.dispose()
                    true
                }
            }
            // This scope never resolves a result for the descriptor.
            12 -> null
            13 -> {
                val type: jg.w_2 = p1 as jg.b0_2
                // Returns true only when jg.c_2.i rejects the type and its descriptor is a uf.T_2
                // whose j_3() differs from the receiver; every other case returns false.
                if (!jg.c_2.i(type)) {
                    val descriptor = type.J().j()
                    descriptor is uf.T_2 && descriptor.j_3() != target as xf.e_2
                } else {
                    false
                }
            }
            14 -> {
                val fqName = p1 as Sf.c_2
                val module = target as app.metadata2.B_2
                // Builds a new xf.x_2 on every call from the module, the requested name and the
                // module's c field.
                xf.x_2(module, fqName, module.c)
            }
            // Kinds 15 and 16 ignore p1 and wrap their receiver in e0_2 with a fixed constant.
            15 -> e0_2(target as I_2, 10)
            16 -> e0_2(target as O_2, 12)
            17 -> {
                val session = p1 as AgeVerificationSession
                val activity = target as CyraVanActivity
                // F0.t_2.t(activity) is called twice in this branch. The first result is used for
                // the verification setup, and the second for the terms-screen log.
                val ekyc = F0.t_2.t(activity)
                val businessId = session.businessId
                (ekyc.c as N3.i_2).e("startVerify-Retention")
                val settings = ekyc.b as G5.d_2
                (settings.f as n4_2).b = null
                (settings.d as n4_2).b = N6_2(session.accessToken)
                (settings.e as M_2).b = m3_2(businessId)

                // Six colors read from resources are packed into the terms-of-use settings, which
                // travel as an intent extra.
                val termsOfUseSettings = c4.a_2(
                    activity.getColor(2131099764),
                    activity.getColor(2131099738),
                    activity.getColor(2131099787),
                    activity.getColor(2131099751),
                    activity.getColor(2131099787),
                    activity.getColor(2131099797)
                )

                val termsEkyc = F0.t_2.t(activity)
                (termsEkyc.c as N3.i_2).e("showTermsOfUse")
                val intent = Intent(activity, TermsOfUseActivity::class.java)
                intent.putExtra("terms_of_use_settings", termsOfUseSettings)
                // The activity later receives this screen's outcome under request code 900.
                activity.startActivityForResult(intent, 900)
                Unit
            }
            18 -> {
                var delta = (p1 as Number).toFloat()
                val state = target as C_2
                // currentOffset is j() multiplied by n(), computed as a Long. absoluteOffset adds
                // the rounded product of i() and n(); for example, j() = 3, n() = 100 and i() =
                // 0.25 give 300 + 25 = 325.
                val currentOffset = state.j().toLong() * state.n()
                val scrollPosition = state.c
                val absoluteOffset = gf.c_2.c((scrollPosition.f as P0.a0_2).i() * state.n()) + currentOffset
                val accumulated = state.h + delta
                val rounded = gf.c_2.c(accumulated)
                // Only the gf.c_2.c value of the accumulated delta is applied. The difference
                // stays in h and is carried into the next call.
                state.h = accumulated - rounded
                // If the delta's magnitude is under 0.0001, all of the work below is skipped and
                // the delta is returned unchanged.
                if (!(Math.abs(delta) < 0.0001f)) {
                    val requested = rounded + absoluteOffset
                    // The requested offset is limited to between g and f. The consumed amount is
                    // the limited offset minus the current absolute offset, and clamped records
                    // whether the limit took effect.
                    val coerced = kotlin.ranges.d_2.h(requested, state.g, state.f)
                    val clamped = requested != coerced
                    val consumed = coerced - absoluteOffset
                    val consumedFloat = consumed.toFloat()
                    state.i = consumedFloat
                    if (Math.abs(consumed) != 0L) {
                        // E and F record the sign of a non-zero consumed amount; a zero amount
                        // leaves both flags as they were.
                        state.E.value = consumedFloat > 0f
                        state.F.value = consumedFloat < 0f
                    }
                    val layoutInfo = state.o_2.value as z0.v_2
                    val consumedInt = consumed.toInt()
                    val scrollDelta = -consumedInt
                    val itemSize = layoutInfo.b + layoutInfo.c
                    // Try to shift the already measured items instead of remeasuring.
                    var applied = false
                    if (!layoutInfo.o_2) {
                        val items = layoutInfo.a as List<*>
                        if (items.isNotEmpty() && layoutInfo.i != null) {
                            val offset = layoutInfo.l - scrollDelta
                            // The in-place shift requires three things: the new offset stays
                            // within one item size, the remaining fraction stays strictly between
                            // -0.5 and 0.5, and j is non-null.
                            if (offset >= 0 && offset < itemSize) {
                                val fraction = if (itemSize != 0) scrollDelta.toFloat() / itemSize else 0f
                                val remaining = layoutInfo.k - fraction
                                if (layoutInfo.j != null && !(remaining >= 0.5f) && !(remaining <= -0.5f)) {
                                    val first = K_2.L(items) as z0.i_2
                                    val last = K_2.V(items) as z0.i_2
                                    val lastBound = layoutInfo.g
                                    val firstBound = layoutInfo.f
                                    // The shift must stay strictly inside the first and last
                                    // items' bounds. For example, with scrollDelta 20 and gaps of
                                    // 50 and 30, min is 30 > 20, so the items move in place.
                                    val fits = if (scrollDelta < 0) {
                                        Math.min(first.l + itemSize - firstBound, last.l + itemSize - lastBound) > -scrollDelta
                                    } else {
                                        Math.min(firstBound - first.l, lastBound - last.l) > scrollDelta
                                    }
                                    if (fits) {
                                        layoutInfo.k -= fraction
                                        layoutInfo.l -= scrollDelta
                                        // Every entry in a, p and q moves by the same scrollDelta,
                                        // so the three lists stay aligned.
                                        for (index in 0 until items.size) {
                                            (items[index] as z0.i_2).a(scrollDelta)
                                        }
                                        val p = layoutInfo.p
                                        for (index in 0 until p.size) {
                                            (p[index] as z0.i_2).a(scrollDelta)
                                        }
                                        val q = layoutInfo.q
                                        for (index in 0 until q.size) {
                                            (q[index] as z0.i_2).a(scrollDelta)
                                        }
                                        // m is set the first time the scroll moves forward; this
                                        // branch never clears it.
                                        if (!layoutInfo.m && scrollDelta > 0) {
                                            layoutInfo.m = true
                                        }
                                        state.h(layoutInfo, true)
                                        state.A.value = Unit
                                        applied = true
                                    }
                                }
                            }
                        }
                    }
                    // Without the fast path, the consumed amount becomes a fraction of n() that is
                    // added to the scroll offset, and then the w value's k() runs if it is
                    // present. For example, a consumed amount of 50 with n() = 200 adds 0.25.
                    if (!applied) {
                        val owner = scrollPosition.c as C_2
                        val fraction = if (owner.n() == 0) 0f else consumedInt.toFloat() / owner.n()
                        val scrollOffset = scrollPosition.f as P0.a0_2
                        scrollOffset.j(scrollOffset.i() + fraction)
                        (state.w.value as z1.D_2?)?.k()
                    }
                    // When the range limit applied, only the consumed amount is returned;
                    // otherwise the whole incoming delta is returned.
                    delta = if (clamped) consumed.toFloat() else delta
                }
                delta
            }
            19 -> {
                val delta = (p1 as Number).toFloat()
                val scope = target as H_2
                val pageSize = scope.b.n()
                val state = scope.b
                // The delta is divided by the page size before gf.c_2.b is applied, and a zero
                // page size gives 0. The target page is the current j() plus that count, passed
                // through state.i before r.j receives it.
                val pages = gf.c_2.b(if (pageSize != 0) delta / state.n() else 0f)
                val page = state.i(state.j() + pages)
                state.r.j(page)
                Unit
            }
            else -> {
                val node = p1 as z1.a_2
                // Nothing happens unless M() is true. If a().b is set, L() runs first; then each
                // entry of a().i is sent to z1.E_2.a together with the node's g().
                if (node.M()) {
                    if (node.a().b) {
                        node.L()
                    }
                    val owner = target as z1.E_2
                    for (entry in node.a().i.entries) {
                        z1.E_2.a(owner, entry.key as x1.n, (entry.value as Number).toInt(), node.g())
                    }
                    // Walk up the coordinator chain to the owner's root.
                    var coordinator = node.g().n!!
                    // The loop stops when it reaches g() of owner.a. If the chain ends before
                    // that, n!! throws.
                    while (coordinator != (owner.a as z1.a_2).g()) {
                        for (line in owner.b(coordinator).keys) {
                            z1.E_2.a(owner, line as x1.n, owner.c(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.n!!
                    }
                }
                Unit
            }
        }
}
