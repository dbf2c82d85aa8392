package com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view

import androidx.recyclerview.widget.RecyclerView

/**
 * A row whose drag handle was touched: the screen starts dragging [viewHolder].
 */
data class ShoppingListDragEvent(val viewHolder: RecyclerView.ViewHolder)
