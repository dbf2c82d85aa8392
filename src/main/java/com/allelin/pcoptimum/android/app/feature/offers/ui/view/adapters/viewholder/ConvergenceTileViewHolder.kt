package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer

import app.rx.hasContent

import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.MarketingTileTheme
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.ConvergenceTileView
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile

import rx.subjects.PublishSubject

import wp.HeaderTitleGetter

class ConvergenceTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The item view must be a ConvergenceTileView, or this cast fails when the holder is
     * constructed.
     */
    private val convergenceTileView = itemView as ConvergenceTileView

    private fun applyConvergenceTile(
        convergenceTile: ConvergenceTile,
        listener: View.OnClickListener
    ) {
        // Resolved once because the same theme id is passed to setTheme and to both
        // applyBannerImage calls.
        val themeResId = MarketingTileTheme.resIdFromName(convergenceTile.themeValue)
        convergenceTileView.setTheme(themeResId)
        convergenceTileView.setTitle(convergenceTile.titleValue)
        convergenceTileView.bindSubText(convergenceTile.substringBoldValue, convergenceTile.substringValue)

        // Both branches pass themeResId. Only the logo URL differs: it is localized when present
        // and null otherwise.
        if (convergenceTile.logoImageUrlValue != null) {
            convergenceTileView.applyBannerImage(MarkupReplacer.localize(convergenceTileView.context, convergenceTile.logoImageUrlValue), themeResId)
        } else {
            convergenceTileView.applyBannerImage(null, themeResId)
        }

        convergenceTileView.setBannerImageContentDescription(convergenceTile.logoAltTextValue)

        // With no image URL, the hero image and its description keep whatever an earlier bind of
        // this recycled holder set.
        if (convergenceTile.imageUrlValue.hasContent()) {
            convergenceTileView.setHeroImage(MarkupReplacer.localize(convergenceTileView.context,
                    convergenceTile.imageUrlValue))
            convergenceTileView.setHeroImageContentDescription(convergenceTile.imageAltTextValue)
        }

        convergenceTileView.bindCtaButton(convergenceTile.callToActionTextValue, listener)
        convergenceTileView.setOnClickListener(listener)
    }

    fun bindConvergenceTile(
        getConvergenceTile: HeaderTitleGetter<ConvergenceTile>,
        convergenceClicked: PublishSubject<ConvergenceTile>
    ) {
        // If there is no tile at this position, the bind stops and the view is left unchanged.
        val convergenceTile = getConvergenceTile(adapterPosition) ?: return
        applyConvergenceTile(convergenceTile) {
            onConvergenceTileClicked(getConvergenceTile,this,convergenceClicked,it)
        }
    }

    private fun onConvergenceTileClicked(
        getConvergenceTile: HeaderTitleGetter<ConvergenceTile>,
        holder: ConvergenceTileViewHolder,
        convergenceClicked: PublishSubject<ConvergenceTile>,
        it: View
    ) {
        // The position is read again at click time, so the tile now at that position is passed on.
        // If there is none, nothing is called.
        getConvergenceTile(holder.adapterPosition)?.let {
            convergenceClicked.onNext(it)
        }
    }

}
