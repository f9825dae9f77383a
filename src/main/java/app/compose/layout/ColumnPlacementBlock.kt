/*
 * Runs the placement step for SubcomposeMeasureBlock's side-by-side layout, with behaviour picked
 * by the constructor: the list constructor sets mode 0 and the single-item constructor sets mode
 * 1. Invoke reads only fields fixed at construction, so repeated calls pass the same arguments to
 * T_2.f.
 */
package app.compose.layout

import x1.T_2
import x1.U_2

/**
 * Placement block used by [SubcomposeMeasureBlock].
 *
 * Mode 0 centres every placeable of [leftItems] vertically at the left edge and every placeable
 * of [rightItems] vertically at x = [secondOffset] - [secondSize]. Other modes place the two
 * single placeables at (0, [availableWidth]) and ([secondOffset], [secondSize]).
 */
class ColumnPlacementBlock : ef.q_2, Function1<Any?, Any?> {
    override fun invoke(t: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = t as T_2
                val leftList = leftItems as ArrayList<*>
                val leftMaxHeight = leftList.maxOf { (it as U_2).b }
                // This centres the item with the largest b. With availableWidth 100 and largest b
                // 60, the y offset is 20. maxOf throws on an empty list, so each list needs at
                // least one item.
                val leftYPos = (availableWidth - leftMaxHeight) / 2
                leftList.forEach { item ->
                    T_2.f(scope, item as U_2, 0, leftYPos)
                }
                val rightList = rightItems as ArrayList<*>
                val rightMaxHeight = rightList.maxOf { (it as U_2).b }
                val rightYPos = (availableWidth - rightMaxHeight) / 2
                // The right items end at secondOffset: 400 minus a secondSize of 120 gives x 280.
                val rightXPos = secondOffset - secondSize
                rightList.forEach { item ->
                    T_2.f(scope, item as U_2, rightXPos, rightYPos)
                }
            }
            else -> {
                val scope = t as T_2
                // In this branch, availableWidth and secondSize are passed to T_2.f as second
                // coordinates as they stand.
                T_2.f(scope, leftItems as U_2, 0, availableWidth)
                T_2.f(scope, rightItems as U_2, secondOffset, secondSize)
            }
        }
        return Unit
    }

    @JvmField
    val leftItems: Any?

    @JvmField
    val rightItems: Any?

    @JvmField
    val availableWidth: Int

    @JvmField
    val secondOffset: Int

    @JvmField
    val secondSize: Int

    /**
     * The value is 0 for item lists and 1 for single items; any value other than 0 takes the else
     * branch of invoke.
     */
    @JvmField
    val mode: Int

    constructor(
        availableWidth: Int,
        leftItems: ArrayList<*>?,
        rightItems: ArrayList<*>?,
        secondOffset: Int,
        secondSize: Int
    ) : super(1) {
        this.mode = 0
        this.availableWidth = availableWidth
        this.leftItems = leftItems
        this.rightItems = rightItems
        this.secondOffset = secondOffset
        this.secondSize = secondSize
    }

    constructor(
        leftItem: U_2?,
        availableWidth: Int,
        rightItem: U_2?,
        secondOffset: Int,
        secondSize: Int
    ) : super(1) {
        this.mode = 1
        this.leftItems = leftItem
        this.availableWidth = availableWidth
        this.rightItems = rightItem
        this.secondOffset = secondOffset
        this.secondSize = secondSize
    }
}
