package app.offers.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Drawable that fills the whole canvas with its [paint] and holds a [bitmap] that can be recycled.
 */
class BitmapPaintDrawable : Drawable() {
    /**
     * Paint used to fill the canvas.
     */
    private lateinit var paint: Paint

    /**
     * Bitmap held by the drawable.
     */
    private lateinit var bitmap: Bitmap

    /**
     * Releases the underlying bitmap.
     */
    fun recycle() {
        // Throws if no bitmap has been assigned yet, because the property is lateinit.
        bitmap.recycle()
    }

    override fun draw(canvas: Canvas) {
        // Fills the whole canvas regardless of bounds. draw, setAlpha and setColorFilter throw
        // until paint is assigned.
        canvas.drawPaint(paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Always reports TRANSLUCENT, whatever the paint's alpha.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
