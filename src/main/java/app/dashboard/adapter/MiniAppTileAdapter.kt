package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.contentful.MiniAppTileDo
import app.databinding.MiniAppItemTileBinding
import com.allelin.pcoptimum.android.app.feature.dashboard.ui.adapter.viewholder.SponsoredTileViewHolder
import com.sap.mdc.loblaw.nativ.R

/**
 * The callback receives the tile and its adapter position at bind time.
 */
internal class MiniAppTileAdapter(
    private val onTileClicked: (MiniAppTileDo, Int) -> Unit,
) : BaseDashboardAdapter<MiniAppTileDo, SponsoredTileViewHolder>(DiffCallback) {

    override val layoutRes = R.layout.layout_miniapp_item_tile

    override fun onBindViewHolder(holder: SponsoredTileViewHolder, position: Int) {
        holder.bind(getItem(position), position, onTileClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsoredTileViewHolder {
        val binding =
            MiniAppItemTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SponsoredTileViewHolder(binding)
    }

    private object DiffCallback : DiffUtil.ItemCallback<MiniAppTileDo>() {

        /**
         * Tiles are matched by card id, so a changed tile with the same card id is rebound in
         * place.
         */
        override fun areItemsTheSame(oldItem: MiniAppTileDo, newItem: MiniAppTileDo): Boolean {
            return oldItem.card.id == newItem.card.id
        }

        override fun areContentsTheSame(oldItem: MiniAppTileDo, newItem: MiniAppTileDo): Boolean {
            return oldItem == newItem
        }
    }
}
