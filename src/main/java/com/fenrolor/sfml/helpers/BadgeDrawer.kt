package com.fenrolor.sfml.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import app.evvidor.parser.Alignment
import app.evvidor.parser.BadgeElement
import app.evvidor.service.ServiceLocator

/**
 * Draws a badge image over a view's image or text area: its anchor is the point at h-pos / v-pos
 * (fractions of the bounds), and x / y tell which edge of the badge sits on it. The image is
 * fetched through the image loader; the owner redraws when it arrives.
 */
class BadgeDrawer(private val element: BadgeElement) : ImageLoader.ImageCallback {

    interface InvalidateListener {
        fun requestRedraw()
    }

    private var listener: InvalidateListener? = null
    private var bitmap: Bitmap? = null
    private val target = RectF()

    init {
        element.url?.let { ServiceLocator.get(ImageLoader::class.java).fetch(it, this) }
    }

    fun setInvalidateListener(listener: InvalidateListener?) {
        this.listener = listener
    }

    fun getElement(): BadgeElement = element

    /** Nothing is drawn until the image has loaded or while the bounds are empty. */
    fun draw(canvas: Canvas, bounds: RectF) {
        val image = bitmap ?: return
        if (bounds.isEmpty) return
        val anchorX = bounds.left + bounds.width() * (element.hPos ?: 0.0).toFloat()
        val anchorY = bounds.top + bounds.height() * (element.vPos ?: 0.0).toFloat()
        val width = image.width.toFloat()
        val height = image.height.toFloat()
        val left = anchorX - offset(element.horizontalAlignment, width)
        val top = anchorY - offset(element.verticalAlignment, height)
        target.set(left, top, left + width, top + height)
        canvas.drawBitmap(image, null, target, null)
    }

    private fun offset(alignment: Alignment?, size: Float): Float = when (alignment) {
        Alignment.CENTER -> size / 2
        Alignment.END -> size
        else -> 0f
    }

    override fun onLoaded(bitmap: Bitmap) {
        this.bitmap = bitmap
        listener?.requestRedraw()
    }

    override fun onFailure() {
        // no badge without its image
    }
}
