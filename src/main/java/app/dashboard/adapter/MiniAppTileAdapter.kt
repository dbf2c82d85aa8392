/*
 * Shows mini-app tiles in the horizontal list nested inside each feed row. Each tile's holder is
 * created with only its binding. On bind, the holder receives the tile, its adapter position and
 * the click callback, which takes a tile and an Int. Tiles are matched by their card id.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.contentful.ContentfulMiniAppTileDo
import app.databinding.MiniAppItemTileBinding
import com.allelin.pcoptimum.android.app.feature.dashboard.ui.adapter.viewholder.SponsoredTileViewHolder
import com.sap.mdc.loblaw.nativ.R

internal class MiniAppTileAdapter(
    private val onTileClicked: (ContentfulMiniAppTileDo, Int) -> Unit,
) : BaseDashboardAdapter<ContentfulMiniAppTileDo, SponsoredTileViewHolder>(DiffCallback) {

    override val layoutRes = R.layout.layout_miniapp_item_tile

    override fun onBindViewHolder(holder: SponsoredTileViewHolder, position: Int) {
        // The position passed is the adapter position at bind time, given together with the click
        // callback so the holder has the tile's index.
        holder.bind(getItem(position), position, onTileClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsoredTileViewHolder {
        val binding =
            MiniAppItemTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SponsoredTileViewHolder(binding)
    }

    private object DiffCallback : DiffUtil.ItemCallback<ContentfulMiniAppTileDo>() {

        override fun areItemsTheSame(oldItem: ContentfulMiniAppTileDo, newItem: ContentfulMiniAppTileDo): Boolean {
            // Tiles whose cards share an id count as the same tile, even if other fields differ.
            // Full equality in areContentsTheSame then decides whether that tile rebinds.
            return oldItem.card.id == newItem.card.id
        }

        override fun areContentsTheSame(oldItem: ContentfulMiniAppTileDo, newItem: ContentfulMiniAppTileDo): Boolean {
            return oldItem == newItem
        }
    }
}
