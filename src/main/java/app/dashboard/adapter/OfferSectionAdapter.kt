package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.contentful.CtaCardTileDo
import app.databinding.DashboardOfferBinding
import app.superapp.model.DashboardOfferSection
import com.allelin.pcoptimum.android.app.ui.OffscreenItemSnapHelper
import com.sap.mdc.loblaw.nativ.R

/**
 * Shows an offer section: an optional title and a horizontal carousel of offer cards. Each section
 * holder owns its own OfferItemAdapter, built from the shared click callback, and each bind hands
 * it the section's cards. The carousel is set up once, in the holder's init, with the adapter and
 * a snap helper.
 */
class OfferSectionAdapter(private val onTileClicked: (CtaCardTileDo, Int) -> Unit) : BaseDashboardAdapter<DashboardOfferSection, OfferSectionAdapter.OfferSectionViewHolder>(
    OfferSectionDiffCallback
) {
    override val layoutRes: Int = R.layout.dashboard_component_offer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferSectionViewHolder {
        val binding = DashboardOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A fresh inner adapter per holder, so the carousels of different holders never share list
        // state.
        val adapter = OfferItemAdapter(onTileClicked)
        return OfferSectionViewHolder(binding, adapter)
    }

    override fun onBindViewHolder(holder: OfferSectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class OfferSectionViewHolder(
        val binding: DashboardOfferBinding,
        private val adapter: OfferItemAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(offerSectionVo: DashboardOfferSection) {
            // When title is null the title view is not touched by this bind.
            offerSectionVo.title?.let {
                TitleAdapter.TitleViewHolder(binding.title).bind(it)
            }

            // The inner adapter diffs the new cards against the ones it already shows.
            adapter.submitList(offerSectionVo.content)
        }

        init {
            with(binding.carousel) {
                // Only set the adapter once
                if (this.adapter == null) {
                    this.adapter = this@OfferSectionViewHolder.adapter
                }
                // Attach a snap helper unless the carousel already has a fling listener
                layoutManager?.let {
                    // attachToRecyclerView on a SnapHelper needs the fling listener to be free, so
                    // an existing listener is left alone.
                    if (onFlingListener == null) {
                        OffscreenItemSnapHelper(it).attachToRecyclerView(this)
                    }
                }
            }
        }
    }

    private object OfferSectionDiffCallback : DiffUtil.ItemCallback<DashboardOfferSection>() {
        /**
         * Sections are the same item only when fully equal, so any change shows as a remove and an
         * insert rather than an update.
         */
        override fun areItemsTheSame(o: DashboardOfferSection, n: DashboardOfferSection) = o == n
        override fun areContentsTheSame(o: DashboardOfferSection, n: DashboardOfferSection) = o == n
    }
}
