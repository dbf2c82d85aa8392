/*
 * Shows one offer cell: an image view, plus up to five text views kept in a queue in title,
 * subtitle, price, detail, footer order. Callers build a Binder from bind(), set the image size
 * and URL, attributes, text atoms and listeners on it, then call Binder.bind to push them into the
 * holder. Each text atom takes the next view from the queue; when the queue is empty the removal
 * throws, and bind catches it, so atoms beyond the available views are dropped. Touches on the
 * cell go to a GestureDetector, and confirmed single taps and long presses are passed on to the
 * listeners.
 */
package com.fenrolor.sfml.views

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrolor.sfml.helpers.TextStyler
import app.evvidor.service.ServiceLocator
import app.evvidor.parser.FontMappedText
import app.evvidor.parser.ItemAttributes
import app.evvidor.parser.ResourceIds
import java.util.ArrayDeque
import java.util.Queue

/**
 * View holder for an offer cell; its views are bound through the [Binder] returned by [bind].
 */
class OfferViewHolder(cell: View) :
        RecyclerView.ViewHolder(cell),
        GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener,
        View.OnTouchListener {

    interface ClickListener {
        fun onLongPress(viewHolder: OfferViewHolder?): Boolean
        fun onTapConfirmed(viewHolder: OfferViewHolder?)
    }

    class Binder(private val viewHolder: OfferViewHolder) {
        private var attributes: ItemAttributes? = null
        private var height: Float? = null
        private var width: Float? = null
        private var url: String? = null
        private var textAtoms: List<FontMappedText> = emptyList()

        // local copy of the listeners to add to the viewholder
        private val listeners = mutableListOf<ClickListener>()

        fun addListener(listener: ClickListener?): Binder {
            // A null listener is ignored, so it is never passed to the holder.
            listener?.let { listeners.add(it) }
            return this
        }

        fun bind() {
            // bind attributes first
            viewHolder.attributes = attributes
            // The image is hidden when any of the four values is missing, zero or empty; for
            // example, height 120 with width 0 gives GONE. setImage is still called below in both
            // cases.
            if (height == null || height == 0f || width == null || width == 0f || url.isNullOrEmpty()) {
                viewHolder.imageView?.visibility = View.GONE
            } else {
                viewHolder.imageView?.visibility = View.VISIBLE
            }
            viewHolder.imageView?.setImage(height, width, url, attributes, null, null)
            // Clearing first means the holder ends with exactly this Binder's listeners, so
            // repeated binds do not pile up callbacks.
            viewHolder.clearListeners()
            viewHolder.addListeners(listeners)

            textAtoms.forEach {
                try {
                    val textView = viewHolder.acquireTextView()
                    val styleId = it.getParsedText()?.styleId
                    textView?.apply {
                        text = it.getParsedText()?.value
                        // One line is the default when there is no parsed text or it has no
                        // maxLines.
                        maxLines = it.getParsedText()?.maxLines ?: 1
                        visibility = View.VISIBLE

                        ServiceLocator.get(TextStyler::class.java).style(this, styleId)
                        // The typeface is set after style, so the atom's typeface wins over any
                        // typeface the styler sets.
                        typeface = it.getTypeface()
                    }
                } catch (e: NoSuchElementException) {
                    Log.d(TAG, "No more available text views")
                }
            }
        }

        /**
         * @param height height of the image
         * @param width  width of the image
         * @param url    url of the img
         */
        fun setImage(height: Float?, width: Float?, url: String?): Binder {
            this.height = height
            this.width = width
            this.url = url
            return this
        }

        /**
         * The current value is overwritten
         */
        fun setAttributes(attributes: ItemAttributes?): Binder {
            this.attributes = attributes
            return this
        }

        fun setTextAtoms(textAtoms: List< FontMappedText >?): Binder {
            // A null list leaves the text atoms set earlier in place.
            textAtoms?.apply { this@Binder.textAtoms = this }

            return this
        }

        companion object {
            private val TAG = Binder::class.java.simpleName
        }
    }

    /**
     * The lookups can give null when the layout lacks an id, so these views are only used through
     * safe calls.
     */
    val imageView = cell.findViewById<StorefrontImageView>(ResourceIds.image)
    private val titleView = cell.findViewById<TextView>(ResourceIds.title)
    private val subtitleView = cell.findViewById<TextView>(ResourceIds.subtitle)
    private val priceView = cell.findViewById<TextView>(ResourceIds.price)
    private val detailView = cell.findViewById<TextView>(ResourceIds.detail)
    private val footerView = cell.findViewById<TextView>(ResourceIds.footer)
    private var attributes: ItemAttributes? = null
    private val listeners = mutableListOf<ClickListener>()
    private val gestureDetector = GestureDetector(cell.context, this)

    // pool of text views handed out to the text atoms
    private val textViewPool: Queue<TextView> = ArrayDeque()

    /**
     * The cell's touches go to onTouch, and only the text views that were found join the queue.
     */
    init {
        cell.setOnTouchListener(this)

        titleView?.let { textViewPool.add(titleView) }
        subtitleView?.let { textViewPool.add(subtitleView) }
        priceView?.let { textViewPool.add(priceView) }
        detailView?.let { textViewPool.add(detailView) }
        footerView?.let { textViewPool.add(footerView) }
    }

    fun addListeners(listeners: List<ClickListener>) {
        this.listeners.addAll(listeners)
    }

    fun clearListeners() = listeners.clear()

    /**
     * Queue.remove throws NoSuchElementException when the queue is empty, and Binder.bind catches
     * it.
     */
    fun acquireTextView(): TextView? = textViewPool.remove()

    /**
     * Returns a [OfferViewHolder.Binder] instance
     */
    fun bind(): Binder = Binder(this)

    /**
     * Returning true for the down event lets the detector get the rest of the gesture, so taps and
     * long presses can be recognised.
     */
    override fun onDown(e: MotionEvent?): Boolean = true

    /**
     * notify all listeners
     */
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        listeners.forEach { it.onTapConfirmed(this) }
        return true
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean = false

    override fun onLongPress(e: MotionEvent?) {
        // The Boolean returned by each listener is ignored.
        listeners.forEach { it.onLongPress(this) }
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean = false

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean = false

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean =
        gestureDetector.onTouchEvent(event)

    override fun onDoubleTap(e: MotionEvent?): Boolean = false

    override fun onDoubleTapEvent(e: MotionEvent?): Boolean = false
}
