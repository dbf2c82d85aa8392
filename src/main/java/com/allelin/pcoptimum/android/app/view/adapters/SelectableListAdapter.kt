package com.allelin.pcoptimum.android.app.view.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allelin.pcoptimum.android.app.ui.DSListItem

/**
 * An adapter for a list, with the option to select a particular item at any given time.
 * In this case, a "selected" state corresponds to the radio button being checked.
 * By default the radio button are not visible, unless this is activated through the method
 * [setRadioButtonsVisible].
 *
 * A class that extends this adapter has to implement the methods
 *  [getTitle] and [getSubTitle].
 * These two methods provide the content for each list item, at any given position.
 */
abstract class SelectableListAdapter<T>(
    var items: List<T>,
    private var listener: OnItemClickListener<T>?
) :
    RecyclerView.Adapter<SelectableListAdapter.ItemViewHolder>() {

    interface OnItemClickListener<T> {
        fun onItemClick(items: List<T>, position: Int)
    }

    class ItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    /**
     * Changes to these flags show only when rows are next bound.
     */
    private var radioButtonsVisible = false
    /**
     * -1 means nothing is selected.
     */
    private var selectedPosition: Int = -1
    private var clickable = true
    private var endIconVisible = true

    abstract fun getTitle(position: Int): String

    abstract fun getSubTitle(position: Int): String?

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item: DSListItem = holder.itemView as DSListItem
        item.setRadioButtonVisibility(radioButtonsVisible)
        // A row shows as checked only while radio buttons are visible, even if a position is
        // stored.
        item.setRadioButtonChecked(position == selectedPosition && radioButtonsVisible)
        item.setTitle(getTitle(position))
        item.setEndIconVisibility(endIconVisible)
        item.setSubTitle(getSubTitle(position))

        // Only the first row draws the top divider.
        item.setTopLineVisibility(position == 0)

        if (clickable) {
            item.setOnClickListener {
                onItemClicked(it, holder)
            }
        } else {
            // The listener is not removed here, so a recycled view keeps any listener it already
            // had.
            item.setClickable(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val dsListItem = DSListItem(parent.context)
        // Each row spans the list, as the same item does where a layout declares it.
        dsListItem.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ItemViewHolder(dsListItem)
    }

    /**
     * Clicks do nothing without a listener, or when the row's position is NO_POSITION because it
     * is being removed or its update is pending. The selection is stored before the listener runs,
     * then all rows are rebound.
     */
    private fun onItemClicked(@Suppress("UNUSED_PARAMETER") view: View, holder: ItemViewHolder) {
        if (listener != null && holder.adapterPosition != RecyclerView.NO_POSITION) {
            selectedPosition = holder.adapterPosition
            listener?.onItemClick(items, holder.adapterPosition)
            notifyDataSetChanged()
        }
    }

    /**
     * Radio buttons and the end icon are never shown together.
     */
    fun setRadioButtonsVisible(visible: Boolean) {
        radioButtonsVisible = visible
        endIconVisible = !visible
    }

    /**
     * Ignored while radio buttons are hidden.
     */
    fun setSelectedPosition(position: Int) {
        if (radioButtonsVisible) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }
}
