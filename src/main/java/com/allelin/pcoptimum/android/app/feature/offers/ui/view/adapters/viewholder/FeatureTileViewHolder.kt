/*
 * Turns a ContentfulFeatureTileDo into a FeatureTile for a data-bound tile layout. It also loads
 * the tile's background image with Picasso and publishes the FeatureTile on a PublishSubject when
 * a linked tile is clicked. All the work happens in bindFeatureTile, and the click handler only
 * forwards the object built there.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.contentful.ContentfulFeatureTileDo

import app.databinding.FeatureTileBinding

import app.feed.FeatureTile

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import com.squareup.picasso.Picasso

import rx.subjects.PublishSubject

class FeatureTileViewHolder(
    private val binding: FeatureTileBinding,
    private val androidResourceLoader: AndroidResourceLoader
) : RecyclerView.ViewHolder(binding.root) {

    fun bindFeatureTile(tile: ContentfulFeatureTileDo?, featureTileClicked: PublishSubject<FeatureTile>) {
        // A null tile changes nothing and leaves an earlier bind's views in place. Otherwise a
        // missing link becomes an empty-string URI. The three colors come from the resource
        // loader, and index records the adapter position at bind time.
        tile?.let { contentfulTile ->
            val featureTile =  FeatureTile(
                    contentfulTile.id,
                    contentfulTile.title,
                    contentfulTile.description,
                    contentfulTile.link?.uri ?: "",
                    androidResourceLoader.getColor(R.color.ds_secondary_1),
                    androidResourceLoader.getColor(R.color.ds_deprecated_primary_4),
                    androidResourceLoader.getColor(R.color.ds_secondary_1)
            ).apply { index = adapterPosition }

            // Only a non-empty URL is loaded. Otherwise any pending load is cancelled and iconImage is cleared.
            if (!contentfulTile.backgroundImage?.getUrl().isNullOrEmpty()) {
                Picasso.get()
                        .load(contentfulTile.backgroundImage?.getUrl())
                        .fit()
                        .centerCrop()
                        .into(binding.iconImage)
            } else {
                Picasso.get().cancelRequest(binding.iconImage)
                binding.iconImage.setImageDrawable(null)
            }
            binding.setTile(featureTile)
            // A click listener is set only when a link exists. One set by an earlier bind is
            // removed otherwise.
            if(contentfulTile.link != null) {
                binding.root.setOnClickListener {
                    // The FeatureTile captured at bind time is sent, so its index does not follow
                    // later position changes.
                    onFeatureTileClicked(featureTileClicked, featureTile, it)
                }
            } else {
                binding.root.setOnClickListener(null)
            }
        }
    }

    private fun onFeatureTileClicked(
        featureTileClicked: PublishSubject<FeatureTile>,
        featureTile: FeatureTile,
        it: View
    ) {
        featureTileClicked.onNext(featureTile)
    }
}
