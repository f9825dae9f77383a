/*
 * Generic RecyclerView adapter that owns a mutable item list and inflates the same layout for
 * every row. The caller-supplied itemBinder fills each row. Each mutator changes the list before
 * sending the matching notification, so the view never sees a count that disagrees with items.
 */
package sc.luup.luup_android.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAdapter<T>(
    @get:LayoutRes val resourceId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<T>()
    /**
     * Gets the row's position as well as its item; while null, rows stay as inflated.
     */
    var itemBinder: ((holder: RecyclerView.ViewHolder, index: Int, item: T) -> Unit)? = null

    fun addAll(items: List<T>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun replaceAll(items: List<T>) {
        this.items.clear()
        addAll(items)
    }

    fun removeAll() {
        this.items.clear()
        notifyDataSetChanged()
    }

    fun addItem(item: T) {
        addItem(items.size, item)
    }

    /**
     * Later rows shift down by one, and the binder was given their old positions, so they are
     * rebound too. For example, inserting at 1 into 3 items notifies an insertion at 1 and a
     * change of rows 1 to 3.
     */
    fun addItem(index: Int, item: T) {
        items.add(index, item)
        notifyItemInserted(index)
        if (index != items.size) {
            notifyItemRangeChanged(index, items.size - index)
        }
    }

    fun removeItem(item: T) {
        removeItemAt(items.indexOf(item))
    }

    /**
     * If the removed row was last, nothing shifted and no range is rebound. Otherwise rows from
     * index to the end get new positions.
     */
    fun removeItemAt(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
        if (index != items.size) {
            notifyItemRangeChanged(index, items.size - index)
        }
    }

    fun setItem(index: Int, item: T) {
        items[index] = item
        notifyItemChanged(index)
    }

    fun getItem(index: Int): T {
        return items[index]
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        itemBinder?.invoke(holder, position, items[position])
    }

    /**
     * The anonymous holder caches no views, so itemBinder looks them up through holder.itemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(resourceId, parent, false)
        ) {}
    }


}
