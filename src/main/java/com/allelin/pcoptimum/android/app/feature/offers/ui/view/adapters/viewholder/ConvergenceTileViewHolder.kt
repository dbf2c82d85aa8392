/*
 * Binds a ConvergenceTile to a recycled ConvergenceTileView and turns clicks into events on a
 * PublishSubject. bindConvergenceTile finds the tile by the holder's adapter position and passes
 * it to applyConvergenceTile. That method sets the theme, title, subtext, banner logo, hero image
 * and call to action, and installs one listener on both the CTA button and the whole tile. When
 * clicked, the listener looks the tile up by position again before publishing it.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer

import app.rx.hasContent

import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.MarketingTileTheme
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.ConvergenceTileView
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile
import com.squareup.picasso.Picasso

import rx.subjects.PublishSubject


class ConvergenceTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The item view passed in must be a ConvergenceTileView, or this cast fails when the holder is
     * built.
     */
    private val convergenceTileView = itemView as ConvergenceTileView

    private fun applyConvergenceTile(
        convergenceTile: ConvergenceTile,
        listener: View.OnClickListener
    ) {
        val themeResId = MarketingTileTheme.resIdFromName(convergenceTile.getThemeValue())
        convergenceTileView.setTheme(themeResId)
        convergenceTileView.setTitle(convergenceTile.getTitleValue())
        convergenceTileView.bindSubText(convergenceTile.getSubstringBoldValue(), convergenceTile.getSubstringValue())

        // A present logo URL is localized through MarkupReplacer before loading. A null one still
        // calls applyBannerImage, with null, so the theme is passed either way.
        if (convergenceTile.getLogoImageUrlValue() != null) {
            convergenceTileView.applyBannerImage(MarkupReplacer.localize(convergenceTileView.context, convergenceTile.getLogoImageUrlValue()!!), themeResId)
        } else {
            convergenceTileView.applyBannerImage(null, themeResId)
        }

        convergenceTileView.setBannerImageContentDescription(convergenceTile.getLogoAltTextValue())

        // With no image URL, the hero image and its description from an earlier bind of this
        // recycled holder are cleared.
        if (convergenceTile.getImageUrlValue().hasContent()) {
            convergenceTileView.setHeroImage(MarkupReplacer.localize(convergenceTileView.context,
                    convergenceTile.getImageUrlValue()!!))
            convergenceTileView.setHeroImageContentDescription(convergenceTile.getImageAltTextValue())
        } else {
            Picasso.get().cancelRequest(convergenceTileView.heroImage)
            convergenceTileView.heroImage.setImageDrawable(null)
            convergenceTileView.setHeroImageContentDescription(null)
        }

        convergenceTileView.bindCtaButton(convergenceTile.getCallToActionTextValue(), listener)
        convergenceTileView.setOnClickListener(listener)
    }

    fun bindConvergenceTile(
        getConvergenceTile: (Int) -> ConvergenceTile?,
        convergenceClicked: PublishSubject<ConvergenceTile>
    ) {
        // A null tile at this position returns before any view is touched, so the holder keeps
        // showing its previous content.
        val convergenceTile = getConvergenceTile(adapterPosition) ?: return
        applyConvergenceTile(convergenceTile) {
            onConvergenceTileClicked(getConvergenceTile,this,convergenceClicked,it)
        }
    }

    private fun onConvergenceTileClicked(
        getConvergenceTile: (Int) -> ConvergenceTile?,
        holder: ConvergenceTileViewHolder,
        convergenceClicked: PublishSubject<ConvergenceTile>,
        it: View
    ) {
        // The position is read at click time, not bind time. A null lookup publishes nothing.
        getConvergenceTile(holder.adapterPosition)?.let {
            convergenceClicked.onNext(it)
        }
    }

}
