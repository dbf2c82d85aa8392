/*
 * Paints a fixed string with a grey, 16 dp, antialiased, right-aligned Paint. The alpha and colour
 * filter calls change that Paint, so they apply to every later draw.
 */
package com.allelin.pcoptimum.android.app.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import androidx.core.content.ContextCompat
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.sap.mdc.loblaw.nativ.R

/**
 * A Drawable that draws the given text.
 */
class TextDrawable(context: Context, private val text: String) : Drawable() {

    private val paint: Paint

    init {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)

        paint = Paint()
        paint.color = ContextCompat.getColor(context, R.color.grey_warm)
        // Converts 16 dp using the display metrics read above; at density 3.0 that is 48 px.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics)
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.RIGHT
        paint.typeface = TypefaceProvider.getTypeface(TypefaceProvider.FontName.Noir, context)
    }

    override fun draw(canvas: Canvas) {
        // With right alignment the string ends at x = 0 and extends leftwards, and y = 6 is its
        // baseline, so most glyphs sit above the origin.
        canvas.drawText(text, 0f, 6f, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
