/*
 * Custom tab view that inflates a button with a selector indicator under it, and keeps the tab's
 * selected state on the button and on the selector's visibility. Button clicks go to one stored
 * listener, and only while the button is unselected. An accessibility delegate on the button
 * offers a "select" click action while unselected, and removes clickability and all actions once
 * selected. An initial label can come from the first attribute of the PcoTabItem styleable.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumButton

class PcoTabItem(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    @BindView(R.id.pco_tab_item_button) lateinit var button: PcOptimumButton
    @BindView(R.id.pco_tab_item_selector) lateinit var selector: View

    private var clickListener: OnClickListener? = null

    init {
        initialize(context, attributeSet)
    }

    fun initialize(context: Context, attributeSet: AttributeSet?) {
        // Inflating with this as root attaches the layout's views directly to this FrameLayout. It
        // must happen before ButterKnife.bind, or the @BindView fields would have nothing to bind
        // and stay uninitialized.
        LayoutInflater.from(this.context).inflate(R.layout.pco_tab_item, this)
        ButterKnife.bind(this)

        button.setOnClickListener {
            // prevent clicks on selected button
            if (!button.isSelected) {
                // The listener receives this tab item as the clicked view, not the inner button.
                clickListener?.onClick(this)
            }
        }

        // The delegate is set on the button, so its host and isSelected checks refer to the
        // button. This matches setSelected, which only changes the button's state.
        ViewCompat.setAccessibilityDelegate(button, SelectionAccessibilityDelegate())

        attributeSet?.let { attrs ->
            context.obtainStyledAttributes(attrs, R.styleable.PcoTabItem).let { a ->
                val labelText = a.getString(0)
                button.text = labelText
                a.recycle()
            }
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Only stores the listener. The FrameLayout itself gets no click handler, so only taps on
        // the inner button reach it.
        clickListener = listener
    }

    override fun setSelected(selected: Boolean) {
        // super.setSelected is not called, so this container's own selected state stays unchanged.
        // Only the button and the selector reflect selection.
        button.isSelected = selected
        selector.visibility = if (selected) View.VISIBLE else View.GONE
    }

    fun setText(text: String?) {
        button.text = text
    }

    fun setText(text: SpannableStringBuilder?) {
        button.text = text
    }

    private class SelectionAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            val actionId = AccessibilityNodeInfoCompat.ACTION_CLICK

            if (!host.isSelected) {
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, "select"))
            } else {
                // Button is already selected
                info.isClickable = false
                // Removing every action after clearing clickable leaves a selected tab with
                // nothing to activate.
                info.actionList.forEach { info.removeAction(it) }
            }
        }
    }

}
