/*
 * Mirrors the toolbar title into an extra child TextView that is one pixel wide with transparent
 * text, so the view holds the title without showing it.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

class PcOptimumToolbar(context: Context, attrs: AttributeSet?) :
    Toolbar(context, attrs) {

    /**
     * Null while the Toolbar constructor runs, and that constructor may already set a title. The
     * safe calls skip that case, and init copies the title afterwards.
     */
    private var titleView: TextView? = null

    init {
        titleView = TextView(context)
        titleView?.setTextColor(Color.TRANSPARENT)
        titleView?.width = 1
        titleView?.text = title
        addView(titleView)
    }

    override fun setTitle(title: Int) {
        super.setTitle(title)
        titleView?.setText(title)
    }

    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        titleView?.text = title
    }
}
