/*
 * Lays out a subcompose layout in one of two shapes, picked by kind. Kind 0 asks the scope for the
 * content and accessory slots and takes each side's largest y value as its wanted width. It then
 * shrinks those widths to fit, calls C on every item with a constraint built from its width, and
 * hands the results to ColumnPlacementBlock. Other kinds call C on the content rows, request one
 * divider slot built from the last row index, and hand rows and dividers to PlaceItemsBlock in
 * mode 0. Both branches return K_2.h0 with the scope, a width, a height and the placement block.
 */
package app.compose.layout

import divider.DividerContent
import x1.H_2
import x1.K_2
import x1.d0_2

/**
 * Measure block for a subcompose layout.
 *
 * Mode 0 puts the "content" slot beside the "accessory" slot, splitting the width when both do
 * not fit with 16 of spacing. Other modes stack the "content" rows with a "divider" slot between
 * them.
 */
class SubcomposeMeasureBlock(
        @JvmField val mainContent: X0.a_2?,
        @JvmField val accessoryContent: Function2<*, *, *>?,
        @JvmField val kind: Int
) : ef.q_2(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, constraint: Any?): Any? {
        when (kind) {
            0 -> {
                val measureScope = scope as d0_2
                val constraints = (constraint as V1.a_2).a
                val totalWidth = V1.a_2.h(constraints)
                val left = measureScope.m("content", mainContent)
                val right = measureScope.m("accessory", accessoryContent)
                var leftWidth = left.maxOf {
                    (it as H_2).y(V1.a_2.g(constraints))
                }
                var rightWidth = right.maxOf { (it as H_2).y(V1.a_2.g(constraints)) }
                val spacePadding = measureScope.b0(16).toInt()
                // Shrink one or both sides when content, accessory and spacing exceed the width
                if (leftWidth + rightWidth + spacePadding > totalWidth) {
                    val halfPadding = spacePadding / 2
                    val halfWidth = totalWidth / 2
                    // With totalWidth 300 and spacing 16, a left of 100 and a right of 250 keep
                    // the left and give the right 184. A left of 200 and a right of 200 set both
                    // sides to 142.
                    if (leftWidth + halfPadding <= halfWidth) {
                        rightWidth = totalWidth - leftWidth - spacePadding
                    } else if (halfPadding + rightWidth <= halfWidth) {
                        leftWidth = totalWidth - rightWidth - spacePadding
                    } else {
                        leftWidth = (totalWidth - spacePadding) / 2
                        rightWidth = leftWidth
                    }
                }
                val leftItem = left.map {
                    (it as H_2).C(V1.a_2.a(constraints, 0, leftWidth, 0, 0, 12))
                }
                val rightItem = right.map {
                    (it as H_2).C(V1.a_2.a(constraints, 0, rightWidth, 0, 0, 12))
                }
                // The larger b of the two sides becomes the row height. ColumnPlacementBlock
                // receives it as availableWidth and receives totalWidth as secondOffset, so the
                // right items end at totalWidth minus rightWidth.
                val height = maxOf(leftItem.maxOf { it.b }, rightItem.maxOf { it.b })
                val block = ColumnPlacementBlock(
                        availableWidth = height,
                        leftItems = leftItem as ArrayList<*>,
                        rightItems = rightItem as ArrayList<*>,
                        secondOffset = totalWidth,
                        secondSize = rightWidth
                )

                return K_2.h0(measureScope, totalWidth, height, block)
            }
            else -> {
                val layoutScope = scope as d0_2
                val constraints = (constraint as V1.a_2).a
                val newRows = layoutScope.m("content", mainContent)
                val rows = newRows.map { (it as H_2).C(constraints) }
                val rowLimit = rows.lastIndex
                // rowLimit is -1 when there are no content rows.
                val accBox = DividerContent(accessoryContent, rowLimit)
                val dividers = layoutScope.m("divider", X0.a_2(true, -169019385, accBox))

                val placeables = dividers.map { (it as H_2).C(constraints) }

                // When both e and c hold for the constraints, the g value is used as the height.
                // Otherwise the height is the sum of every row's and divider's b.
                val height = if (V1.a_2.e(constraints) && V1.a_2.c(constraints)) {
                    V1.a_2.g(constraints)
                } else {
                    rows.sumOf { it.b } + placeables.sumOf { it.b }
                }
                return K_2.h0(
                        layoutScope,
                        V1.a_2.h(constraints),
                        height,
                        PlaceItemsBlock(rows as ArrayList<*>, placeables as ArrayList<*>, 0)
                )
            }
        }
    }

}
