/*
 * Base for dashboard adapters that each show one section, built from one item or none.
 */
package app.dashboard.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDashboardAdapter<T, VH: RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, VH>(diffCallback) {
    abstract val layoutRes: Int

    /**
     * Every row reports the subclass's layout id as its view type, so each section type gets its
     * own recycled views.
     */
    override fun getItemViewType(position: Int) = layoutRes

    /**
     * A null item clears the list; any other item becomes a one-element list.
     */
    open fun submitItem(item: T?) {
        if (item == null) {
            submitList(null)
        } else {
            submitList(listOf(item))
        }
    }
}
