/*
 * A ConstraintLayout that draws an optional border and badges over its children after they have
 * been drawn. Every badge is placed in a single rectangle taken from the FlexboxLayout child found
 * by ResourceIds.flexbox. That rectangle is refreshed in onLayout only while at least one badge
 * exists.
 */
package com.fenrolor.sfml.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.fontstyle.BorderStyle
import app.evvidor.parser.BadgeElement
import app.evvidor.parser.ResourceIds
import com.fenrolor.sfml.helpers.BadgeDrawer
import com.fenrolor.sfml.helpers.BorderDrawer
import com.google.android.flexbox.FlexboxLayout

class StorefrontFlexboxLayoutView(context: Context, attributeSet: AttributeSet?)
    : ConstraintLayout(context, attributeSet), BadgeDrawer.InvalidateListener {

    private var borderStyle: BorderStyle? = null
    var borderDrawer: BorderDrawer? = null

    private var badgeDrawers = arrayListOf<BadgeDrawer>()
    private var imageBounds = RectF()

    /**
     * A new drawer is built on every call, even for a null style. The private borderStyle field is
     * what dispatchDraw checks before drawing.
     */
    fun setBorderStyle(borderStyle: BorderStyle?) {
        this.borderStyle = borderStyle
        borderDrawer = BorderDrawer(borderStyle)
    }

    fun addBadge(badgeElement: BadgeElement) {
        val badgeDrawer = BadgeDrawer(badgeElement)
        // A badge's redraw request comes back through requestRedraw as invalidate.
        badgeDrawer.setInvalidateListener(this)
        badgeDrawers.add(badgeDrawer)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Border and badges are drawn over the children
        borderDrawer?.takeIf { borderStyle != null }?.draw(canvas)

        badgeDrawers.forEach {
            // Each badge gets the same flexbox rectangle whatever its badgeApplication, and it
            // stays all zeros before the first layout that finds the flexbox.
            it.draw(canvas, imageBounds)
        }
    }

    override fun requestRedraw() {
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (badgeDrawers.isNotEmpty()) {
            // If the flexbox child is missing, imageBounds keeps whatever values it held before.
            findViewById<FlexboxLayout>(ResourceIds.flexbox)?.let { layout ->
                imageBounds.let {
                    it.left = layout.left.toFloat()
                    it.top = layout.top.toFloat()
                    it.right = layout.right.toFloat()
                    it.bottom = layout.bottom.toFloat()
                }
            }
        }
    }
}
