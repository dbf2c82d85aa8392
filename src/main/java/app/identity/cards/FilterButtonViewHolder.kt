/*
 * Binds a list row that holds the flyer filter button. The button is underlined, its clicks go to
 * the given callback, and its text is set from the offer count.
 */
package app.identity.cards

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlyerFilterBinding
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyerslist.FlyersListView

internal class FilterButtonViewHolder(
    private val binding: FlyerFilterBinding,
    private val filterButtonClicked: (Unit) -> Unit,

    ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(offers: Int) {
        with(binding) {
            // ORing in the flag keeps the other paint flags, so setting it again on each rebind
            // changes nothing.
            filterButton.paintFlags = filterButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            filterButton.setOnClickListener {
                filterButtonClicked.invoke(Unit)
            }
        }
        FlyersListView.updateFilterText(itemView.context, offers, binding.filterButton)
    }
}
