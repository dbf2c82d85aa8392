/*
 * Renders one carousel tile and, like the feed, swaps between a preview layout and a full layout.
 * Each inflation rebinds the child views, turns off text auto-resize and sizes the tile to a
 * fraction of the screen width. bindTile first sets loading mode, which re-inflates on every call
 * and discards earlier content. It then fills the text and image, chooses between the sponsored
 * label and the insider tag, and builds a spoken description. The public setters do nothing while
 * in loading mode.
 */
package com.allelin.pcoptimum.android.app.core.ui.view.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.feed.CarouselTile
import butterknife.BindView
import butterknife.ButterKnife
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.ui.PcOptimumRemoteImage
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView
import java.util.Date

class InspirationTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var tileWidth = 0
    private var loadingMode: Boolean = false

    init {
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InspirationFeed)
        // First attribute of the styleable: whether the view starts in loading mode
        val loadingMode: Boolean = a.getBoolean(0, false)
        a.recycle()
        setLoadingMode(loadingMode)
        val width: Int = context.resources.displayMetrics.widthPixels
        // For example, a 1080 px wide screen gives (1080 × 2/3).toInt() = 720 px per tile.
        tileWidth = (width * MAX_TILE_WIDTH).toInt()
    }

    @BindView(R.id.holder)
    lateinit var holder: View

    @BindView(R.id.background)
    lateinit var background: PcOptimumRemoteImage

    @BindView(R.id.sponsored_label)
    lateinit var sponsoredLabel: PcOptimumTextView

    @BindView(R.id.title)
    lateinit var title: PcOptimumTextView

    @BindView(R.id.description)
    lateinit var description: PcOptimumTextView

    @BindView(R.id.link_title)
    lateinit var linkTitle: PcOptimumTextView

    @BindView(R.id.sir_tag)
    lateinit var sirTag: ImageView

    private fun inflateLayout(layoutId: Int) {
        removeAllViews()
        ButterKnife.bind(this, inflate(context, layoutId, this))

        title.autoResize = false
        linkTitle.autoResize = false
        description.autoResize = false
        // The tile gets tileWidth as its width and matches its parent's height; this is reapplied
        // after every inflation.
        setLayoutParams(LayoutParams(tileWidth, LayoutParams.MATCH_PARENT))
        // Child content is clipped to the holder's outline, such as a rounded background shape.
        holder.clipToOutline = true
    }

    /**
     * Showing a description limits the title to one line so both fit.
     */
    private fun showDescription(it: InspirationTileView, description: String?) {
        it.description.setText(description)
        it.title.setMaxLines(1)
        it.description.visibility = VISIBLE
    }

    private fun setExpandedTitleAndHideDescription(it: InspirationTileView) {
        it.description.visibility = GONE
        // The cast selects the String overload of setText.
        it.description.setText(null as String?)
        it.title.setMaxLines(EXPANDED_TITLE_LINES_NUMBER)
    }

    fun bindTile(
        tile: CarouselTile,
        sirOffers: List<OfferDo>
    ) {
        setLoadingMode(tile.loadingMode)
        setTitle(tile.title)
        setDescription(tile.description)
        setLinkTitle(tile.linkTitle)
        setBackground(tile.imageUrl)

        // An offer counts only if its campaign reference matches and it has already started; an
        // empty offer list gives false.
        val isSirTile = sirOffers.any { tile.campaignReferenceId == it.campaignReferenceId && it.startDate.before(Date())  }
        // Insider tiles show the tag instead of the sponsored label, even when they are sponsored.
        sponsoredLabel.visibility = if (tile.sponsored && !isSirTile) {
            VISIBLE
        } else {
            GONE
        }
        sirTag.visibility = if (isSirTile) VISIBLE else GONE

        setAccessibilityText(tile)
    }

    fun setAccessibilityText(accessibilityText: String) {
        if (loadingMode) return
        holder.contentDescription = accessibilityText
    }


    /**
     * Unlike the feed view, this method has no same-mode check, so every call re-inflates and
     * resets bound text.
     */
    fun setLoadingMode(loadingMode: Boolean) {
        this.loadingMode = loadingMode
        val layoutId = if (loadingMode) R.layout.layout_inspiration_tile_preview else R.layout.layout_inspiration_tile
        inflateLayout(layoutId)
    }

    fun setBackground(imageUrl: String) {
        if (loadingMode) return
        background.setImageUrl(imageUrl)
    }

    fun setDescription(description: String?) {
        if (loadingMode) return
        // A null or blank description hides the description and lets the title take up to two
        // lines.
        if (description.isNullOrBlank()) {
            setExpandedTitleAndHideDescription(this)
        } else {
            showDescription(
                this,
                description
            )
        }
    }

    fun setLinkTitle(linkTitle: String) {
        if (loadingMode) return
        this.linkTitle.setText(linkTitle)
    }

    fun setTitle(title: String) {
        if (loadingMode) return
        this.title.setText(title)
    }

    private fun setAccessibilityText(tile: CarouselTile) {
        if (loadingMode) return
        // Trailing periods are stripped and exactly one is added: "Fresh picks.." becomes "Fresh
        // picks.", and a blank description becomes "".
        val description = tile.description.takeIf { !it.isNullOrBlank() }?.let { "${it.trimEnd('.')}." } ?: ""
        val sponsored = if (tile.sponsored) "${context.getString(R.string.offers_sponsored_acc)}." else ""
        val ending = context.getString(R.string.inspiration_feed_accessibility_ending)
        // Title, link title and image label are each trimmed the same way, so the spoken text
        // never ends a part with doubled periods.
        setAccessibilityText("$sponsored ${tile.title.trimEnd('.')}. ${description} ${tile.linkTitle.trimEnd('.')}. ${tile.imageAccessibilityLabel.trimEnd('.')}. ${ending}.")
    }

    companion object {
        /**
         * This is the fraction of screen width each tile takes.
         */
        const val MAX_TILE_WIDTH = 2.0 / 3
        const val EXPANDED_TITLE_LINES_NUMBER = 2
    }
}
