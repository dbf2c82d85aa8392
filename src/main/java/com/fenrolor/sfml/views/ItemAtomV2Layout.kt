/*
 * A ConstraintLayout that paints an optional border and a list of badges on top of its children
 * once they have drawn. Each badge is added through addBadge and can ask this view to redraw
 * itself. During layout, the view copies the edges of the item image child and the text area child
 * into two rectangles. At draw time, a badge whose badgeApplication is ContentType.TEXT goes into
 * the text rectangle, and every other badge goes into the image rectangle.
 */
package com.fenrolor.sfml.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.fontstyle.BorderStyle
import app.evvidor.parser.BadgeElement
import app.evvidor.parser.ContentType
import app.evvidor.parser.ResourceIds
import com.fenrolor.sfml.helpers.BadgeDrawer
import com.fenrolor.sfml.helpers.BorderDrawer

class ItemAtomV2Layout(context: Context, attributeSet: AttributeSet?)
    : ConstraintLayout(context, attributeSet), BadgeDrawer.InvalidateListener {

    var borderStyle: BorderStyle? = null
        set(value) {
            field = value
            // Any assignment builds a new drawer, even a null one, and dispatchDraw skips the
            // border while borderStyle is null.
            borderDrawer = BorderDrawer(value)
        }
    var borderDrawer: BorderDrawer? = null

    var badgeDrawers = arrayListOf<BadgeDrawer>()
    /**
     * Both rectangles stay at all zeros until onLayout finds the matching child, and that happens
     * only while at least one badge exists.
     */
    private var imageBounds = RectF()
    private var textBounds = RectF()

    fun addBadge(badgeElement: BadgeElement) {
        val badgeDrawer = BadgeDrawer(badgeElement)
        // This lets the badge drawer call requestRedraw, which invalidates this view so
        // dispatchDraw runs again.
        badgeDrawer.setInvalidateListener(this)
        badgeDrawers.add(badgeDrawer)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Border and badges are drawn over the children
        borderDrawer?.takeIf { borderStyle != null }?.draw(canvas)

        badgeDrawers.forEach {
            if (it.getElement().badgeApplication == ContentType.TEXT) {
                it.draw(canvas, textBounds)
            } else {
                it.draw(canvas, imageBounds)
            }
        }
    }

    override fun requestRedraw() {
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // With no badges the lookups are skipped, so a badge added after layout has no rectangle
        // until the next layout pass.
        if (badgeDrawers.isNotEmpty()) {
            findViewById<StorefrontImageView>(ResourceIds.itemImage)?.let { imageView ->
                imageBounds.let {
                    // A child's left, top, right and bottom are relative to this parent, the same
                    // space as the canvas that dispatchDraw paints badges on.
                    it.left = imageView.left.toFloat()
                    it.top = imageView.top.toFloat()
                    it.right = imageView.right.toFloat()
                    it.bottom = imageView.bottom.toFloat()
                }
            }
            findViewById<ConstraintLayout>(ResourceIds.textArea)?.let { textAreaLayout ->
                textBounds.let {
                    it.left = textAreaLayout.left.toFloat()
                    it.top = textAreaLayout.top.toFloat()
                    it.right = textAreaLayout.right.toFloat()
                    it.bottom = textAreaLayout.bottom.toFloat()
                }
            }
        }
    }
}
