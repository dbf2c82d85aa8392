/*
 * Shows the dashboard's inspiration feed as a list of Carousel items, one
 * InspirationFeedViewHolder per row. Each holder is handed the adapter's getItem lookup and the
 * click callback, and it binds its own carousel from those. List updates are diffed by carousel id
 * and then by equality.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.databinding.InspirationFeedBinding
import app.feed.Carousel
import app.feed.CarouselTile
import app.feed.viewholder.InspirationFeedViewHolder
import com.sap.mdc.loblaw.nativ.R

class InspirationFeedAdapter(
    private val onTopPicksVideoClicked: (tile: CarouselTile, position: Int) -> Unit
) : BaseDashboardAdapter<Carousel, InspirationFeedViewHolder>(FeedDiffCallback.instance) {

    override val layoutRes = R.layout.layout_inspiration_feed

    override fun onBindViewHolder(holder: InspirationFeedViewHolder, position: Int) {
        // Passes a reference to getItem rather than the item, so the holder reads items from the
        // adapter's current list itself.
        holder.bindCarousel(::getItem, onTopPicksVideoClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspirationFeedViewHolder {
        val itemView = InspirationFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return InspirationFeedViewHolder(itemView)
    }

    private class FeedDiffCallback : DiffUtil.ItemCallback<Carousel>() {
        /**
         * Matching by id lets an edited carousel be updated in place rather than removed and
         * re-inserted. areContentsTheSame then decides whether it needs to be rebound.
         */
        override fun areItemsTheSame(oldItem: Carousel, newItem: Carousel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Carousel, newItem: Carousel) = oldItem == newItem

        companion object {
            /**
             * One stateless callback instance is shared by every adapter instance.
             */
            val instance = FeedDiffCallback()
        }
    }
}
