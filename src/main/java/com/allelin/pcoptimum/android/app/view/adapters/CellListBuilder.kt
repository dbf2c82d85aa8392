/*
 * Rebuilds a container's child views from a list: each render clears the container, inflates one
 * cell per item, lets the subclass fill it through bindCell, and appends it in list order.
 */
package com.allelin.pcoptimum.android.app.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.ArrayList

abstract class CellListBuilder<T>(
    private val container: ViewGroup?,
    private val cellLayoutId: Int
) {

    private var items: List<T> = ArrayList()

    fun render() {
        container?.removeAllViews()
        items.forEach {
            val view =
                LayoutInflater.from(container?.context).inflate(cellLayoutId, container, false)
            bindCell(view, it)
            container?.addView(
                view
            )
        }
    }

    /**
     * Replaces the whole list and redraws at once, with no diffing.
     */
    open fun setItems(items: List<T>) {
        this.items = items
        render()
    }

    protected abstract fun bindCell(root: View, arg: T)
}
