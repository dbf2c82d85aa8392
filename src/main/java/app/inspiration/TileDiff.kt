/*
 * One shared DiffUtil callback: tiles with equal ids count as the same item, and they are rebound
 * when equals reports changed contents.
 */
package app.inspiration

import androidx.recyclerview.widget.DiffUtil
import app.feed.CarouselTile

object TileDiff {

    val callback = TileDiffCallback()

    class TileDiffCallback : DiffUtil.ItemCallback<CarouselTile>() {
        override fun areContentsTheSame(oldItem: CarouselTile, newItem: CarouselTile) = oldItem == newItem
        override fun areItemsTheSame(oldItem: CarouselTile, newItem: CarouselTile) = oldItem.id == newItem.id
    }
}
