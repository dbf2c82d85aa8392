/*
 * Draws a drawable as a divider between RecyclerView rows. getItemOffsets opens a gap of the
 * drawable's intrinsic height above each row except the first and loading rows, and onDraw paints
 * the drawable just below each laid-out child but the last, so both rely on the same height.
 */
package com.allelin.pcoptimum.android.app.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DrawableDividerDecoration : RecyclerView.ItemDecoration {
    private var divider: Drawable
    private var dividerPaddingLeft = 0
    private var dividerPaddingRight = 0

    /**
     * Leaves both side paddings at 0, so the divider spans the list's padded width or its full
     * width.
     */
    constructor(context: Context, drawableId: Int) {
        divider = context.resources.getDrawable(drawableId)
    }

    constructor(context: Context, drawableId: Int, dividerPaddingLeftInDp: Int, dividerPaddingRightInDp: Int) {
        divider = context.resources.getDrawable(drawableId)
        // Converts dp to pixels for this screen, truncated by toInt; for example 16 dp at density
        // 2.0 gives 32 px.
        dividerPaddingLeft =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dividerPaddingLeftInDp.toFloat(),
                context.resources.displayMetrics,
            ).toInt()
        dividerPaddingRight =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dividerPaddingRightInDp.toFloat(),
                context.resources.displayMetrics,
            ).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The divider is drawn above each item but the first one
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }

        // Don't draw a divider above items of the loading view type (-2)
        val adapter = parent.adapter
        if (adapter != null && adapter.getItemViewType(parent.getChildAdapterPosition(view)) == -2) {
            return
        }
        outRect.top = divider.intrinsicHeight
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The list's own padding wins over the constructor padding; only a zero list padding falls
        // back to the converted dp value.
        val left = if (parent.paddingLeft == 0) dividerPaddingLeft else parent.paddingLeft

        val right = if (parent.paddingRight == 0) parent.width - dividerPaddingRight else parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Starts at the child's bottom margin edge so the divider fills the gap reserved above
            // the next row.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
