/*
 * Draws one lazy-list row for the index it receives, over one of two kinds of list chosen by the
 * constructor. The constructor taking two lists and a click function sets type 0 and renders a
 * SearchResult row. The one taking a PortGroup and NearByPortBottomSheetActions sets type 1 and
 * renders a PortEntry row followed by a w0.b_2.b call. In both cases, invoke widens the incoming
 * flags with bits derived from the scope or index before deciding whether to call P() instead of
 * drawing.
 */
package app.search

import androidx.compose.runtime.Composer
import data.PortGroup
import data.SearchResult
import model.PortEntry
import app.ui.nearby.NearByPortBottomSheetActions
import ports.PortRows
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

// Lazy list item content: search result rows (type 0) or port rows of a group (type 1).
class HistoryItemsContent private constructor(
    val type: Int,
    val items: List<*>,
    val subject: Any?,
    val handler: Any?
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    constructor(group: PortGroup, items: List<*>, actions: NearByPortBottomSheetActions) :
        this(1, items, group, actions)

    constructor(items: List<*>, list: List<*>, onClick: Function1<*, *>) :
        this(0, items, list, onClick)

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        val itemScope = scopeArg as x0.a_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (type) {
            0 -> {
                // 4 or 2 is added from f(itemScope) only when changed has neither bit of 6 set.
                // Below, 32 or 16 is likewise added from d(index) only when neither bit of 0x30 is
                // set.
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as P0.o).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                val dirtyWithIndex = if ((changed and 0x30) == 0) {
                    dirty or (if ((composer as P0.o).d(index)) 32 else 16)
                } else {
                    dirty
                }
                // Example: changed = 0 with both checks false gives 2 or 16 = 18, and 18 and 0x93
                // = 18, not 146, so the row is drawn. Skipping needs bits 0x80, 0x10 and 0x02 set
                // and bit 0x01 clear.
                if ((dirtyWithIndex and 0x93) == 146 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val result = items[index] as SearchResult
                    val impl = composer as P0.o
                    impl.W(-427499489)
                    // The second argument is true only for the final index. For a 3-item list,
                    // index 2 gives lastIndex 2 == 2. HistoryListBuilder passes the same list as
                    // both items and subject.
                    ResultRows.resultRow(
                        result,
                        (subject as List<*>).lastIndex == index,
                        x0.a_2.a(itemScope, b1.m_2.a),
                        handler as Function1<*, *>,
                        impl,
                        8
                    )
                    impl.p(false)
                }
            }
            else -> {
                // Only the index is folded in here, and only when changed has no bit of 0x70 set.
                val dirty = if ((changed and 0x70) == 0) {
                    changed or (if ((composer as P0.o).d(index)) 32 else 16)
                } else {
                    changed
                }
                // Example: changed = 128 with d(index) false gives 144, which matches, so P() runs
                // if B() is true. With d(index) true the value is 160, which masks to 128, so the
                // row is drawn.
                if ((dirty and 0x2d1) == 144 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val entry = items[index] as PortEntry
                    val actions = handler as NearByPortBottomSheetActions
                    // Every port row gets the same group and actions.onSelect. The w0.b_2.b call
                    // after it runs once per row, including after the last one.
                    PortRows.portRow(subject as PortGroup, entry, actions.onSelect, composer, 72)
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(b1.m_2.a, 24f))
                }
            }
        }
    }
}
