/*
 * Sets vertical item spacing for a RecyclerView: topMargin above the first item, bottomMargin
 * below the last, and half of margin on each side of every gap between items.
 */
package sc.luup.luup_android.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceDecoration(
    private val margin: Int = 0,
    private val topMargin: Int = 0,
    private val bottomMargin: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        itemView: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        // The result is truncated to an integer, so margin 5 gives 2 per side and a gap of 4
        // between items.
        val halfMargin = (margin / 2f).toInt()
        val position = recyclerView.getChildAdapterPosition(itemView)
        val isFirst = position == 0
        val isLast = position == (recyclerView.adapter?.itemCount ?: 0) - 1

        when {
            // A single-item list matches here first, so its bottom gets halfMargin, not
            // bottomMargin.
            isFirst -> {
                outRect.top = topMargin
                outRect.bottom = halfMargin
            }

            isLast -> {
                outRect.top = halfMargin
                outRect.bottom = bottomMargin
            }

            else -> {
                outRect.top = halfMargin
                outRect.bottom = halfMargin
            }
        }
    }
}
