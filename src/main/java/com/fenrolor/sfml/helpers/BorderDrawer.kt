package com.fenrolor.sfml.helpers

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import app.fontstyle.BorderStyle
import app.fontstyle.BorderStyleType

/**
 * Draws a style's border (the shown sides, in its colour and width) along the canvas edges.
 */
class BorderDrawer(private val borderStyle: BorderStyle?) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun draw(canvas: Canvas) {
        val border = borderStyle ?: return
        if (border.borderWidth <= 0f) return
        paint.color = runCatching { Color.parseColor(border.borderColor) }.getOrDefault(Color.BLACK)
        paint.strokeWidth = border.borderWidth
        paint.pathEffect = if (border.styleType == BorderStyleType.SOLID) null
        else DashPathEffect(floatArrayOf(border.borderWidth * 3, border.borderWidth * 2), 0f)
        val bounds = canvas.clipBounds
        // The stroke is centred on the line, so it is moved half its width inside the edge.
        val half = border.borderWidth / 2
        val left = bounds.left + half
        val top = bounds.top + half
        val right = bounds.right - half
        val bottom = bounds.bottom - half
        if (border.isShowLeft) canvas.drawLine(left, top, left, bottom, paint)
        if (border.isShowTop) canvas.drawLine(left, top, right, top, paint)
        if (border.isShowRight) canvas.drawLine(right, top, right, bottom, paint)
        if (border.isShowBottom) canvas.drawLine(left, bottom, right, bottom, paint)
    }

    companion object INSTANCE {
        /**
         * The padding grown by the border width on each shown side, so content stays clear of the
         * border (a null padding counts as none). An image view draws its border over its own
         * padding (imageBorder); a container around its inner layout: both need the same room.
         */
        @JvmStatic
        fun adjustPadding(padding: RectF?, border: BorderStyle, imageBorder: Boolean): RectF {
            val base = padding ?: RectF()
            val width = border.borderWidth
            return RectF(
                base.left + if (border.isShowLeft) width else 0f,
                base.top + if (border.isShowTop) width else 0f,
                base.right + if (border.isShowRight) width else 0f,
                base.bottom + if (border.isShowBottom) width else 0f
            )
        }
    }
}
