/*
 * Runs one of twenty-one unrelated actions chosen by the case index, each casting the one captured
 * value to the type it needs. Some branches build and return a value: a map camera state, a
 * filtered or rebuilt agent string, or a list of substituted members. Others change state on the
 * captured object and return Unit. A caller must pair each index with a value of the type its
 * branch casts to, or the cast throws.
 */
package app.map

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList
import java.util.HashSet
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** Runs one of several small lambdas, picked by [caseIndex], on the [captured] value. */
class SwitchLambda(
    val captured: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Reads captured once into a local and returns from inside each branch; any index above 19, or
     * any negative index, goes to the else branch.
     */
    override fun invoke(): Any? {
        val cap = captured
        when (caseIndex) {
            0 -> {
                val state = Kc.j_2()
                // Places the camera at the captured point with zoom 15 and no tilt or bearing
                // before the state is returned.
                state.g(CameraPosition(cap as LatLng, 15f, 0f, 0f))
                return state
            }
            // Reads function b from the captured object, applies it to kg.f_2.a and casts the
            // result to cg.n.
            1 -> return ((cap as uf.M_2).b as Function1<Any?, Any?>).invoke(kg.f_2.a) as cg.n
            2 -> {
                val controller = cap as SoftwareKeyboardController?
                if (controller != null) (controller as A1.H0_2).a()
                return Unit
            }
            3 -> {
                val agent = System.getProperty("http.agent")
                val provider = cap as i6.B0_2
                // Keeps only tab and printable ASCII from space to tilde, so "Agent é/1" becomes
                // "Agent /1"; a missing property becomes an empty string.
                var filtered = agent?.filter { it == '\t' || it in ' '..'~' } ?: ""
                // A blank system agent is replaced by one built from the device info.
                if (wg.u_2.B(filtered)) {
                    val info = provider.f as H6.a_2
                    val osVersion = info.q()
                    val model = info.o()
                    val buildId = info.k()
                    // Builds the replacement from provider.e and the device's OS version, model
                    // and build id, in the form name/e (Linux; U; Android version; model
                    // Build/id).
                    filtered = "Datadog/" + (provider.e as String) + " (Linux; U; Android " + osVersion + "; " +
                        model + " Build/" + buildId + ")"
                }
                return filtered
            }
            4 -> return v7.a_2(cap as v7.b_2, 0)
            5 -> return (cap as vf.j_2).a.i(cap.b).n()
            6 -> return (cap as wk.b_2).g
            7 -> return (cap as wm.h_2).invoke() as ViewModelStoreOwner
            8 -> {
                val delegate = (cap as x1.c0_2).a()
                val root = delegate.a
                val screenDensity = (root.p() as R0.a_2).a_4.c
                // Acts only when the stored density n differs from the root's current density;
                // when they match, nothing changes.
                if (delegate.n != screenDensity) {
                    // Sets d on every child in f, then calls z1.D_2.T on the root unless root.x.d
                    // is already set.
                    for (child in delegate.f.values.asSequence()) {
                        (child as x1.w_2).d = true
                    }
                    if (!root.x.d) z1.D_2.T(root, false, 7)
                }
                return Unit
            }
            9 -> {
                val desc = cap as xf.e_2
                val ownerKind = desc as hg.t_2
                // If the owner has no r1(), there is nothing to substitute, so an empty list is
                // returned at once.
                val childKind = ownerKind.r1()
                    ?: return emptyList<Any?>()
                val resolved = ArrayList<app.metadata2.P_2>()
                // Each method from childKind.x() adds at most one entry. It is added only when the
                // substitutor, the substituted copy and the substitution set are all non-null.
                for (ownerMethod in childKind.x() as Iterable<xf.j_2>) {
                    val storageManager = desc.e
                    val localTypeParams =
                        if (ownerKind.r1() == null) null else jg.W_2.d(ownerKind.s1())
                    var type: app.metadata2.P_2? = null
                    if (localTypeParams != null) {
                        val substituted = ownerMethod.b_3(localTypeParams)
                        if (substituted != null) {
                            val annotations = ownerMethod.annotations
                            val created = app.metadata2.P_2(
                                storageManager, desc, substituted, null,
                                annotations, ownerMethod.c(), desc.d(),
                            )
                            val substitutions =
                                xf.u_2.v1(created, ownerMethod.c0(), localTypeParams, false, false, null)
                            if (substitutions != null) {
                                val returnType = jg.c_2.z(
                                    jg.c_2.k((substituted as xf.u_2).g.Y()),
                                    ownerKind.n(),
                                )
                                val dispatchReceiver = ownerMethod.j
                                val emptyAnnotations = vf.g_2.a
                                // When the method has a dispatch receiver, its type goes through
                                // the same substitutor with invariant variance and becomes the
                                // receiver parameter; otherwise there is none.
                                val receiverParam = if (dispatchReceiver != null) {
                                    Wc.c_2.F(
                                        created,
                                        localTypeParams.h(dispatchReceiver.type, jg.c0_2.INVARIANT),
                                        emptyAnnotations,
                                    )
                                } else {
                                    null
                                }
                                val classDescriptor = ownerKind.r1()
                                val args = if (classDescriptor != null) {
                                    // Rebuilds each parameter against classDescriptor with its
                                    // substituted type and a name from Sf.g_2.a of its position,
                                    // so the second parameter gets Sf.g_2.a(1).
                                    ownerMethod.r0().mapIndexed { index, element ->
                                        val param = element as xf.v_2
                                        val paramType = localTypeParams.h(param.type, jg.c0_2.INVARIANT)
                                        val receiverName = (param.r1() as dg.a_2).p1()
                                        xf.v_2(
                                            classDescriptor,
                                            dg.a_2(classDescriptor, paramType, receiverName),
                                            emptyAnnotations,
                                            Sf.g_2.a(index),
                                        )
                                    }
                                } else {
                                    emptyList()
                                }
                                // Completes the created member with the new receiver, parameters
                                // and return type, the values from desc.o() and desc.f, and FINAL
                                // modality.
                                created.w1(
                                    receiverParam, null, args, desc.o(), substitutions,
                                    returnType, uf.y_2.FINAL, desc.f,
                                )
                                type = created
                            }
                        }
                    }
                    if (type != null) resolved.add(type)
                }
                return resolved
            }
            10 -> return (cap as app.metadata2.S_2).l.value as List<*>
            11 -> {
                val j = (cap as androidx.compose.foundation.lazy.layout.a_2).j
                // Calls z1.f_2.n only when j is set.
                if (j != null) z1.f_2.n(j)
                return Unit
            }
            12 -> {
                val map = Re.V_2.e()
                return y0.b0_2(cap as Y0.l_2, map)
            }
            13 -> {
                val owner = cap as y1.d_2
                // Clears f, then drains two paired lists, d with e and b with c, where entry k of
                // one belongs with entry k of the other.
                owner.f = false
                val visited = HashSet<z1.c_2>()
                val a = owner.d; val ca = a.c
                val b = owner.e
                if (ca > 0) { val ia = a.a
                    for (k in 0 until ca) {
                        val node = ia[k] as z1.D_2; val info = b.a[k] as y1.h_2
                        val g = node.w.g as b1.o
                        // Only entries whose m flag is set go to y1.d_2.b, which may add nodes to
                        // visited.
                        if (g.m) y1.d_2.b(g, info, visited)
                    }
                }
                // Both lists of the pair are cleared after the walk, so the next run starts empty.
                a.h(); b.h()
                val c = owner.b; val cc = c.c
                val d = owner.c
                for (k in 0 until cc) {
                    val o = c.a[k] as z1.c_2; val p = d.a[k] as y1.h_2
                    if (o.m) y1.d_2.b(o, p, visited)
                }
                c.h(); d.h()
                // Because visited is a set, M0 runs once per collected node even when several
                // entries reach it, and only after both pairs are drained.
                for (ip in visited) { ip.M0() }
                return Unit
            }
            14 -> return (cap as yl.c_2).b.a.value as Boolean
            15 -> { (cap as wm.h_2).invoke(); return Unit }
            16 -> {
                val x = (cap as z1.D_2).x
                // Sets r.w and, when s exists, s.t; a null s is left alone.
                x.r.w = true
                x.s?.t = true
                return Unit
            }
            17 -> {
                // Resets H.k to zero before the passes over the node list.
                val lookup = cap as z1.J_2; lookup.H.k = 0
                val j2 = lookup.H.a.w()
                var idx = 0; val size = j2.c
                while (idx < size) {
                    val ls = (j2.a[idx] as z1.D_2).x.r
                    // Moves h into g and resets h to Int.MAX_VALUE, so a node with h 4 starts with
                    // g 4 and h unset; state k 2 becomes 3.
                    ls.g = ls.h; ls.h = Int.MAX_VALUE; ls.t = false
                    if (ls.k == 2) ls.k = 3
                    idx++
                }
                val j3 = lookup.H.a.w()
                var idx2 = 0; val size2 = j3.c
                while (idx2 < size2) {
                    (j3.a[idx2] as z1.D_2).x.r.u.d = false
                    idx2++
                }
                // Runs lookup.g().D0().d() only after all flags are reset, so it starts from
                // cleared values.
                lookup.g().D0().d()
                val a = lookup.H.a
                val j4 = a.w()
                var idx3 = 0; val sz = j4.c
                while (idx3 < sz) {
                    val depth = j4.a[idx3] as z1.D_2
                    // A node whose t() no longer matches the saved g has changed. For example, g 4
                    // against t() 6 calls K and a.z(), and a t() of Int.MAX_VALUE also calls z0.
                    if (depth.x.r.g != depth.t()) {
                        app.loader.K(); a.z()
                        if (depth.t() == Int.MAX_VALUE) depth.x.r.z0()
                    }
                    idx3++
                }
                val j5 = a.w()
                var idx4 = 0; val sz2 = j5.c
                while (idx4 < sz2) {
                    val aw = (j5.a[idx4] as z1.D_2).x.r.u
                    // Copies each u.d into u.e after the run, keeping the value that D0().d()
                    // left.
                    aw.e = aw.d
                    idx4++
                }
                return Unit
            }
            // Passes layout.t to C on the object from layout.a().
            18 -> { val layout = cap as z1.K_2; layout.a().C(layout.t); return Unit }
            // Calls a1 only when n is non-null.
            19 -> { (cap as z1.Z_2).n?.a1(); return Unit }
            else -> {
                val stub = z1.Z_2.F
                (cap as Function1<i1.L_2, Any?>)(stub)
                // r is computed after the callback has run on the shared stub, so it uses o, q and
                // p as the callback left them.
                stub.r = stub.m.j(stub.o, stub.q, stub.p)
                return Unit
            }
        }
    }
}
