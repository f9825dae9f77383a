/*
 * Runs the placement step for SubcomposeMeasureBlock's stacked layout. Mode 0 walks itemPlaceables
 * in order and keeps one running offset that grows by each entry's b, so each entry starts where
 * the previous one ends. Other modes read ready-made offsets from pairs instead.
 */
package app.compose.layout

import x1.T_2
import x1.U_2

/**
 * Placement block for [SubcomposeMeasureBlock].
 *
 * Mode 0 places the item placeables top to bottom with the matching divider placeable between
 * each pair. Other modes place placeable/offset pairs; a divider pair's offset comes from its
 * function, or is zero without one.
 */
class PlaceItemsBlock(
    @JvmField val itemPlaceables: ArrayList<*>?,
    @JvmField val dividerPlaceables: ArrayList<*>?,
    @JvmField val mode: Int
) : ef.q_2(1), Function1<Any?, Any?> {
    override fun invoke(t: Any?): Any? {
        when(mode){
            0->{
                var previousRungHeight = 0
                val scope = t as T_2
                // Both lists must be non-null here, and dividerPlaceables needs at least one entry
                // fewer than the items, since item i uses divider i - 1. With b values 50, 2 and
                // 50, item 0 goes at 0, the divider at 50 and item 1 at 52.
                itemPlaceables!!.forEachIndexed { index, placeable ->
                    if (index > 0) {
                        val divider = dividerPlaceables!![index - 1] as U_2
                        T_2.f(scope, divider, 0, previousRungHeight)
                        previousRungHeight += divider.b
                    }
                    T_2.f(scope, placeable as U_2, 0, previousRungHeight)

                    previousRungHeight += placeable.b
                }
            }
            else->{
                val scope = t as T_2
                val items = itemPlaceables
                if (items != null) {
                    for (index in 0 until items.size) {
                        val pair = items[index] as Pair<*, *>
                        T_2.e(scope, pair.first as U_2, (pair.second as V1.h_2).a)
                    }
                }
                val dividers = dividerPlaceables
                if (dividers != null) {
                    for (index in 0 until dividers.size) {
                        val pair = dividers[index] as Pair<*, *>
                        // A null function gives offset 0L, unlike item pairs, whose second value
                        // is always cast and read.
                        val offset = pair.second as Function0<*>?
                        T_2.e(
                            scope,
                            pair.first as U_2,
                            if (offset != null) (offset.invoke() as V1.h_2).a else 0L
                        )
                    }
                }
            }
        }
        return Unit
    }
}
