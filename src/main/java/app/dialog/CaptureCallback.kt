/*
 * Holds up to three captured values and an integer kind, and runs one of many unrelated
 * one-argument bodies when invoked. The kind is fixed at construction, and each body casts the
 * argument and the captured values to the types it expects. Branches cover navigation graph setup,
 * list and banner content, layout placement, graphics-layer properties, text drawing and editing,
 * focus and drag search, scroll and sheet animation, sign-in from a phone number hint, and map
 * zoom categories. If the kind and the captured values don't match, a ClassCastException is thrown
 * when the lambda is called.
 */
package app.dialog

import A1.H0_2
import A1.L0_2
import A1.e0_2

import Bg.n0_2
import Bg.u0_2

import D0.R0_2
import D0.k0_2
import D0.m0_2
import D0.v0_2

import I0.O_2
import I0.y0_2

import M0.A1_2
import M0.O0_2
import M0.P0_2

import P0.V0_2
import P0.X_2
import P0.b0_2

import actions.BannerActions

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.DragEvent

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import banner.BannerListSingletons
import banner.BannerListState

import com.google.android.gms.internal.auth_api.zbay

import common.ListSectionContent
import common.TabSelection

import core.ScreenHost

import detail.DetailUiState

import i1.T_2

import items.ItemRowsContent

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import list.ListActions
import list.ListSingletons
import list.ListUiState

import map.CityZoom
import map.DistrictZoom
import map.StreetZoom
import map.ZoomCategory

import mapscreen.MapScreenCallbacks

import model.Ride
import model.User

import q0.d0_2
import q0.h0_2

import sc.luup.luup_android.ui.authentication.AuthenticationActivity
import sc.luup.luup_android.ui.end_ride.EndRideActivity

import screens.AuthenticationViewModel
import screens.NavDestinationContent
import screens.PhoneNumberSignInJob

import sections.SectionContent

import app.ui5.C0_2
import app.ui5.F0_2
import app.ui5.Z_2

import x1.U_2

import z1.o0_2
import z1.p0_2

/**
 * One-argument lambda shared by several screens; [kind] selects which body runs
 * and [first], [second] and [third] hold the values that body captured.
 */
class CaptureCallback(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes kind 19, the focus-search body, so the captured focus target, focus owner and found
     * callback line up with what that branch casts.
     */
    constructor(focusTarget: g1.v_2, focusOwner: g1.k_2, onFound: Function1<*, *>) : this(focusTarget, focusOwner, onFound, 19)

    /**
     * Most branches return Unit. Kind 26 returns a color, 18 a traversal decision, 19 a Boolean,
     * and 13, 17, 20 and 24 return whatever their last call yields.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            26 -> {
                val ordinal = (p1 as p0.v_2).ordinal
                val style = third as p0.F_2
                var color: T_2? = null
                // Ordinals 0 and 2 leave color null, so the result is built from T_2.b. Ordinal 1
                // uses the captured first value, and if that is null the result also falls back to
                // T_2.b. Any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        style.a
                    } else {
                        color = first as T_2?
                    }
                } else {
                    style.a
                }
                T_2(color?.a ?: T_2.b)
            }
            25 -> {
                val scope = p1 as i1.y_2
                // Each captured state holder is optional. A missing alpha or scale becomes 1f, and
                // a missing origin becomes T_2.b.
                val alphaState = first as d0_2<*>?
                val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1f
                val layer = scope as i1.L_2
                layer.a(alpha)
                val scaleState = second as d0_2<*>?
                layer.e(if (scaleState != null) (scaleState.value as Number).toFloat() else 1f)
                layer.f(if (scaleState != null) (scaleState.value as Number).toFloat() else 1f)
                val originState = third as d0_2<*>?
                layer.l(if (originState != null) (originState.value as T_2).a else T_2.b)
                Unit
            }
            24 -> {
                val entries = first as Z0.s_2
                val listener = third as p0.l_2
                Y0.g_2(entries, second, listener)
            }
            23 -> {
                // Fills the work input with the ids of the ride being ended and the photo location
                val builder = p1 as E3.h_2
                val userId = (first as User).id
                builder.a.put("extra_user_id", userId)
                val rideId = (second as Ride).id
                builder.a.put("extra_ride_id", rideId)
                val cameraUri = (third as Uri).toString()
                builder.a.put("extra_camera_uri", cameraUri)
                Unit
            }
            22 -> {
                // Forwards image loading states to the matching optional callback
                val state = p1 as l4.i_2
                if (state is l4.g_2) {
                    val callback = first as ((l4.i_2) -> Any?)?
                    callback?.invoke(state)
                } else if (state is l4.h_2) {
                    val callback = second as ((l4.i_2) -> Any?)?
                    callback?.invoke(state)
                } else if (state is l4.f_2) {
                    val callback = third as ((l4.i_2) -> Any?)?
                    callback?.invoke(state)
                } else if (state is l4.e_2) {
                }
                Unit
            }
            0 -> {
                // Navigation graph of the end ride flow
                val builder = p1 as b3.G_2
                val navController = first as b3.I_2
                val endAtPort = NavDestinationContent(navController, 2)
                // Destinations are registered on the builder in this order. Only EndRideCamera
                // needs the activity and the end-ride state, while Feedback reuses a shared
                // content instance.
                pa.b_2.K(builder, "EndAtPort", X0.a_2(true, -482961819, endAtPort))
                val endRideReport = NavDestinationContent(navController, 3)
                pa.b_2.K(builder, "EndRideReport", X0.a_2(true, 1302931356, endRideReport))
                val activity = second as EndRideActivity
                val endRideState = third as V0_2
                val endRideCamera = EndRideContentLambda(0, activity, endRideState)
                pa.b_2.K(builder, "EndRideCamera", X0.a_2(true, 1381052445, endRideCamera))
                val paymentAmount = NavDestinationContent(navController, 4)
                pa.b_2.K(builder, "PaymentAmount", X0.a_2(true, 1459173534, paymentAmount))
                pa.b_2.K(builder, "Feedback", EndRideScreens.feedback)
                Unit
            }
            1 -> {
                val value = p1 as O1.z_2
                (second as X_2<Any?>).value = value
                val text = third as X_2<Any?>
                val unchanged = (text.value as String?) == value.a.a
                val annotated = value.a
                text.value = annotated.a
                if (!unchanged) {
                    (first as (Any?) -> Any?).invoke(annotated.a)
                }
                Unit
            }
            2 -> {
                // Draws the selection or deletion highlight and then the text itself
                val drawScope = p1 as k1.d_2
                val state = first as k0_2
                val layoutResult: R0_2? = state.d()
                if (layoutResult != null) {
                    val canvas = drawScope.c0().u()
                    val selection = (state.x.value as I1.L_2).a
                    val deletionPreview = (state.y.value as I1.L_2).a
                    val highlightColor = state.w
                    val selectionCollapsed = I1.L_2.b(selection)
                    val textLayout = layoutResult.a
                    val paint = state.v
                    val offsetMapping = third as O1.t_2
                    val layoutInput = textLayout.a
                    // Highlights are chosen in priority order: a non-collapsed selection from
                    // state.x, then a deletion preview from state.y, then the field value's own
                    // selection. Offsets are mapped from original to transformed text, and a range
                    // that maps to zero width is not drawn.
                    if (!selectionCollapsed) {
                        paint.q(highlightColor)
                        val start = offsetMapping.originalToTransformed(I1.L_2.e(selection))
                        val end = offsetMapping.originalToTransformed(I1.L_2.d(selection))
                        if (start != end) {
                            canvas.c(textLayout.k(start, end), paint)
                        }
                    } else if (!I1.L_2.b(deletionPreview)) {
                        val color = layoutInput.b.c()
                        // A color value of 16L is treated as absent and falls back to i1.q_2.b.
                        // The preview is painted at 0.2 times that color's alpha.
                        val textColor: i1.q_2? = if (color != 16L) i1.q_2(color) else null
                        val baseColor = textColor?.a ?: i1.q_2.b
                        paint.q(i1.q_2.b(baseColor, i1.q_2.d(baseColor) * 0.2f))
                        val start = offsetMapping.originalToTransformed(I1.L_2.e(deletionPreview))
                        val end = offsetMapping.originalToTransformed(I1.L_2.d(deletionPreview))
                        if (start != end) {
                            canvas.c(textLayout.k(start, end), paint)
                        }
                    } else {
                        val textFieldValue = second as O1.z_2
                        if (!I1.L_2.b(textFieldValue.b)) {
                            paint.q(highlightColor)
                            val range = textFieldValue.b
                            val start = offsetMapping.originalToTransformed(I1.L_2.e(range))
                            val end = offsetMapping.originalToTransformed(I1.L_2.d(range))
                            if (start != end) {
                                canvas.c(textLayout.k(start, end), paint)
                            }
                        }
                    }
                    // Clipping happens only when the layout reports d() and the k0 check on
                    // layoutInput.f is false.
                    val clip = textLayout.d() && !Ic.l_2.k0(layoutInput.f, 3)
                    if (clip) {
                        val size = textLayout.c
                        // The size is packed as two ints, with width in the high 32 bits and
                        // height in the low 32 bits. For example, (100 shl 32) or 40 gives a 100
                        // by 40 clip rectangle from the origin.
                        val bounds = r1.c_2.o(0L, u8.d_2.j((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        // The canvas state is saved here before clipping. The finally block below
                        // restores it even if paragraph drawing throws.
                        canvas.g()
                        i1.o.q(canvas, bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    val foreground = spanStyle.a
                    val decoration = spanStyle.m ?: T1.j_2.b
                    val shadow = spanStyle.n ?: i1.N_2.d
                    val drawStyle = spanStyle.p ?: k1.g_2.a
                    try {
                        val brush = foreground.b()
                        val unspecified = T1.l_2.a
                        val paragraph = textLayout.b
                        if (brush != null) {
                            // A brush-based foreground is drawn with its own alpha, and a color
                            // foreground with its color. Both paths use 1f or i1.q_2.b when the
                            // foreground is the unspecified instance.
                            I1.o.h(paragraph, canvas, brush, if (foreground !== unspecified) foreground.c() else 1f, shadow, decoration, drawStyle)
                        } else {
                            I1.o.g(paragraph, canvas, if (foreground !== unspecified) foreground.a() else i1.q_2.b, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) { canvas.p() }
                    }
                }
                Unit
            }
            3 -> {
                val operations = p1 as List<*>
                // The session is read from the ObjectRef when the lambda is called, so it sees
                // whatever session is current then. A null session is skipped, but the value
                // callback still runs.
                val session = (third as Ref.ObjectRef<*>).element as O1.F_2?
                val newValue = (first as F0.t_2).b(operations)
                if (session != null) { session.a(null, newValue) }
                (second as D0.F_2).invoke(newValue)
                Unit
            }
            4 -> {
                // Merges the link styles that apply to the current interaction state
                val builder = p1 as v0_2
                val range = second as I1.d_2
                val link = range.a
                val styles = (link as I1.m_2).a()
                val style = styles?.a
                val linkState: b0_2 = (third as m0_2).a
                // Flags from linkState.i() use bit 1 for focused, 2 for hovered and 4 for pressed.
                // Each stage merges onto the previous one through c, so earlier styles carry
                // forward even when a later flag is off. For example, with i() = 5 the base style
                // merges into the focused style, passes through hover unchanged, and then merges
                // with the pressed style.
                var focusedStyle: I1.D_2? = if ((linkState.i() and 1) != 0) link.a()?.b else null
                if (style != null) { focusedStyle = style.c(focusedStyle) }
                var hoveredStyle: I1.D_2? = if ((linkState.i() and 2) != 0) link.a()?.c else null
                if (focusedStyle != null) { hoveredStyle = focusedStyle.c(hoveredStyle) }
                var pressedStyle: I1.D_2? = null
                if ((4 and linkState.i()) != 0) {
                    pressedStyle = link.a()?.d
                }
                if (hoveredStyle != null) { pressedStyle = hoveredStyle.c(pressedStyle) }
                if (pressedStyle != null) {
                    // The merged style is applied only over the link's range, from range.b to
                    // range.c. Nothing is added when every stage is null.
                    builder.a.b(pressedStyle, range.b, range.c)
                }
                Unit
            }
            5 -> {
                val index = (p1 as Number).toInt()
                val keyboardController = first as SoftwareKeyboardController?
                if (keyboardController != null) { (keyboardController as H0_2).a() }
                g1.g_2.a(second as g1.g_2)
                (third as TabSelection).onSelect.invoke(index)
                Unit
            }
            6 -> {
                val scope = p1 as x1.T_2
                val label = first as U_2
                val labelWidth = label.a
                val density: V1.b_2 = second as x1.K_2
                // The spacing is O_2.b when the label is wider than twice O_2.a in pixels, and
                // O_2.c otherwise.
                val spacing = if (labelWidth > density.g0(O_2.a) * 2) O_2.b else O_2.c
                val icon = third as U_2
                x1.T_2.f(scope, icon, 0, 0)
                val iconWidth = icon.a
                // The label sits right of the icon by the icon width plus the spacing, and is
                // raised by half its height. For example, a label 20 pixels tall is placed at y =
                // -10.
                x1.T_2.f(scope, label, density.g0(spacing) + iconWidth, -label.b / 2)
                Unit
            }
            7 -> {
                val scope = p1 as x1.T_2
                val lookingAhead = (first as x1.K_2).a0()
                val node = second as y0_2
                // During lookahead the offset is computed for the target value through v();
                // otherwise the current offset K() is used.
                val offset = if (lookingAhead) {
                    node.n.v().c((node.n.i as P0.B_2<*>).value)
                } else {
                    node.n.K()
                }
                val orientation = node.p
                val vertical = if (orientation == Z_2.Vertical) offset else 0f
                // Only the axis matching the orientation gets the offset. For example, an offset
                // of 12.6 horizontally places the content at x = 13, y = 0.
                val x = (if (orientation == Z_2.Horizontal) offset else 0f).roundToInt()
                val y = vertical.roundToInt()
                x1.T_2.d(scope, third as U_2, x, y)
                Unit
            }
            8 -> {
                val scope = p1 as i1.y_2
                val scale = second as h0_2
                // The scale is read from the second value for both axes, the alpha from the third
                // and the origin from the first.
                val scaleValue = (scale.h.value as Number).toFloat()
                val layer = scope as i1.L_2
                layer.e(scaleValue)
                layer.f((scale.h.value as Number).toFloat())
                layer.a(((third as h0_2).h.value as Number).toFloat())
                layer.l(((first as X_2<*>).value as T_2).a)
                Unit
            }
            9 -> {
                // Reads the phone number picked in the hint dialog and starts signing in with it
                val result = p1 as j.a_2
                val context = first as Context
                val viewModel = second as AuthenticationViewModel
                val activity = third as AuthenticationActivity
                // Any exception inside, including a context that is not an Activity or an intent
                // without a number, is caught and discarded, so no sign-in job starts.
                runCatching {
                    val phoneNumber = zbay(context as Activity, Y7.p_2()).getPhoneNumberFromIntent(result.b)
                    Bg.H_2.u(viewModel.viewModelScope, null, null,
                            PhoneNumberSignInJob(viewModel, activity, phoneNumber, true, false, true, null), 3)
                }
                Unit
            }
            13 -> {
                val registry = first as Y0.i_2
                // Each key may be registered only once. A repeated key throws before the registry
                // is changed.
                if (registry.b.containsKey(second)) {
                    throw IllegalArgumentException("Key $second was used multiple times ")
                }
                // The key is taken out of map a before it is put into map b, so it never sits in
                // both.
                registry.a.remove(second)
                val entry = third as Y0.f_2
                registry.b.put(second, entry)
                Y0.g_2(entry, registry, second, 0)
            }
            14 -> {
                val canvas = (p1 as k1.d_2).c0().u()
                val holder: Y1.j_2 = first as Y1.p_2
                // Visibility 8 is View.GONE, and such views are skipped. The u flag is set only
                // while drawing and is reset afterwards.
                if (holder.view.visibility != 8) {
                    holder.u = true
                    val owner: A1.E_2? = (second as z1.D_2).i
                    // Drawing happens only when the owner is non-null, and then the third view
                    // draws onto the native canvas.
                    if (owner != null) {
                        val nativeCanvas = i1.c_2.a(canvas)
                        owner.`getAndroidViewsHandler$ui_release`()
                        (third as Y1.p_2).draw(nativeCanvas)
                    }
                    holder.u = false
                }
                Unit
            }
            12 -> {
                val scope = p1 as x0.o
                // The banner list emits three items in fixed order: top_grip, banner_items and
                // bottom_space.
                x0.o.b(scope, "top_grip", BannerListSingletons.topGrip, 2)
                val state = second as BannerListState
                val banners = first as List<*>
                val actions = third as BannerActions
                val bannerItems = ListSectionContent(banners, state, actions, 7)
                x0.o.b(scope, "banner_items", X0.a_2(true, -1106278584, bannerItems), 2)
                x0.o.b(scope, "bottom_space", BannerListSingletons.bottomSpace, 2)
                Unit
            }
            11 -> {
                val scope = p1 as x1.T_2
                val lookingAhead = (first as x1.K_2).a0()
                val node = second as N0.r_2
                // This mirrors kind 7, but lookahead reads through w() instead of v().
                val offset = if (lookingAhead) {
                    node.n.w().c((node.n.i as P0.B_2<*>).value)
                } else {
                    node.n.K()
                }
                val orientation = node.p
                val vertical = if (orientation == Z_2.Vertical) offset else 0f
                val x = (if (orientation == Z_2.Horizontal) offset else 0f).roundToInt()
                val y = vertical.roundToInt()
                x1.T_2.d(scope, third as U_2, x, y)
                Unit
            }
            10 -> {
                val target = (p1 as Number).toFloat()
                val sheetState = second as A1_2
                val animation = P0_2(sheetState, target, null)
                // The animation toward the target is launched in the captured scope. O0_2 is
                // registered on the resulting job through H, passing the sheet state and the
                // onFinished callback.
                val job: u0_2 = Bg.H_2.u(first as Gg.c_2, null, null, animation, 3)
                val onFinished = third as () -> Unit
                job.H(O0_2(sheetState, onFinished, 1))
                Unit
            }
            15 -> {
                val scope = p1 as x0.o
                val uiState = second as DetailUiState
                val listState = first as v0.j_2
                val extra = third as Ea.B_2
                val content = ListSectionContent(listState, uiState, extra, 9)
                // The detail screen emits a single keyed "content" item, built from the list
                // state, UI state and extra value.
                x0.o.b(scope, "content", X0.a_2(true, 1025111009, content), 2)
                Unit
            }
            16 -> {
                val scope = p1 as x0.o
                val actions = third as ListActions
                val host = second as ScreenHost
                // topContent and spacer are always emitted. Between them, a null item list adds
                // nothing, an empty one adds emptyContent, and a non-empty one adds one row per
                // entry.
                val topContent = SectionContent(13, host, actions)
                x0.o.b(scope, "topContent", X0.a_2(true, 1084518360, topContent), 2)
                val entries = (first as ListUiState).items.value as List<*>?
                if (entries != null) {
                    if (entries.isEmpty()) {
                        x0.o.b(scope, "emptyContent", ListSingletons.emptyContent, 2)
                    } else {
                        val count = entries.size
                        val rows = ItemRowsContent(host, entries, actions)
                        val rowContent = X0.a_2(true, 1131899196, rows)
                        val contentType = x0.l_2.c
                        (scope as x0.f_2).n(count, null, contentType, rowContent)
                    }
                }
                x0.o.b(scope, "spacer", ListSingletons.spacer, 2)
                Unit
            }
            17 -> {
                val entry = second as b3.o
                val entries = first as Z0.s_2
                // The entry is added to the list before Y0.g_2 receives the navigator, entry and
                // list.
                entries.add(entry)
                val navigator = third as c3.n
                Y0.g_2(navigator, entry, entries, 1)
            }
            18 -> {
                // Stops at the first drag target that contains the drop position
                val node = p1 as p0_2
                val target = node as e1.e_2
                // Only nodes registered in the drag-and-drop manager's set b are tested against
                // the drop point.
                if (((z1.f_2.w(second as e1.e_2) as A1.E_2).dragAndDropManager as L0_2).b.contains(target)) {
                    val event = (third as Q5.p_2).b as DragEvent
                    if (xc.u_2.E(target, pa.b_2.m(event.x, event.y))) {
                        (first as Ref.ObjectRef<Any?>).element = node
                        return o0_2.CancelTraversal
                    }
                }
                o0_2.ContinueTraversal
            }
            19 -> {
                val candidate = p1 as g1.v_2
                var found = false
                // The starting node is skipped. Reaching the owner's root node f throws, and any
                // other node is judged by the callback's Boolean.
                if (candidate != first) {
                    if (candidate == (second as g1.k_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (third as (g1.v_2) -> Any?).invoke(candidate) as Boolean
                }
                found
            }
            20 -> {
                val dispatcher = first as app.ui.activity.E_2
                val owner = second as LifecycleOwner
                val callback = third as h.d_2
                // The callback is registered for the lifecycle owner, and an e0_2 wrapping it is
                // returned.
                dispatcher.a(owner, callback)
                e0_2(callback, 8)
            }
            21 -> {
                // Opens the terms or the privacy policy when their annotated text is tapped
                val offset = (p1 as Number).toInt()
                val text = first as I1.f_2
                // Both annotations are checked at the tapped offset, so tapping a position covered
                // by both tags fires both callbacks.
                if (text.d(offset, offset, "string_annotation_tag_term").firstOrNull() != null) {
                    (second as () -> Any?).invoke()
                }
                if (text.d(offset, offset, "string_annotation_tag_privacy_policy").firstOrNull() != null) {
                    (third as () -> Any?).invoke()
                }
                Unit
            }
            27 -> {
                val delta = (p1 as Number).toFloat()
                val node = first as t0.k_2
                // When node.p is false the delta is negated, and the same sign is applied again to
                // the consumed amount.
                val sign = if (!node.p) -1f else 1f
                val scaled = sign * delta
                val logic: F0_2 = node.o_2
                val offset = logic.d(logic.g(scaled))
                val scroller = (third as C0_2).a
                val consumed = logic.f(logic.d(F0_2.a(scroller, scroller.h, offset, 1))) * sign
                // Scrolling less than was asked cancels the second value. For example, with delta
                // 50 and consumed 30, it is cancelled with a message ending "(30.0 < 50.0)".
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                            delta + ")"
                    (second as n0_2).a(Bg.H_2.a(message, null))
                }
                Unit
            }
            28 -> {
                // Picks the zoom category for the current camera zoom
                val cameraState = first as Kc.j_2
                val zoom = cameraState.d().b
                // Zoom 15 and above maps to StreetZoom, 10.8 up to 15 to DistrictZoom, and
                // anything lower to CityZoom. For example, zoom 12 gives DistrictZoom.
                val category: ZoomCategory = if (zoom >= 15.0f) StreetZoom else if (zoom >= 10.8f) DistrictZoom else CityZoom
                (third as X_2<Any?>).value = category
                (second as MapScreenCallbacks).onCameraMoved.invoke(cameraState)
                Unit
            }
            else -> {
                // Any kind value not listed above lands here.
                val scope = p1 as x1.T_2
                val node = first as w0.b0_2
                val rtlAware = node.p
                val density: V1.b_2 = third as x1.K_2
                val placeable = second as U_2
                // The placeable is offset by node.n and node.o converted through g0. When node.p
                // is set it goes through f, otherwise through d.
                if (rtlAware) {
                    x1.T_2.f(scope, placeable, density.g0(node.n), density.g0(node.o))
                } else {
                    x1.T_2.d(scope, placeable, density.g0(node.n), density.g0(node.o))
                }
                Unit
            }
        }
    }
}
