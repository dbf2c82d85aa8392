package com.allelin.pcoptimum.android.app.view.pcoi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import app.databinding.ValuePropsTileBinding
import app.ui.view.dpToPx

/**
 * Rows are diffed through PcoiValueProps.DIFF_CALLBACK, so list updates rebind only the items it
 * reports as changed.
 */
class PcoiCarouselAdapter : ListAdapter<PcoiValueProps, PcoiCarouselAdapter.CarouselViewHolder>(
    PcoiValueProps.DIFF_CALLBACK
) {

    class CarouselViewHolder(val binding: ValuePropsTileBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val binding = ValuePropsTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarouselViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        binding.title.text = item.title
        binding.description.text = item.desc
        Picasso.get()
            .load(item.imageUrl)
            .noFade()
            .noPlaceholder()
            .into(binding.logo)

        // Each tile takes 80% of the screen width so the next one peeks in
        val itemView = holder.itemView
        val screenWidth = holder.binding.title.context.resources.displayMetrics.widthPixels
        // On a 1080 px wide screen each tile is (1080 * 0.8).toInt() = 864 px wide.
        val itemWidth = (screenWidth * 0.8).toInt()
        val margin = 4.dpToPx()
        
        // Only the outermost tiles get spacing at the list edges
        val lp = itemView.layoutParams as RecyclerView.LayoutParams
        // With a single item, position 0 is also the last, so that tile gets both the start and
        // end margins.
        if (position == 0) {
            lp.setMarginStart(margin)
        } else {
            lp.setMarginStart(0)
        }

        if (position == itemCount - 1) {
            lp.setMarginEnd(margin)
        } else {
            lp.setMarginEnd(0)
        }

        lp.width = itemWidth
        itemView.layoutParams = lp
    }
}
