package com.fenrolor.sfml.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import com.fenrolor.sfml.helpers.ImageLoader
import app.evvidor.service.ServiceLocator
import app.evvidor.parser.AreaElement

open class TileBitmapDrawable : BitmapDrawable(), ImageLoader.ImageCallback, ZoomScrollView.ZoomListener {
    private var url: String? = null
    private var bitmap: Bitmap? = null
    private var intrinsicHeight = 0f
    private var intrinsicWidth = 0f
    private val visibleRect = RectF()
    private var scale = 1f
    private val contentBounds = RectF()
    private val clipRect = RectF()

    /**
     * Checks whether this drawable's padded visibleRect overlaps with the clip Rect.
     * The clip Rect itself is left as setClipRect set it.
     */
    private fun intersectsClip(): Boolean {
        //Pad the visible rect by its size times the current scale
        val dx = visibleRect.width() * scale
        val dy = visibleRect.height() * scale
        // RectF.intersect overwrites the rect it is called on, so it runs on a copy of clipRect.
        // Worked example: a visible rect of 100x50 at scale 2 is padded by 200 and 100 on each
        // side, giving a 500x250 area.
        return RectF(clipRect).intersect(
                visibleRect.left - dx,
                visibleRect.top - dy,
                visibleRect.right + dx,
                visibleRect.bottom + dy
        )
    }

    override fun onFailure() {
        // don't care
    }

    override fun onLoaded(bitmap: Bitmap) {
        setTileBitmap(bitmap)
        invalidateSelf()
    }

    override fun onVisibleRectChanged(zoomed: Boolean, animated: Boolean, left: Float, top: Float, right: Float, bottom: Float) = visibleRect.set(left, top, right, bottom).also {
        invalidateSelf()
    }

    /**
     * If the clip Rect doesn't intersect with the padded visible rect,
     * the bitmap is released instead of drawn.
     */
    override fun draw(canvas: Canvas) {
        // Tiles outside the padded area drop their bitmap, so only tiles near the viewport keep
        // one.
        if (!intersectsClip()) {
            // This drawable is outside the current display range
            // (zoom level + scroll position). Release its bitmap.
            setTileBitmap(null)
            return
        }
        val bitmap = getTileBitmap()
        // With no bitmap, nothing is drawn on this pass. onLoaded stores the bitmap and
        // invalidates, which triggers the redraw.
        if (bitmap == null) {
            // This drawable is to be rendered for the first time, or after
            // its bitmap is released from being outside the current
            // visible area. Load it.
            loadBitmap()
        } else {
            // This drawable is already loaded, so don't release its bitmap.
            // Just draw it.
            canvas.drawBitmap(bitmap, null, bounds, null)
        }
    }

    override fun onScaleChanged(scale: Float) {
        // An unchanged scale skips the redraw.
        if (this.scale == scale) return
        this.scale = scale
        invalidateSelf()
    }

    override fun onZoomEnded(){
        // don't care
    }

    /**
     * @return the bitmap associated with this drawable.
     * If the bitmap is not currently loaded, return null.
     */
    open fun getTileBitmap(): Bitmap? = bitmap

    /**
     * @return the intrinsic height given to [setSource].
     */
    override fun getIntrinsicHeight(): Int = intrinsicHeight.toInt()

    /**
     * @return the intrinsic width given to [setSource].
     */
    override fun getIntrinsicWidth(): Int = intrinsicWidth.toInt()

    /**
     * Requests the bitmap for the source URL from the image loader.
     */
    protected open fun loadBitmap() {
        // Check for clipRect to ensure it is within the current visible area
        if (!intersectsClip()) return
        val url = url
        // The null check smart-casts url for fetch. An empty URL never reaches the loader.
        if (url != null && !TextUtils.isEmpty(url)) {
            ServiceLocator.get(ImageLoader::class.java).fetch(url, this)
        }
    }

    /**
     * Sets the bitmap URL and intrinsic size for this image.
     *
     * @param url     URL of the source image
     * @param height  intrinsic height
     * @param width   intrinsic width
     * @param areaMap areas whose rects set the content bounds
     */
    open fun setSource(url: String?, height: Float, width: Float, areaMap: List<AreaElement>?) {
        // Set the source image props
        this.url = url
        this.intrinsicHeight = height
        this.intrinsicWidth = width

        // Release any current bitmap.
        setTileBitmap(null)

        // The content bounds come from the area map; the last area's rect wins.
        if (areaMap.isNullOrEmpty()) {
            // This indexed assignment calls RectF.set(left, top, right, bottom), which zeroes the
            // content bounds.
            contentBounds[0f, 0f, 0f] = 0f
        } else {
            // Each area overwrites the previous one, so only the last area's rect remains.
            areaMap.forEach {
                contentBounds.set(it.rect)
            }
        }
    }

    /**
     * @param bitmap the bitmap to set
     */
    open fun setTileBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    /**
     * Sets the clip Rect that the padded visible rect is checked against
     * before drawing.
     *
     * @param clipRect clip Rect; ignored when null
     */
    open fun setClipRect(clipRect: RectF?) {
        // A null clip keeps the previous clip rect.
        if (clipRect != null) {
            this.clipRect.set(clipRect)
        }
    }

    override fun setAlpha(alpha: Int) {
        // don't care
    }

    override fun setColorFilter(cf: ColorFilter?) {
        // don't care
    }

    override fun getOpacity(): Int {
        // The drawable is reported as translucent whatever the bitmap contains.
        return PixelFormat.TRANSLUCENT
    }

    companion object
}
