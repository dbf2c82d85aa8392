/*
 * Shows a horizontal RecyclerView of inspiration tiles and swaps between a preview layout and the
 * full layout based on a loading flag. At construction it injects dependencies, reads the starting
 * flag from XML and inflates the matching layout. bindCarousel then applies the carousel's own
 * flag, creates the tile adapter if the current slider lacks one, and pushes the selected
 * position, offers and tiles into it. Loading mode must be set before the slider is touched,
 * because ButterKnife binds slider only during inflation.
 */
package com.allelin.pcoptimum.android.app.core.ui.view.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.component.AppComponentHolder
import app.feed.Carousel
import app.feed.CarouselTile
import app.inspiration.InspirationTileAdapter
import app.ui.view.dpToPx
import butterknife.BindView
import butterknife.ButterKnife
import com.allelin.pcoptimum.android.app.ui.OffscreenItemSnapHelper
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

/**
 * A view that displays a carousel of [CarouselTile]s.
 */

class InspirationFeedView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var resourceLoader: AndroidResourceLoader

    private var loadingMode: Boolean = false
    private var inflated = false

    init {
        // Injection runs first so resourceLoader is set before any other setup in the constructor.
        AppComponentHolder.appComponent.inject(this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InspirationFeed)
        // First attribute of the styleable: whether the view starts in loading mode
        val loadingMode: Boolean = typedArray.getBoolean(0, false)
        // The TypedArray is recycled right after the one read, before inflation begins.
        typedArray.recycle()
        setLoadingMode(loadingMode)
    }

    /**
     * Only assigned by ButterKnife.bind in inflateLayout, so reading it before the first inflation
     * throws.
     */
    @BindView(R.id.inspiration_tiles_holder)
    lateinit var slider: RecyclerView

    /**
     * Replaces the content of this view with the given layout and binds its views.
     */
    private fun inflateLayout(layoutId: Int) {
        // Clearing first keeps a mode switch from stacking the old layout under the new one.
        removeAllViews()
        ButterKnife.bind(this, inflate(context, layoutId, this))
        inflated = true
        // If the inflated RecyclerView has no layout manager, no snap helper is attached. Every
        // inflation creates a new RecyclerView, so each one gets its own helper.
        slider.layoutManager?.let { layoutManager ->
            OffscreenItemSnapHelper(layoutManager, 8).attachToRecyclerView(slider)
        }
    }

    private fun setLoadingMode(loadingMode: Boolean) {
        // The first call always inflates because inflated starts false. For example, XML false
        // followed by a carousel with loadingMode false inflates once, and the second call returns
        // here.
        if (inflated && this.loadingMode == loadingMode) return
        this.loadingMode = loadingMode
        val layoutId = if (loadingMode) R.layout.layout_inspiration_feed_preview else R.layout.layout_inspiration_feed
        inflateLayout(layoutId)
    }

    fun bindCarousel(
        carousel: Carousel,
        position: Int,
        onTopPicksVideoClicked: (tile: CarouselTile?, position: Int) -> Unit?,
    ) {
        setLoadingMode(carousel.loadingMode)
        // After a mode switch the slider is a new RecyclerView with no adapter, so a new adapter
        // is built here.
        if (slider.adapter == null) {
            slider.adapter = InspirationTileAdapter(context) { tile, tilePosition -> onTopPicksVideoClicked(tile, tilePosition) }
            // Background and bottom padding are applied only when the adapter is created, and only
            // if a background exists and the carousel has tiles.
            carousel.background?.let { background ->
                carousel.tiles.takeIf { it.isNotEmpty() }?.let {
                    slider.setBackgroundResource(background)
                    slider.setPadding(slider.paddingLeft, 0, slider.paddingRight, 12.dpToPx())
                }
            }
        }
        (slider.adapter as InspirationTileAdapter).selectedPosition = position
        (slider.adapter as InspirationTileAdapter).sirOffers = carousel.insiderReportOffers
        (slider.adapter as InspirationTileAdapter).submitList(carousel.tiles)

        // Tiles may draw outside the slider's bounds.
        slider.clipChildren = false

        slider.isNestedScrollingEnabled = false
    }

    companion object {

    }
}
