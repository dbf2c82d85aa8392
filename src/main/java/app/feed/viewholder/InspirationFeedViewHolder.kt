/*
 * Binds one carousel row: it looks up the carousel for the holder's current adapter position
 * through the supplied function and passes it to the InspirationFeedView. Tile clicks reach the
 * caller's callback only when the tile is non-null.
 */
package app.feed.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.allelin.pcoptimum.android.app.core.ui.view.views.InspirationFeedView
import kotlin.reflect.KFunction1
import app.feed.Carousel
import app.feed.CarouselTile

class InspirationFeedViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * The cast throws ClassCastException if the item view is not an InspirationFeedView.
     */
    private val feedView = itemView as InspirationFeedView

    fun bindCarousel(
        getCarousel: KFunction1<Int, Carousel?>,
        onTileClicked: ((CarouselTile, Int) -> Unit)? = null
    ) {
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        val carousel = getCarousel.invoke(adapterPosition) ?: return
        feedView.bindCarousel(carousel, carousel.position) { tile, tilePosition ->
            tile?.let { onTileClicked?.invoke(it, tilePosition) }
        }
    }
}
