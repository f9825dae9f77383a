/*
 * Implements one callback object whose behaviour is chosen by the integer kind in a single when
 * expression, so one class serves many unrelated call sites. Each branch casts primary and
 * secondary to the types it expects, and often the invoke argument too, so a mismatched kind and
 * argument pair fails with ClassCastException only when invoked. Most branches return Unit, but
 * several return a built object, a nullable descriptor or an animation spec. Any kind outside 0
 * through 28, negative values included, reaches the last branch.
 */
package app.lambdas

import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import app.analytics.EventLogEntry
import app.composables.ScreenContent
import app.eventlog.EventLogStore
import app.listcontent.ListContentState
import app.listhandlers.ListContentHandler
import app.model.Port
import app.pagecontent.PageContentState
import app.pagehandlers.PageContentHandler
import app.port.JaltaRexActions
import app.port.JaltaRexSection
import app.port.JaltaRexSpacers
import app.port.JaltaRexState
import app.portscreen.JaltaRexPresenter
import app.prefs.FeatureFlag
import app.prefs.FeatureFlags
import app.report.ReportType
import app.sectioncontent.SectionContentHandler
import app.sectioncontent.SectionContentState
import app.settings.EventLogSettings
import app.upload.EventLogUpload
import java.util.concurrent.CancellationException
import sc.luup.luup_android.ScooterApp

/**
 * Single-argument callback shared by several call sites; [kind] selects the behaviour and
 * [primary] and [secondary] hold the values it works on.
 */
class DispatchingLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : ef.q_2(1), Function1<Any?, Any?> {

    /**
     * Several branches ignore the input argument and work only from the two values captured at
     * construction, among them 0, 4, 5, 18 through 22, 26 and 27.
     */
    override operator fun invoke(input: Any?): Any? = when (kind) {
        // The provider is assigned before the follow-up call on the same layout, and this branch
        // returns a new object rather than Unit.
        0 -> {
            val popupLayout = primary as Z1.r_2
            popupLayout.setPositionProvider(secondary as Z1.t_2)
            popupLayout.o()
            Z1.e_2()
        }

        // Wraps state and handler in ScreenContent(11, …) and registers it under the key
        // "content"; branches 10 and 23 repeat this shape with 16 and 19 and other state and
        // handler types.
        1 -> {
            val lazyListScope = input as x0.o
            val state = primary as ListContentState
            val handler = secondary as ListContentHandler
            val content = ScreenContent(11, state, handler)
            x0.o.b(lazyListScope, "content", X0.a_2(true, 393237356, content), 2)
            Unit
        }

        // The position is built from (0, 0) and combined with the placeable's e field before
        // placing, and the z index comes from secondary; branch 16 differs only in where the z
        // index is read.
        2 -> {
            val scope = input as x1.T_2
            val zIndex = (secondary as b1.t_2).n
            val placeable = primary as x1.U_2
            val position = I8.d_2.d(0, 0)
            x1.T_2.a(scope, placeable)
            placeable.o0(V1.h_2.d(position, placeable.e), zIndex, null)
            Unit
        }

        // Both values of the holder start at -1 before the animation builder runs, and both are
        // copied into the options afterwards, so -1 reaches the options for any value the builder
        // leaves untouched.
        3 -> {
            val builder = input as b3.M_2
            val animBuilder = b3.b_2.g
            val anim = b3.d_2()
            anim.a = -1
            anim.b = -1
            animBuilder.invoke(anim)
            val enterAnim = anim.a
            val options = builder.a
            options.e = enterAnim
            options.f = anim.b
            val destination = primary as b3.D_2
            if (destination is b3.F_2) {
                val iterator = b3.i_2.d(destination).iterator()
                // Walks the sequence derived from the destination until an element equals the b
                // field of controller.h(); only if the sequence runs out does the builder receive
                // the fallback start id and popUp values.
                do {
                    val hasNext = iterator.hasNext()
                    val controller: b3.u_2 = secondary as b3.I_2
                    if (!hasNext) {
                        // builder.f is cleared here and then overwritten with the a value of the
                        // freshly filled popUp holder, so the final f always comes from that
                        // holder.
                        val startId = b3.i_2.b(controller.j()).f
                        val popUpToBuilder = b3.b_2.h
                        builder.d = startId
                        builder.f = false
                        val popUpTo = b3.W_2()
                        popUpToBuilder.invoke(popUpTo)
                        builder.f = popUpTo.a
                        builder.g = popUpTo.b
                        break
                    }
                    val parent = iterator.next() as b3.D_2
                    // When h() returns null the comparison target is null, which never equals a
                    // non-null parent, so the loop runs to the end and takes the fallback path.
                    val current = controller.h()
                } while (parent != current?.b)
            }
            Unit
        }

        4 -> {
            val controller: b3.u_2 = primary as b3.I_2
            val owner = secondary as LifecycleOwner
            // Moves the shared observer from the previous lifecycle owner to the new one; nothing
            // changes when the owner is the same, and removal is skipped when there was no
            // previous owner. Removing first keeps the observer off the old owner's lifecycle.
            if (owner != controller.o) {
                val previousOwner = controller.o
                val observer = controller.s
                if (previousOwner != null) {
                    val lifecycle = previousOwner.lifecycle
                    lifecycle?.removeObserver(observer)
                }
                controller.o = owner
                owner.lifecycle.addObserver(observer)
            }
            c3.q_2(0)
        }

        // Returns a new A1.i0_2 holding the state and listener; branches 18, 20, 21 and 22 build
        // the same type with 10, 11, 12 and 13.
        5 -> {
            val state = primary as P0.V0_2
            val listener = secondary as c3.i_2
            A1.i0_2(8, state, listener)
        }

        // Adds eight keyed entries in fixed order: top, image and detail sections (JaltaRexSection
        // with 0, 1 and 2), each followed by its spacer, then the remaining section, built with
        // the constructor arguments swapped, and its spacer.
        6 -> {
            val lazyListScope = input as x0.o
            val actions = secondary as JaltaRexActions
            val state = primary as JaltaRexState
            val topContent = JaltaRexSection(state, actions, 0)
            x0.o.b(lazyListScope, "topContent", X0.a_2(true, 1991484001, topContent), 2)
            x0.o.b(lazyListScope, "topContentSpace", JaltaRexSpacers.topContentSpace, 2)
            val imageContent = JaltaRexSection(state, actions, 1)
            x0.o.b(lazyListScope, "imageContent", X0.a_2(true, 1322099609, imageContent), 2)
            x0.o.b(lazyListScope, "imageContentSpace", JaltaRexSpacers.imageContentSpace, 2)
            val detailContent = JaltaRexSection(state, actions, 2)
            x0.o.b(lazyListScope, "detailContent", X0.a_2(true, 1210191387, detailContent), 2)
            x0.o.b(lazyListScope, "detailContentSpace", JaltaRexSpacers.detailContentSpace, 2)
            val remainingContent = JaltaRexSection(actions, state)
            x0.o.b(lazyListScope, "remainingDetailViewOrEmptyView", X0.a_2(true, 1098283165, remainingContent), 2)
            x0.o.b(lazyListScope, "remainingDetailContentSpace", JaltaRexSpacers.remainingDetailContentSpace, 2)
            Unit
        }

        7 -> {
            val port = input as Port
            val analytics = (primary as JaltaRexPresenter).analytics
            val portId = port.id
            // The tap event is tracked only for a port with an id, but the report action below
            // runs for every port, including one whose id is null.
            if (portId != null) {
                val params = ae.V0_2.m("port_id", portId)
                val event = AnalyticsEvent("tap_port_problem_report", params, 0)
                analytics.tracker().track(event)
            }
            (secondary as JaltaRexActions).onReportProblem.invoke(port)
            Unit
        }

        8 -> {
            // Kotlin's CancellationException is the same type as
            // java.util.concurrent.CancellationException, so coroutine cancellation takes the c()
            // path, other errors go to d(error), and a null input passes secondary's D() result to
            // b().
            val error = input as Throwable?
            val completer = primary as a2.h_2
            if (error != null) {
                if (error is CancellationException) {
                    completer.c()
                } else {
                    completer.d(error)
                }
            } else {
                completer.b((secondary as Bg.L_2).D())
            }
            Unit
        }

        // Each call starts a new task carrying the offset and block; nothing here cancels an
        // earlier one, so rapid inputs produce overlapping tasks.
        9 -> {
            val offset = (input as h1.c_2).a
            val block = secondary as Function2<Any?, Any?, Any?>
            val task = gm.K_2(offset, null, block)
            Bg.H_2.u(primary as Gg.c_2, null, null, task, 3)
            Unit
        }

        10 -> {
            val lazyListScope = input as x0.o
            val state = primary as PageContentState
            val handler = secondary as PageContentHandler
            val content = ScreenContent(16, state, handler)
            x0.o.b(lazyListScope, "content", X0.a_2(true, -1842964595, content), 2)
            Unit
        }

        11 -> {
            val name = input as Sf.f_2
            val owner = primary as N3.i_2
            // A name with no entry in the owner's map yields a null result, so callers must handle
            // a missing descriptor.
            val member = (owner.a as LinkedHashMap<Any?, Any?>)[name] as Nf.t_2?
            var descriptor: xf.r_2? = null
            if (member != null) {
                val scope = secondary as hg.i_2
                descriptor = xf.r_2.D(
                    (scope.l.a_4 as fg.j_2).a as ig.m_2,
                    scope,
                    name,
                    owner.c as ig.i_2,
                    hg.a_2((scope.l.a_4 as fg.j_2).a as ig.m_2, N0.o(24, scope, member)),
                    uf.O_2.a,
                )
            }
            descriptor
        }

        // Branches 12 and 13 place the placeable at (0, 0) with a layer block taken from
        // secondary; they differ only in the type the block is read from.
        12 -> {
            val scope = input as x1.T_2
            val layerBlock = (secondary as i1.l_2).n
            x1.T_2.i(scope, primary as x1.U_2, 0, 0, layerBlock, 4)
            Unit
        }

        13 -> {
            val scope = input as x1.T_2
            val layerBlock = (secondary as i1.P_2).y
            x1.T_2.i(scope, primary as x1.U_2, 0, 0, layerBlock, 4)
            Unit
        }

        14 -> {
            val entry = input as EventLogEntry
            // While event logging is disabled the entry is dropped entirely: it is neither stored
            // nor uploaded.
            if (!EventLogSettings.current().isDisabled()) {
                val dependencies = primary as N3.m_2
                val store = dependencies.b as EventLogStore
                val entries = store.entries
                // The stored value is replaced with the result computed from the current
                // collection plus the entry, rather than the existing collection being changed in
                // place.
                entries.j(null, Re.K_2.e0(entries.value as Collection<*>, entry))
                val flag = FeatureFlag.EVENT_LOG_UPLOAD
                // A null flag value counts as enabled, so an upload runs unless the flag is
                // explicitly false; each upload is launched in a scope created for that entry.
                val uploadEnabled = (dependencies.c as FeatureFlags).get(flag) as Boolean?
                if (uploadEnabled ?: true) {
                    val scope = Bg.H_2.c(Gg.m_2.a)
                    val app = secondary as ScooterApp
                    Bg.H_2.u(scope, null, null, EventLogUpload(app, entry, null), 3)
                }
            }
            Unit
        }

        15 -> {
            val type = input as ReportType
            (primary as A1.u_2).invoke(type)
            g1.g_2.a(secondary as g1.g_2)
            Unit
        }

        16 -> {
            val scope = input as x1.T_2
            // Same placement as branch 2, but the z index is read through c.i() on a different
            // secondary type.
            val zIndex = (secondary as p0.t_2).c.i()
            val placeable = primary as x1.U_2
            val position = I8.d_2.d(0, 0)
            x1.T_2.a(scope, placeable)
            placeable.o0(V1.h_2.d(position, placeable.e), zIndex, null)
            Unit
        }

        // Picks a spec for a change between two stored values: initial is read under the item's
        // a() key and target under c(), each defaulting to 0. Example: 120 stored for a() and
        // nothing for c() gives initial 120 and target 0. With no animation configured, or when it
        // returns null, q0.e_2.r(7, null) is used.
        17 -> {
            val item = input as q0.f0_2
            val node = primary as p0.l_2
            val key = item.a()
            val sizes = node.d
            val initialState = sizes.e(key) as P0.V0_2?
            var target = 0L
            val initial = if (initialState != null) (initialState.value as V1.j_2).a else 0L
            val targetState = sizes.e(item.c()) as P0.V0_2?
            if (targetState != null) {
                target = (targetState.value as V1.j_2).a
            }
            val animation = (secondary as p0.k_2).b.value as p0.P_2?
            var spec: q0.B_2? = null
            if (animation != null) {
                spec = animation.a.invoke(V1.j_2(initial), V1.j_2(target)) as q0.B_2?
            }
            spec ?: q0.e_2.r(7, null)
        }

        18 -> {
            val state = primary as q0.K_2
            val requests = state.a
            val transition = secondary as q0.H_2
            // The transition is handed to the requests before the flag becomes true, so anything
            // reacting to the flag already finds it registered.
            requests.b(transition)
            state.b.value = true
            A1.i0_2(10, state, transition)
        }

        19 -> {
            // Launches with the UNDISPATCHED option and trailing argument 1, whereas branches 9
            // and 14 pass no start option and 3.
            val start = Bg.F_2.UNDISPATCHED
            val transition = secondary as q0.j0_2
            val task = q0.i0_2(transition, null)
            Bg.H_2.u(primary as Gg.c_2, null, start, task, 1)
            c3.q_2(1)
        }

        20 -> {
            val transition = primary as q0.j0_2
            val transitions = transition.j
            val child = secondary as q0.j0_2
            // Branches 20 and 22 add the child to a collection on the transition before returning
            // the holder; branch 21 only builds the holder.
            transitions.add(child)
            A1.i0_2(11, transition, child)
        }

        21 -> {
            val transition = primary as q0.j0_2
            val animation = secondary as q0.e0_2
            A1.i0_2(12, transition, animation)
        }

        22 -> {
            val transition = primary as q0.j0_2
            val animations = transition.i
            val animation = secondary as q0.h0_2
            animations.add(animation)
            A1.i0_2(13, transition, animation)
        }

        // Same shape as branches 1 and 10, using ScreenContent(19, …).
        23 -> {
            val lazyListScope = input as x0.o
            val handler = secondary as SectionContentHandler
            val state = primary as SectionContentState
            val content = ScreenContent(19, state, handler)
            x0.o.b(lazyListScope, "content", X0.a_2(true, 470618221, content), 2)
            Unit
        }

        24 -> {
            // Both drawing branches call a() on the draw scope first; branch 24 draws primary's a
            // field while branch 25 draws primary itself, with identical trailing arguments.
            val drawScope = input as z1.F_2
            drawScope.a()
            k1.d_2.t0(drawScope, (primary as i1.D_2).a, secondary as i1.Q, 0.0f, null, 60)
            Unit
        }

        25 -> {
            val drawScope = input as z1.F_2
            drawScope.a()
            k1.d_2.t0(drawScope, primary as i1.g_2, secondary as i1.Q, 0.0f, null, 60)
            Unit
        }

        // Branches 26 and 27 only forward secondary to a call on primary and return Unit.
        26 -> {
            ((primary as v0.j_2) as v0.k_2).b(secondary as v0.i_2)
            Unit
        }

        27 -> {
            ((primary as hk.f_2).a as R0.d_2<Any?>).n(secondary as t0.h_2)
            Unit
        }

        28 -> {
            val coordinates = input as t1.n
            val target = primary as U.e_2
            // The target is updated with the new coordinates before its size is computed from the
            // density, which is used for both axes, and target.e() runs whether or not a channel
            // exists.
            prohibition.guide.A_2.c(target, coordinates)
            val densityLocal = A1.G0_2.q
            val node = secondary as app.ui5.N_2
            val density = (z1.f_2.i(node, densityLocal) as A1.r1_2).e()
            val size = target.d(N3.f_2.g(density, density))
            target.e()
            val channel = node.t
            if (channel != null) {
                // NaN components become 0.0f before sending; a size whose first component is NaN
                // and second is 24 sends (0.0f, 24.0f).
                val offset = N3.f_2.g(
                    if (java.lang.Float.isNaN(V1.o.b(size))) 0.0f else V1.o.b(size),
                    if (!java.lang.Float.isNaN(V1.o.c(size))) V1.o.c(size) else 0.0f,
                )
                channel.j(t0.w_2(offset))
            }
            Unit
        }

        else -> {
            val delta = (input as t0.u_2).a
            val node = secondary as app.ui5.U_2
            // The factor is -1.0f when node.C is true and 1.0f otherwise; a vertical orientation
            // then reads one component through f and any other orientation reads the other through
            // e.
            val scaled = h1.c_2.j(delta, if (node.C) -1.0f else 1.0f)
            val orientation = node.y
            val amount = if (orientation == app.ui5.Z_2.Vertical) h1.c_2.f(scaled) else h1.c_2.e(scaled)
            val callback = primary as I0.z_2
            when (callback.a) {
                0 -> {
                    val host = callback.b as N3.p_2
                    val owner = host.o_2 as I0.x_2
                    val consumed = host.J(amount)
                    val state = owner.a
                    (state.k as P0.a0_2).j(consumed)
                    (state.l as P0.a0_2).j(0.0f)
                }

                1 -> {
                    val host = callback.b as N3.p_2
                    val owner = host.o_2 as N0.n
                    val consumed = host.I(amount)
                    val state = owner.a
                    (state.k as P0.a0_2).j(consumed)
                    (state.l as P0.a0_2).j(0.0f)
                }

                else -> {
                    (callback.b as t0.m_2)
                        .a
                        .invoke(amount)
                }
            }
            Unit
        }
    }
}
