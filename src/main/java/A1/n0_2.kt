/*
 * Runs one of many small actions behind a single Function0, chosen by the selector `a` fixed at
 * construction. Branches 0 to 28 each cast the captured `b` to the type they expect, and every
 * other value falls to a last branch. Branches return Unit, a Boolean, an array, a built object or
 * a message string. The only multi-step logic is in branch 5, which moves files between two
 * directories, and in branch 14, which keeps a registry of file paths under a lock.
 */
package A1

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import java.io.File

// Shared Function0 body for several lambdas; `a` selects which one runs against the captured `b`.
class n0_2(@JvmField val b: Any?, @JvmField val a: Int) : ef.q_2(0), Function0<Any?> {

    /**
     * Each branch casts `b` with `as`, so a `b` of the wrong type for the chosen `a` fails with
     * ClassCastException. Branches that only act return Unit so that every path yields a value.
     */
    override fun invoke(): Any? {
        return when (a) {
            0 -> {
                Bg.H_2.h((b as p0_2).c, null)
                Unit
            }
            1 -> {
                (b as q0_2).b = null
                Unit
            }
            2 -> {
                // Reads the holders b, c, d, e and f of `c` in that order and passes them to
                // Re.B_2.i in the same order. The first four must hold Booleans and the last must
                // hold an Oj.c_2.
                val state = (b as Al.f_2).c
                Re.B_2.i(
                    (state.b as P0.e0_2).getValue() as Boolean,
                    (state.c as P0.e0_2).getValue() as Boolean,
                    (state.d as P0.e0_2).getValue() as Boolean,
                    (state.e as P0.e0_2).getValue() as Boolean,
                    (state.f as P0.e0_2).getValue() as Oj.c_2
                )
            }
            3 -> {
                val field = b as B0.e_2
                field.I.invoke(!field.H)
                Unit
            }
            4 -> (b as Bm.c_2).invoke() as ViewModelStoreOwner
            5 -> {
                // Moves every file of srcDir into destDir, creating destDir when it is missing.
                val operation = b as C6.e_2
                val mover = operation.c
                val srcDir = operation.a
                val destDir = operation.b
                val internalLogger = mover.a
                val maintainer = k6.c_2.MAINTAINER
                // Starts false and becomes true only on the two success paths, so every early
                // return reports false.
                var moved = false
                if (H8.c_2.Q(srcDir, internalLogger)) {
                    val check = B6.a_2.f
                    val srcReady = H8.c_2.F0(srcDir, false, internalLogger, check) as Boolean
                    val telemetry = k6.c_2.TELEMETRY
                    val error = k6.b_2.ERROR
                    if (!srcReady) {
                        // When srcDir fails the F0 check, the error is logged against srcDir and
                        // the branch returns false without looking at destDir or any file.
                        G9.b_2.B(mover.a, error, Re.B_2.i(maintainer, telemetry), A6.e_2(srcDir, 7), null, 56)
                    } else {
                        if (!H8.c_2.Q(destDir, internalLogger)) {
                            // A missing destination is created first; if that fails, the error is
                            // logged against destDir.
                            if (!H8.c_2.m0(destDir, internalLogger)) {
                                G9.b_2.B(mover.a, error, Re.B_2.i(maintainer, telemetry), A6.e_2(destDir, 8), null, 56)
                                return moved
                            }
                        } else {
                            // An existing destination must pass the same F0 check as srcDir, or
                            // the error is logged against destDir and false is returned.
                            if (!(H8.c_2.F0(destDir, false, internalLogger, check) as Boolean)) {
                                G9.b_2.B(mover.a, error, Re.B_2.i(maintainer, telemetry), A6.e_2(destDir, 9), null, 56)
                                return moved
                            }
                        }
                        // A null listing falls back to an empty array, so the loop is skipped and
                        // the result is true.
                        val files = H8.c_2.k0(srcDir, internalLogger) ?: arrayOf<File>()
                        for (file in files) {
                            val dest = File(destDir, file.name)
                            // Each file goes through F0 with an f0_2 built from its target path
                            // under destDir. The first failure returns false at once, and nothing
                            // handled before it is reverted here.
                            if (!(H8.c_2.F0(file, false, internalLogger, f0_2(dest, 9)) as Boolean)) {
                                return moved
                            }
                        }
                        moved = true
                    }
                } else {
                    // A source that Q rejects is only logged at INFO level and still reports true.
                    G9.b_2.C(mover.a, k6.b_2.INFO, maintainer, A6.e_2(srcDir, 6), null, 56)
                    moved = true
                }
                moved
            }
            6 -> {
                val loader = b as C6.g_2
                loader.b.a(loader.a)
            }
            7 -> (b as C7.s_2).b.getValue() as C7.g_2
            8 -> b as I1.f_2
            9 -> {
                (b as s0.l_2).a.setValue(s0.i_2.a)
                Unit
            }
            10 -> (b as D0.k0_2).d()
            11 -> D0.N0_2(b as app.ui5.Z_2, 0.0f)
            12 -> {
                val size = b as V1.i_2
                V1.h_2(I8.d_2.d(size.a, size.b))
            }
            13 -> {
                // Builds the list in a fixed order: first info.a.a, then an under-migration entry
                // when info.b is set, then one "@key:value" entry per element of info.c. For
                // example, key x whose value has a = y adds "@x:y".
                val names = Re.A_2.b()
                val info = b as Df.x_2
                names.add(info.a.a)
                val migration = info.b
                if (migration != null) {
                    names.add("under-migration:" + migration.a)
                }
                for (entry in info.c.entries) {
                    names.add("@" + entry.key + ":" + (entry.value as Df.D_2).a)
                }
                (Re.A_2.a(names) as Collection<String>).toTypedArray()
            }
            14 -> {
                val file = (b as E2.E_2).a.invoke() as File
                val absolutePath = file.absolutePath
                // Only one DataStore may be active per file path at a time.
                synchronized(E2.E_2.j) {
                    val activeFiles = E2.E_2.i
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: " + file +
                                ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            15 -> {
                val descriptor = (b as Ef.i_2).d
                // Only an Af.s_2 descriptor can produce an entry. Any other type, a key missing
                // from Ef.e_2.b or a null at any step falls back to Re.V_2.e().
                val source = if (descriptor is Af.s_2) descriptor else null
                val kind = if (source != null) {
                    (Ef.e_2.b as Map<*, *>)[Sf.f_2.e(source.b.name).b()] as vf.m_2?
                } else {
                    null
                }
                val value = if (kind != null) Xf.i_2(Sf.b_2.j(rf.m_2.v), Sf.f_2.e(kind.name)) else null
                val map = if (value != null) Re.U_2.c(Pair(Ef.c_2.c, value)) else null
                map ?: Re.V_2.e()
            }
            16 -> {
                val descriptor = (b as Ef.j_2).d
                // An Af.g_2 supplies its own a(), while an Af.s_2 is first passed through
                // Re.A_2.c. Any other descriptor, or a null lookup, yields the Re.V_2.e()
                // fallback.
                val value = if (descriptor is Af.g_2) {
                    Ef.e_2.a(descriptor.a())
                } else if (descriptor is Af.s_2) {
                    Ef.e_2.a(Re.A_2.c(descriptor))
                } else {
                    null
                }
                val map = if (value != null) Re.U_2.c(Pair(Ef.c_2.b, value)) else null
                map ?: Re.V_2.e()
            }
            17 -> {
                val model = b as Ek.u_2
                Bg.H_2.u(model.viewModelScope, null, null, Ek.p_2(model, null), 3)
                Unit
            }
            // Looks up the input method service through the context of the View held in b.b, and
            // the cast fails if b.b is not a View.
            18 -> ((b as F0.t_2).b as View).context.getSystemService("input_method") as InputMethodManager
            // The false second argument creates the BaseInputConnection as a non-full editor.
            19 -> BaseInputConnection((b as F0.z_2).a, false)
            20 -> {
                val node = b as G0.h_2
                // Clears C and then calls p, o and n in that order, and the branch always returns
                // true. Branch 21 does the same with y on a G0.k_2.
                node.C = null
                z1.f_2.p(node)
                z1.f_2.o(node)
                z1.f_2.n(node)
                true
            }
            21 -> {
                val node = b as G0.k_2
                node.y = null
                z1.f_2.p(node)
                z1.f_2.o(node)
                z1.f_2.n(node)
                true
            }
            22 -> {
                (b as Gm.e_2).c.invoke()
                Unit
            }
            23 -> {
                val file = (b as A0.m_2).invoke() as File
                val name = file.name
                // A name passes only if the part wg.u_2.V yields for it with '.' is exactly
                // preferences_pb. Anything else throws an error that names the file.
                if (wg.u_2.V(name, "", '.') != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: " + file +
                            " does not match required extension for Preferences file: preferences_pb"
                    )
                }
                file
            }
            24 -> {
                val scope = b as Hf.e_2
                val values = (W.e_2.K(scope.c.i, Hf.s_2.m[0]) as Map<*, *>).values
                val list = ArrayList<Any?>()
                for (item in values) {
                    val components = scope.b.b as Gf.a_2
                    val owner = scope.c
                    // Each map value is converted through components.d with scope.c as owner. Null
                    // results are dropped, so the array can be shorter than the map.
                    val result = (components.d as Lf.e_2).a(owner, item as zf.b_2)
                    if (result != null) {
                        list.add(result)
                    }
                }
                (qk.j_2.k(list) as Collection<cg.n>).toTypedArray()
            }
            25 -> I0.B0_2.a(b as I0.B0_2).b0(I0.A0_2.b)
            26 -> {
                val handle = b as I0.H0_2
                // Nothing happens unless handle.a is set. Then Re.G_2.x runs before c.c(), and
                // that second call is skipped when c is null.
                if (handle.a != null) {
                    Re.G_2.x(handle.b, I0.Q(1, 7))
                    handle.c?.c()
                }
                Unit
            }
            27 -> "BackPressuredBlockingQueue reached capacity:1024"
            28 -> "Dropped scheduled item in LoggingScheduledThreadPoolExecutor queue: " + (b as Runnable)
            else -> {
                (b as Il.k_2).a.invoke()
                Unit
            }
        }
    }
}
