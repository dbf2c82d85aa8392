/*
 * A value-proposition entry with title, description and optional image, plus a DiffUtil callback
 * for list adapters.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import androidx.recyclerview.widget.DiffUtil

data class PcoiValueProps(
    val title: String,
    val desc: String,
    val imageUrl: String?
) {
    companion object {
        /**
         * Both checks use data-class equality, so a changed field makes DiffUtil see a removal
         * plus insertion, not an in-place change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PcoiValueProps>() {
            override fun areContentsTheSame(
                oldItem: PcoiValueProps,
                newItem: PcoiValueProps
            ): Boolean = oldItem == newItem

            // Items have no separate identity, so identity falls back to full equality.
            override fun areItemsTheSame(
                oldItem: PcoiValueProps,
                newItem: PcoiValueProps
            ): Boolean = areContentsTheSame(oldItem, newItem)
        }
    }
}
