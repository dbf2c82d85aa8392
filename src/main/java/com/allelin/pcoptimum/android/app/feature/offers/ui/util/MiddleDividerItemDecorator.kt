package com.allelin.pcoptimum.android.app.feature.offers.ui.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Class responsible for applying middle dividers between items in a RecyclerView.
 *
 * This ItemDecoration modifies the layout by adding offsets to items,
 * resulting in the display of dividers between them.
 */
class MiddleDividerItemDecorator(context: Context, orientation: Int) :
    DividerItemDecoration(context, orientation) {
    /**
     * When position equals itemCount - 1 the rect is emptied. Every other item keeps the offset
     * computed by DividerItemDecoration for the constructor's orientation.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        val itemCount: Int = state.itemCount
        // no divider offset after the last item
        if(position == itemCount -1){
            outRect.setEmpty();
        }else {
           super.getItemOffsets(outRect, view, parent, state);
       }
    }
}
