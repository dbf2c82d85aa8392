/*
 * A frame around a linear container that paints the container's border and badges above its
 * children once they have drawn. Badges anchor to the inner LinearLayout's rectangle, which
 * onLayout records. Until the first layout that rectangle is empty, so badges draw nothing.
 */
package com.fenrolor.sfml.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.evvidor.parser.BadgeElement
import app.evvidor.parser.ResourceIds
import app.fontstyle.BorderStyle
import com.fenrolor.sfml.helpers.BadgeDrawer
import com.fenrolor.sfml.helpers.BorderDrawer

/**
 * The frame of a linear container: holds the LinearLayout its children go in and draws the
 * container's border and badges over them (as StorefrontFlexboxLayoutView does for flex
 * containers).
 */
class StorefrontLinearLayoutView(context: Context, attributeSet: AttributeSet?)
    : ConstraintLayout(context, attributeSet), BadgeDrawer.InvalidateListener {

    private var borderStyle: BorderStyle? = null
    private var borderDrawer: BorderDrawer? = null
    private val badgeDrawers = arrayListOf<BadgeDrawer>()
    private val layoutBounds = RectF()

    fun setBorderStyle(borderStyle: BorderStyle?) {
        this.borderStyle = borderStyle
        borderDrawer = BorderDrawer(borderStyle)
    }

    fun addBadge(badgeElement: BadgeElement) {
        val badgeDrawer = BadgeDrawer(badgeElement)
        badgeDrawer.setInvalidateListener(this)
        badgeDrawers.add(badgeDrawer)
    }

    /**
     * The border and badges come after super.dispatchDraw so they are painted over the children
     * rather than under them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        borderDrawer?.takeIf { borderStyle != null }?.draw(canvas)
        badgeDrawers.forEach { it.draw(canvas, layoutBounds) }
    }

    /**
     * Called by a badge drawer once its image has loaded.
     */
    override fun requestRedraw() {
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The child's left, top, right and bottom are relative to its parent, and they give the
        // rectangle the badges anchor to. If no view has that id, the previous bounds stay.
        findViewById<LinearLayout>(ResourceIds.LINEAR_LAYOUT)?.let { layout ->
            layoutBounds.set(layout.left.toFloat(), layout.top.toFloat(), layout.right.toFloat(), layout.bottom.toFloat())
        }
    }
}
