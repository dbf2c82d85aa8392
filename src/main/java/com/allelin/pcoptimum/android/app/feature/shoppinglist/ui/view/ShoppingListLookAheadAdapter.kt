/*
 * Shows look-ahead suggestion strings in a RecyclerView list and reports a tapped suggestion back
 * through a callback. ListAdapter diffs each submitted list with ItemDiffCallback.
 * onCreateViewHolder inflates the row layout and builds its view binding. onBindViewHolder then
 * passes each string and the adapter's callback to LookAheadViewHolder.bind, which sets the row
 * text and its click listener.
 */
package com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sap.mdc.loblaw.nativ.R
import app.databinding.ShoppingListLookAheadItemBinding

class ShoppingListLookAheadAdapter(
    private val context: Context,
    private val onLookAheadItemClicked: (itemText: String) -> Unit,
) : ListAdapter<String, ShoppingListLookAheadAdapter.LookAheadViewHolder>(diffCallback) {

    companion object {
        /**
         * The callback holds no state, so one instance is shared by every adapter of this type.
         */
        private val diffCallback = ItemDiffCallback()
    }

    class LookAheadViewHolder(
        itemView: View,
        private val binding: ShoppingListLookAheadItemBinding,
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            item: String,
            onLookAheadItemClicked: (itemText: String) -> Unit,
        ) {
            binding.text.text = item
            // The listener is set again on every bind, so a recycled row reports the string it now
            // shows rather than one it held before.
            binding.text.setOnClickListener { view -> onItemClick(onLookAheadItemClicked, item, view) }
        }

        private fun onItemClick(
            onLookAheadItemClicked: (itemText: String) -> Unit,
            item: String,
            view: View
        ) {
            onLookAheadItemClicked(item)
        }

    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * The string itself is the identity, so a changed suggestion is diffed as a removal plus
         * an insertion, never as an in-place update.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

        // Equal strings carry no further content to compare.
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            true
    }

    override fun onBindViewHolder(holder: LookAheadViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onLookAheadItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LookAheadViewHolder {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving it to RecyclerView to attach.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_shopping_list_look_ahead_item, parent, false)
        val binding = ShoppingListLookAheadItemBinding.bind(view)

        return LookAheadViewHolder(view, binding)
    }
}
