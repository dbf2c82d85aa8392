/*
 * Row of PcoTabItem children that keeps one selected index in sync from two sources: taps on the
 * tabs, and ViewPager page changes when it is registered as the pager's listener. Each change
 * deselects the previous tab and selects the new one. It then calls the optional listener with the
 * new and previous positions, stores the position, and emits it on a PublishSubject.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import rx.subjects.PublishSubject

class PcoTabLayout(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet), ViewPager.OnPageChangeListener {

    /**
     * Index into tabItems, not into all child views.
     */
    private var selectedPosition = 0
    private val tabItems = mutableListOf<PcoTabItem>()

    private val selectionSubject: PublishSubject<Int> = PublishSubject.create()
    private var selectionListener: OnSelectionChangedListener? = null

    interface OnSelectionChangedListener {
        fun onSelectionChanged(newPosition: Int, previousPosition: Int)
    }

    /**
     * position must be a valid index into tabItems. Selecting the current position again still
     * deselects and reselects it and notifies with equal positions. Taps cannot trigger that,
     * because PcoTabItem ignores clicks while selected.
     */
    private fun setSelected(position: Int) {
        val deselectIndex = selectedPosition
        tabItems[deselectIndex].setSelected(false)
        tabItems[position].setSelected(true)
        // The listener runs before selectedPosition is updated, so reading the field during the
        // callback still gives the old value.
        selectionListener?.onSelectionChanged(position, deselectIndex)
        selectedPosition = position
        selectionSubject.onNext(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        /* Do nothing */
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        /* Do nothing */
    }

    /**
     * Lets a swipe in the pager move the tab selection.
     */
    override fun onPageSelected(position: Int) {
        setSelected(position)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children that are not PcoTabItem are skipped. For children [tabA, divider, tabB], tabB
        // gets index 1.
        for (i in 0 until childCount) {
            getChildAt(i)?.let { v ->
                if (v is PcoTabItem) {
                    tabItems.add(v)
                    // indexOf is evaluated at click time, so the index always matches the tab's
                    // place in tabItems.
                    v.setOnClickListener { setSelected(tabItems.indexOf(v)) }
                    v.setSelected(false)
                }
            }
        }
        // Selects the first tab once collection is done. With no PcoTabItem children, tabItems is
        // empty and this indexing throws.
        setSelected(0)
    }

    fun setSelectionChangedListener(listener: OnSelectionChangedListener?) {
        selectionListener = listener
    }
}
