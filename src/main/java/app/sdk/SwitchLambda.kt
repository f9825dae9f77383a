/*
 * Implements one Function0 whose invoke() picks a body by arity. Each value from 0 through 28
 * casts receiver to its own type and runs unrelated code, and every other value falls to the final
 * branch. The caller must pair each arity with a receiver of the type that case casts to, or the
 * cast throws ClassCastException before any work is done. Cases that only cause effects return
 * Unit, and the rest return a computed value typed as Any?. LogsFeature builds its lazy handler
 * with arity 0, so that case runs once, on the first LogsFeature.d() call.
 */
package app.sdk

import A1.E_2
import Bg.H_2
import androidx.lifecycle.viewModelScope
import app.checklist.CheckListCallbacks
import app.checklist.CheckListSideEffects
import app.ralsaren.JaltaRexFragment
import app.ixvirix.EndIxviRixBottomSheetActions
import ui.trafficrule.BackToPreparationCoroutine
import ui.trafficrule.PreparationViewModel
import app.ui.compose2.DrabeMexActions
import app.ui.compose2.DrabeMexType
import app.ui.compose2.WebTestActions
import ef.B_2
import ef.K_2
import ef.q_2
import java.security.cert.X509Certificate
import java.util.Locale
import jg.Q
import jg.W_2
import jg.w_2
import sc.luup.luup_android.ui.traffic_rule_test_2025.DrabeMexWebviewActivity

/**
 * Each instance keeps one receiver and one arity, so every invoke() call reruns the same case on
 * the same receiver.
 */
class SwitchLambda(val receiver: Any, val arity: Int) : q_2(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (arity) {
            0 -> {
                val receiver1 = receiver as LogsFeature
                // Reads sdkCore.h() at call time. Through LogsFeature's lazy property this happens
                // only once, and the handler is not rebuilt afterwards.
                return V6.a_2(receiver1.sdkCore.h())
            }
            1 -> {
                // Copies each option value into a fresh Uf.k_2, applies Uf.d_2.l to that copy,
                // sets copy.a to true and wraps it in a new Uf.g_2. Only the copy is changed and
                // returned.
                val changeOptions = Uf.d_2.l
                val receiver1 = receiver as Uf.g_2
                val options = receiver1.a
                val copy = Uf.k_2()
                val declaredFields = Uf.k_2::class.java.declaredFields
                for (field in declaredFields) {
                    // Only non-static fields hold the delegated option values to copy
                    if ((field.modifiers and 8) == 0) {
                        field.isAccessible = true
                        // Fields whose value is not an hf.c_2, including null ones, are skipped
                        // and keep the copy's initial value.
                        val property = field.get(options) as? hf.c_2
                        if (property != null) {
                            val name = field.name
                            wg.q_2.q(name, "is", false)
                            val ownerClass = K_2.a.b(Uf.k_2::class.java)
                            val fieldName = field.name
                            val builder = StringBuilder("get")
                            var propertyName = field.name
                            // Upper-cases the first letter to form the getter name, so field
                            // "timeout" gives "getTimeout". An empty name stays empty and gives
                            // just "get".
                            if (propertyName.length > 0) {
                                propertyName = Character.toUpperCase(propertyName[0]) + propertyName.substring(1)
                            }
                            val getterName = builder.append(propertyName).toString()
                            val value = property.getValue(options, B_2(ownerClass, fieldName, getterName))
                            field.set(copy, Uf.j_2(value, copy))
                        }
                    }
                }
                // The change runs only after every field has been copied, and copy.a is set after
                // it.
                changeOptions.invoke(copy)
                copy.a = true
                return Uf.g_2(copy)
            }
            2 -> {
                val receiver1 = receiver as CheckListCallbacks
                receiver1.invoke()
                return Unit
            }
            3 -> {
                val receiver1 = receiver as CheckListSideEffects
                // Returns the element count. The cast throws if invoke() yields something other
                // than a List.
                return (receiver1.invoke() as List<*>).size
            }
            4 -> {
                val receiver1 = receiver as Q
                val type: w_2 = receiver1.b()
                return type
            }
            5 -> {
                val receiver1 = receiver as E3.w_2
                // A null e makes this case a no-op that still returns Unit.
                val task = receiver1.e as kb.q_2?
                task?.a()
                return Unit
            }
            6 -> {
                val receiver1 = receiver as kb.q_2
                receiver1.a()
                return Unit
            }
            7 -> {
                receiver as Xf.n
                // This path always fails
                throw NullPointerException()
            }
            8 -> {
                val receiver1 = receiver as Y0.b_2
                val task = receiver1.a
                // A null d throws IllegalArgumentException with this message before task.V is
                // reached.
                val locationProfile = receiver1.d ?: throw IllegalArgumentException("Value should be initialized")
                return task.V(receiver1, locationProfile)
            }
            9 -> {
                val receiver1 = receiver as Y6.b_2
                return z.q_2.e("Unable to clear the NDK crash report file: ", receiver1.i.getAbsolutePath())
            }
            10 -> {
                val receiver1 = receiver as Z0.x_2
                // Repeats the whole pass for as long as Z0.x_2.a(receiver1) returns true
                // afterwards, releasing the lock on f between passes.
                do {
                    // The lock on f is reentrant, so the flag c is what stops a nested call on the
                    // same thread from starting a second pass; such a call skips the body. The
                    // finally block resets c even if a callback throws.
                    synchronized(receiver1.f) {
                        if (!receiver1.c) {
                            receiver1.c = true
                            try {
                                val vector = receiver1.f
                                val length = vector.c
                                if (length > 0) {
                                    val array = vector.a
                                    for (index in 0 until length) {
                                        val handleWriter = array[index] as Z0.w_2
                                        val values = handleWriter.g
                                        val lateInit = values.b
                                        val match = values.a
                                        // match holds one long per group of eight one-byte slots,
                                        // and end is the index of the last group. With fewer than
                                        // two longs no group is scanned, yet values.b() below
                                        // still runs.
                                        val end = match.size - 2
                                        if (end >= 0) {
                                            var i = 0
                                            while (true) {
                                                val slot = match[i]
                                                // Groups without any occupied slot are skipped
                                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                                    // (i - end).inv() is negative only when i == end, so
                                                    // bitCount is 8 for every earlier group and 7 for
                                                    // the last. For example, with three longs end is 1:
                                                    // group 0 checks 8 slots and group 1 checks 7.
                                                    val bitCount = 8 - (i - end).inv().ushr(31)
                                                    var j = 0
                                                    var s = slot
                                                    while (j < bitCount) {
                                                        // A slot byte below 128 selects the value at index
                                                        // i*8+j of b, which is passed to handleWriter.a. For
                                                        // example, group 2, slot 3 reads index 19.
                                                        if ((s and 255L) < 128L) {
                                                            val value2 = lateInit[(i shl 3) + j]
                                                            handleWriter.a.invoke(value2)
                                                        }
                                                        s = s shr 8
                                                        j++
                                                    }
                                                    if (bitCount != 8) break
                                                }
                                                if (i == end) break
                                                i++
                                            }
                                        }
                                        // Runs after each writer's scan, whether or not any slot
                                        // was selected.
                                        values.b()
                                    }
                                }
                            } finally {
                                receiver1.c = false
                            }
                        }
                    }
                } while (Z0.x_2.a(receiver1))
                return Unit
            }
            11 -> {
                val popup = receiver as Z1.r_2
                val r2 = Z1.r_2.j(popup)
                val positionProvider = if (r2 != null && r2.k()) r2 else null
                // Returns true only when j(popup) is non-null, its k() is true and
                // popupContentSize is set. Every other combination gives false.
                return if (positionProvider != null) popup.popupContentSize != null else false
            }
            12 -> {
                val receiver1 = receiver as Zg.k_2
                // e!! throws NullPointerException when e is null. Any element that is not an
                // X509Certificate throws ClassCastException. The returned list keeps the source
                // order.
                val certificateList = receiver1.e!!.a() as Iterable<*>
                val destination = ArrayList<X509Certificate>(Re.C_2.p(certificateList, 10))
                for (item in certificateList) {
                    destination.add(item as X509Certificate)
                }
                return destination
            }
            13 -> {
                val receiver1 = receiver as EndIxviRixBottomSheetActions
                receiver1.onPortLinkClick.invoke()
                return Unit
            }
            14 -> {
                val receiver1 = receiver as c7.a_2
                return g7.a_2(receiver1.a.h())
            }
            15 -> {
                val receiver1 = receiver as cg.h_2
                // result is both the list searched by name for the uf.u_2 group and the first
                // argument of the final Re.K_2.d0 call.
                val result = receiver1.h()
                val initialPassed = result
                val logList = ArrayList<Any?>(3)
                val file = receiver1.b
                val packageFragments = file.t().k()
                val declarations = ArrayList<Any?>()
                for (fragment in packageFragments) {
                    Re.G_2.t(declarations, G.d_2.x((fragment as w_2).Z(), null, 3) as Iterable<*>)
                }
                val declarationList = ArrayList<Any?>()
                for (declaration in declarations) {
                    if (declaration is uf.d_2) {
                        declarationList.add(declaration)
                    }
                }
                // LinkedHashMap keeps the order in which each name first appears, so the calls
                // below follow that order.
                val declarationListByName = LinkedHashMap<Any?, MutableList<Any?>>()
                for (declaration in declarationList) {
                    val callable = declaration as uf.d_2
                    val key = callable.name
                    declarationListByName.getOrPut(key, { ArrayList() }).add(callable)
                }
                for (declarationsByName in declarationListByName.entries) {
                    val name = declarationsByName.key as Sf.f_2
                    val group = declarationsByName.value
                    val declarationsByBoolean = LinkedHashMap<Boolean, MutableList<Any?>>()
                    // Splits one name's declarations by whether each is a uf.u_2. A name with both
                    // kinds leads to two calls to Vf.l_2.c.h.
                    for (declaredCallable in group) {
                        val isSet = (declaredCallable as uf.d_2) is uf.u_2
                        declarationsByBoolean.getOrPut(isSet, { ArrayList() }).add(declaredCallable)
                    }
                    for (booleanEntry in declarationsByBoolean.entries) {
                        val isSetter = booleanEntry.key
                        val accessors = booleanEntry.value
                        // Only the uf.u_2 group receives the entries of result that share its
                        // name; the other group receives Re.M_2.a.
                        val fields: Collection<*> = if (isSetter) {
                            val setters = ArrayList<Any?>()
                            for (declaration in initialPassed as Iterable<*>) {
                                if ((declaration as xf.n).name == name) {
                                    setters.add(declaration)
                                }
                            }
                            setters
                        } else {
                            Re.M_2.a
                        }
                        // Every call shares logList through cg.g_2, and logList is read only after
                        // all groups have been processed.
                        Vf.l_2.c.h(name, accessors, fields, file, cg.g_2(logList, receiver1))
                    }
                }
                return Re.K_2.d0(result as Collection<*>, tg.j_2.e(logList) as Iterable<*>)
            }
            16 -> {
                val receiver1 = receiver as cg.s_2
                return receiver1.h(G.d_2.x(receiver1.b, null, 3))
            }
            17 -> {
                val receiver1 = receiver as W_2
                return receiver1.g().c()
            }
            18 -> {
                val receiver1 = receiver as h7.l_2
                val canonicalName = receiver1.javaClass.getSimpleName()
                val locale = Locale.US
                val format = String.format(locale, "Error serializing %s model", *arrayOf(canonicalName))
                return format
            }
            19 -> {
                val receiver1 = receiver as PreparationViewModel
                H_2.u(receiver1.viewModelScope, null, null, BackToPreparationCoroutine(receiver1, null), 3)
                return Unit
            }
            20 -> {
                val receiver1 = receiver as DrabeMexWebviewActivity
                // A missing extra falls back to TRAFFIC_RULE_TEST_EXECUTION. A string that names
                // no DrabeMexType makes valueOf throw IllegalArgumentException.
                val typeString = receiver1.getIntent().getStringExtra("extra_type")
                return if (typeString != null) {
                    DrabeMexType.valueOf(typeString)
                } else {
                    DrabeMexType.TRAFFIC_RULE_TEST_EXECUTION
                }
            }
            21 -> {
                val node = receiver as f1.b_2
                var provider = node.p
                if (provider == null) {
                    // The provider is created once and stored in node.p, so later calls reuse it.
                    val newProvider = f1.j_2()
                    node.p = newProvider
                    provider = newProvider
                }
                // The graphics context is fetched and stored only while provider.c is still null.
                // After that, the provider is returned unchanged.
                if (provider.c == null) {
                    val owner = z1.f_2.w(node) as E_2
                    val graphicsContext = owner.graphicsContext
                    provider.c()
                    provider.c = graphicsContext
                    return provider
                }
                return provider
            }
            22 -> {
                val action = receiver as gg.c_2
                val keys = (action.i.d as LinkedHashMap<*, *>).keys
                val requestKeys = ArrayList<Sf.b_2>()
                for (key in keys) {
                    val requestKey = key as Sf.b_2
                    // Keeps a key only when b.e().d() is true and the key is not in fg.h_2.c. The
                    // names keep the map's key order.
                    if (requestKey.b.e().d()) {
                        if (!fg.h_2.c.contains(requestKey)) {
                            requestKeys.add(requestKey)
                        }
                    }
                }
                val names = ArrayList<Any?>(requestKeys.size)
                for (requestKey in requestKeys) {
                    names.add(requestKey.i())
                }
                return names
            }
            23 -> {
                val receiver1 = receiver as JaltaRexFragment
                receiver1.getParentFragmentManager().R()
                return Unit
            }
            24 -> {
                val receiver1 = receiver as DrabeMexActions
                receiver1.onCloseClick.invoke()
                return Unit
            }
            25 -> {
                val receiver1 = receiver as WebTestActions
                receiver1.onTestInterruptionRequest.invoke()
                return Unit
            }
            26 -> {
                val receiver1 = receiver as gm.C_2
                // h is cleared before i.e() runs, so it is already null even if that call throws.
                receiver1.h = null
                val sink = receiver1.i
                sink.e()
                return Unit
            }
            27 -> {
                val receiver1 = receiver as N3.i_2
                // The HashSet drops names found more than once, whether they come from
                // descriptors, functions or properties.
                val set = HashSet<Any?>()
                val source = receiver1.d as hg.i_2
                val events = source.n.k() as Collection<*>
                for (event in events) {
                    val declarations = G.d_2.x((event as w_2).Z(), null, 3) as Collection<*>
                    for (declaration in declarations) {
                        val descriptor = declaration as uf.l_2
                        // Only descriptors of type app.metadata2.L_2 or uf.L_2 add their names;
                        // other declarations are ignored.
                        if (descriptor is app.metadata2.L_2 || descriptor is uf.L_2) {
                            set.add(descriptor.name)
                        }
                    }
                }
                val file = source.e
                val functionList = file.q as Iterable<*>
                val components = source.l
                for (functionProto in functionList) {
                    val name = (functionProto as Nf.y_2).f
                    // Each proto's f is resolved with components.b by od.f_2.K before being added,
                    // for functions and properties alike.
                    set.add(od.f_2.K(components.b as Pf.f_2, name))
                }
                val propertyList = file.r as Iterable<*>
                for (propertyProto in propertyList) {
                    val name = (propertyProto as Nf.G_2).f
                    set.add(od.f_2.K(components.b as Pf.f_2, name))
                }
                return Re.d0_2.e(set, set)
            }
            28 -> {
                val receiver1 = receiver as hg.p_2
                val knownNames = receiver1.n()
                // Returns null whenever n() is null, and m() is then never called.
                return if (knownNames != null) {
                    val localNames = receiver1.m()
                    val unknownLocals = Re.d0_2.e(localNames, receiver1.c.c.keys)
                    Re.d0_2.e(unknownLocals, knownNames)
                } else {
                    null
                }
            }
            else -> {
                // Every arity outside 0 to 28, including negative ones, reaches this branch and
                // casts to hg.u_2.
                val receiver1 = receiver as hg.u_2
                val components = receiver1.k
                val list = ((components.a_4 as fg.j_2).e as fg.b_2).n(receiver1.l, components.b as Pf.f_2)
                return Re.K_2.r0(list)
            }
        }
    }
}
