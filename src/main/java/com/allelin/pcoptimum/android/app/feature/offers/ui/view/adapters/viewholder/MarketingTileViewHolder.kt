/*
 * Fills a recycled MarketingTileView from a MarketingTileDo and sends two kinds of click to
 * separate PublishSubjects: clicks on the tile and clicks on its learn-more link.
 * bindMarketingTile finds the tile by the holder's adapter position and passes it, with two
 * listeners, to applyMarketingTile. That method sets the text, image, theme and logo, and shows
 * the learn-more link only for a valid URL. When clicked, each listener looks the tile up by
 * position again.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder

import android.view.View
import android.webkit.URLUtil

import androidx.recyclerview.widget.RecyclerView

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer

import app.util2.AccessibilityUtils

import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileDo
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.MarketingTileTheme
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.MarketingTileView

import rx.subjects.PublishSubject


class MarketingTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The item view must be a MarketingTileView, or this cast fails when the holder is built.
     */
    private var marketingTileView = itemView as MarketingTileView

    init {
        // Set once per holder, this clips the tile's drawing to its view outline.
        marketingTileView.clipToOutline = true
    }

    private fun applyMarketingTile(marketingTile: MarketingTileDo, listener: View.OnClickListener,
                                   learnMoreListener: View.OnClickListener
    ) {
        marketingTileView.setTitle(marketingTile.title)
        marketingTileView.setSubTitle(marketingTile.description)
        // A null image URL becomes an empty string before MarkupReplacer localizes it.
        marketingTileView.setImageUrl(MarkupReplacer.localize(marketingTileView.context,
                marketingTile.imageUrl.orEmpty()))
        marketingTileView.setImageContentDescription(marketingTile.imageAltText)
        val theme = MarketingTileTheme.resIdFromName(marketingTile.theme)
        marketingTileView.setTheme(theme)
        marketingTileView.loadLogo(marketingTile.logoUrl, marketingTile.logoAltText)
        marketingTileView.setOnClickListener(listener)

        // isValidUrl is false for null or malformed strings. Such tiles hide the link and clear
        // the accessibility node actions on the whole tile view.
        if (URLUtil.isValidUrl(marketingTile.learnMoreLinkUrl)) {
            marketingTileView.learnMoreLinkView.visibility = View.VISIBLE
            marketingTileView.setLearnMoreText(marketingTile.learnMoreText)
            marketingTileView.setOnLearnMoreClickListener(learnMoreListener)
            // A null alt text clears the content description the link view already has.
            if (marketingTile.learnMoreLinkAltText != null) {
                marketingTileView.learnMoreLinkView.contentDescription = marketingTile.learnMoreLinkAltText
            } else {
                marketingTileView.learnMoreLinkView.contentDescription = null
            }
        } else {
            marketingTileView.learnMoreLinkView.visibility = View.GONE
            AccessibilityUtils.clearNodeActions(marketingTileView)
        }
    }

    fun bindMarketingTile(
        getMarketingTile: (Int) -> MarketingTileDo?,
        marketingTileClickedEventPublishSubject: PublishSubject<MarketingTileDo>,
        openMarketingTileUrlPublishSubject: PublishSubject<MarketingTileDo>
    ) {
        // A null tile returns early and leaves the views from the previous bind in place.
        val marketingTile = getMarketingTile(adapterPosition) ?: return
        applyMarketingTile(marketingTile, {
            onMarketingTileClicked(getMarketingTile, this, marketingTileClickedEventPublishSubject, it)
        }, {
            onOpenMarketingTileUrlClicked(getMarketingTile, this, openMarketingTileUrlPublishSubject, it)
        })
    }

    private fun onOpenMarketingTileUrlClicked(
        getMarketingTile: (Int) -> MarketingTileDo?,
        holder: MarketingTileViewHolder,
        openMarketingTileUrlPublishSubject: PublishSubject<MarketingTileDo>,
        it: View
    ) {
        getMarketingTile(holder.adapterPosition)?.let {
            // This checks only that the link URL is non-null, not that it is valid. No event goes
            // out for a null tile.
            if (it.learnMoreLinkUrl != null) openMarketingTileUrlPublishSubject.onNext(it)
        }
    }

    private fun onMarketingTileClicked(
        getMarketingTile: (Int) -> MarketingTileDo?,
        holder: MarketingTileViewHolder,
        marketingTileClickedEventPublishSubject: PublishSubject<MarketingTileDo>,
        it: View
    ) {
        getMarketingTile(holder.adapterPosition)?.let {
            marketingTileClickedEventPublishSubject.onNext(it)
        }
    }

}
