/*
 * A LinearLayout that works as a click target holding a collapsed or expanded flag. Each click
 * flips the flag and calls every registered listener with the new state. The layout does not hide
 * or show its children itself, so listeners must do that. Its accessibility node offers a click
 * action labelled with the expand or collapse text, chosen by the current state.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class ExpandingLinearLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Called in the order they were added.
     */
    private val listeners = arrayListOf<(collapsed: Boolean) -> Unit>()
    private var expandAccessibilityString: String? = null
    private var collapseAccessibilityString: String? = null

    init {
        setup()
    }

    private fun setup() {
        // Empty until the setters are called, so the accessibility action has a blank label until
        // then.
        expandAccessibilityString = ""
        collapseAccessibilityString = ""

        setOnClickListener { toggle() }
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The label is chosen each time the node is built, so it follows the current
                // state.
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    (if (isCollapsed()) expandAccessibilityString else collapseAccessibilityString)
                ))
            }
        })
    }

    /**
     * Declared after the init block, so setup runs before this initializer; code moved into setup
     * that reads collapsed would see false, not true.
     */
    private var collapsed = true

    fun addListener(listener: (collapsed: Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun collapse() {
        // Listeners run even when the state was already collapsed, so repeated calls notify again.
        collapsed = true
        listeners.forEach { listener ->
            listener(collapsed)
        }
    }

    /**
     * Removes every listener, so later state changes notify no one.
     */
    fun clearListeners() {
        listeners.clear()
    }

    fun expand() {
        collapsed = false
        listeners.forEach { listener ->
            listener(collapsed)
        }
    }

    private fun toggle() {
        if (collapsed) {
            expand()
        } else {
            collapse()
        }
    }

    fun isCollapsed() = collapsed

    fun setCollapseAccessibilityString(collapseAccessibilityString: String?) {
        this.collapseAccessibilityString = collapseAccessibilityString
    }

    fun setExpandAccessibilityString(expandAccessibilityString: String?) {
        this.expandAccessibilityString = expandAccessibilityString
    }
}
