/*
 * Adapts a list of carousel entries into fixed-width tiles for a horizontal RecyclerView. Each
 * bound tile shows its text fields and a hero image loaded with Picasso. Its shop-now button opens
 * the entry's destination URL, then passes the entry and its 1-based position to the callback
 * given to the constructor.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlyerDealsTileBinding
import app.rx.hasContent
import app.ui.view.dpToPx
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDealsCarousel
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerTileCta
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.squareup.picasso.Picasso

class FlyerDealsViewAdapter(
    private val data: List<FlyerDealsCarousel>,
    private val onCtaClicked: (FlyerTileCta) -> Unit
) : RecyclerView.Adapter<FlyerDealsViewAdapter.ViewPagerHolder>() {

    class ViewPagerHolder(val binding: FlyerDealsTileBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Clips the tile's content, including the hero image, to the outline of its root view.
            binding.root.clipToOutline = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder =
        LayoutInflater.from(parent.context)
            .run { FlyerDealsTileBinding.inflate(this, parent, false) }
            .run { ViewPagerHolder(this) }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewPagerHolder, i: Int) {
        val cardView = holder.itemView
        val binding = holder.binding
        val context = binding.root.context
        // Each tile is 0.7 of the screen width in pixels; for example, 1080 px gives 756 px after
        // toInt truncates.
        val widthWeight: Double = context.resources.displayMetrics.widthPixels.times(TILE_WIDTH_WEIGHT)

        // add some margin to the first and last item
        val layoutMarginPx = 4.dpToPx()
        val layoutParams = cardView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first tile gets a start margin and only the last gets an end margin, both 4 dp,
        // so a single tile gets both. Every other tile's margins are set back to 0, because
        // recycled holders keep their old values.
        layoutParams.setMarginStart(if (i == 0) layoutMarginPx else 0)
        layoutParams.setMarginEnd(if (i == itemCount - 1) layoutMarginPx else 0)

        // each tile takes a fixed share of the screen width
        layoutParams.width = widthWeight.toInt()
        cardView.layoutParams = layoutParams

        val data = data[i]
        binding.price.text = data.price
        binding.title.text = data.title
        binding.validity.text = data.validity
        binding.shopNow.text = data.shopNowCta
        binding.shopNow.setOnClickListener { onTileClicked(context, data, this, i, it) }
        // The divider and button are hidden when shopNowDest has no content, so a tile without a
        // destination offers no way to open a URL.
        binding.bottomLine.isVisible = data.shopNowDest.hasContent()
        binding.shopNow.isVisible = data.shopNowDest.hasContent()

        Picasso.get()
            .load(data.heroImage)
            .into(binding.backgroundImage)
    }

    companion object {
        private const val TILE_WIDTH_WEIGHT = 0.7

        private fun onTileClicked(
            context: Context,
            content: FlyerDealsCarousel,
            adapter: FlyerDealsViewAdapter,
            position: Int,
            view: View
        ) {
            IntentUtils.openUrl(context, content.shopNowDest)
            // Reports the position as 1-based, so the first tile is sent as position 1.
            adapter.onCtaClicked.invoke(FlyerTileCta(tile = content, position = position + 1))
        }
    }
}
