/*
 * Lists offer cards inside a carousel using OfferItemBinding rows. Each bind passes the card, its
 * adapter position and the click callback to OfferTileViewHolder, which lets the callback report
 * which slot was tapped. Cards are diffed by id, then by equality.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.contentful.CtaCardTileDo
import app.databinding.OfferItemBinding
import com.allelin.pcoptimum.android.app.feature.dashboard.ui.adapter.viewholder.OfferTileViewHolder
import com.sap.mdc.loblaw.nativ.R

class OfferItemAdapter(private val onTileClicked: (CtaCardTileDo, Int) -> Unit) : BaseDashboardAdapter<CtaCardTileDo, OfferTileViewHolder>(
    OfferItemDiffCallback
) {
    override val layoutRes: Int = R.layout.dashboard_component_offer_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferTileViewHolder {
        val binding = OfferItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferTileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferTileViewHolder, position: Int) {
        // The position is the one at bind time; it is not re-read if items later move without a
        // rebind.
        holder.bind(getItem(position), position, onTileClicked)
    }

    private object OfferItemDiffCallback : DiffUtil.ItemCallback<CtaCardTileDo>() {
        override fun areItemsTheSame(o: CtaCardTileDo, n: CtaCardTileDo) = o.id == n.id
        override fun areContentsTheSame(o: CtaCardTileDo, n: CtaCardTileDo) = o == n
    }
}
