/*
 * Runs one of several callbacks chosen by kind. Each branch casts data and p1 to its own types, so
 * a mismatched pairing throws ClassCastException. The secondary constructor fixes kind at 4.
 */
package app.feedback

import app.dialog.ComposeLambdaDispatcher
import survey.ComponentKind
import app.survey.SurveyViewState
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Shared single-argument callback; [kind] selects which behaviour runs.
 */
class ReportStepFunction(
    private val data: Any,
    private val value: Int,
    private val kind: Int,
) : (Any?) -> Any {
    /** Inserts [collection] at [index] into the list passed to [invoke]. */
    constructor(index: Int, collection: Collection<*>) : this(collection, index, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
        6 -> {
            // The result is also written into the shared Ref so the caller can read it, and null
            // is returned as false.
            val result = g1.e_2.D(p1 as g1.v_2, value)
            (data as Ref.ObjectRef<Boolean?>).element = result
            result ?: false
        }
        5 -> {
            val graphicsLayer = p1 as i1.L_2
            val pagerState = data as z0.d_2
            val offsetForPage = pagerState.j() - value
            // The absolute offset is clamped to 0..1 and then inverted and squared, e.g. 0.3 gives
            // 0.49, while offsets of 1 or more give 0.
            val pageOffset = (1f - abs(pagerState.c.f.floatValue + offsetForPage).coerceIn(0f, 1f)).let { it * it }
            graphicsLayer.e(u8.d_2.A(0.9f, 1f, pageOffset))
            graphicsLayer.f(u8.d_2.A(0.9f, 1f, pageOffset))
        }
        // Inserts at position value, which must not exceed the list size.
        4 -> (p1 as MutableList<Any?>).addAll(value, data as Collection<Any?>)
        3 -> {
            // Passes 0 and the negated value to d.
            x1.T_2.d(p1 as x1.T_2, data as x1.U_2, 0, -value)
            Unit
        }
        2 -> {
            val pageIndex = (p1 as Number).toInt()
            val items = (data as SurveyViewState).questions.items()
            // An out-of-range question index leaves the selection untouched.
            val screenState = items.getOrNull(value)
            if (screenState != null) {
                var sel = screenState.selection.intValue
                // Multi-choice toggles the tapped bit independently of the others.
                sel = if (screenState.question.kind == ComponentKind.CHOICE_MULTI) {
                    sel xor (1 shl pageIndex)
                } else {
                    // Single choice: tapping the selected option clears it, otherwise it becomes the only one.
                    val mask = 1 shl pageIndex
                    // With sel 0b100, tapping index 2 gives 0 and tapping index 0 gives 0b001.
                    if (sel and mask != 0) sel and mask.inv() else mask
                }
                screenState.selection.intValue = sel
            }
        }
        1 -> {
            val scope = p1 as x1.T_2
            (data as ArrayList<x1.U_2>).forEach { placeable ->
                x1.T_2.f(scope, placeable, 0, (value - placeable.b) / 2)
            }
        }
        0 -> {
            (data as ComposeLambdaDispatcher).invoke(value)
            Unit
        }
        else -> {
            val prefetchScope = p1 as app.state2.Q
            val state = (data as x0.v_2).a
            val snapshot = Z0.t_2.c()
            val readObserver = snapshot?.f()
            Z0.t_2.f(snapshot, Z0.t_2.d(snapshot), readObserver)
            // Covers indexes value and value + 1, and adds an entry only while request.c is
            // non-null.
            for (i in 0 until 2) {
                val index = value + i
                val timestamp = app.state2.U_2.a
                val request = prefetchScope.b
                val handle = request.c
                if (handle != null) {
                    prefetchScope.a.add(y0.d0_2(handle, index, timestamp, request.b))
                }
            }
        }
    }
}
