/*
 * Binds a sponsored mini-app tile sized to 70% of the screen width, for example 756 px on a 1080
 * px display. bind loads the logo through Coil and the background through the image view's own
 * loader. It also sets the description, sponsored tag and CTA title, and makes the whole tile
 * report the content and its index when clicked.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.sap.mdc.loblaw.nativ.R
import app.contentful.ContentfulMiniAppTileDo
import app.databinding.MiniAppItemTileBinding

class SponsoredTileViewHolder(private val binding: MiniAppItemTileBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.holder.clipToOutline = true
        val newWidth = (itemView.context.resources.displayMetrics.widthPixels * 0.70).toInt()
        val layoutParams = itemView.layoutParams
        layoutParams.width = newWidth
        itemView.layoutParams = layoutParams
    }

    private fun loadImage(url: String) {
        binding.image.setImageUrl(url)
    }

    private fun setSponsoredLabel(text: String) {
        // A blank tag hides the label.
        binding.label.sponsoredLabel.isVisible = text.isNotBlank()
        binding.label.sponsoredLabel.text = text
    }

    private fun setTitle(title: String) {
        binding.linkTitle.text = title
    }

    private fun loadTitleImage(url: String) {
        // The placeholder shows while the logo loads, and the error drawable shows if loading
        // fails.
        Coil.imageLoader(binding.title.context).enqueue(
            ImageRequest.Builder(binding.title.context)
                .data(url)
                .target(binding.title)
                .error(R.drawable.ds_themed_display_system_image_fail_sm)
                .placeholder(R.drawable.ds_themed_display_system_image_loading)
                .build(),
        )
    }

    private fun setDescription(text: String) {
        // The description view is always made visible, even when bind passes an empty string for a
        // null description.
        binding.description.isVisible = true
        binding.description.text = text
    }

    fun bind(
        content: ContentfulMiniAppTileDo,
        index: Int,
        onTileClicked: (ContentfulMiniAppTileDo, Int) -> Unit,
    ) {
        content.card.logo?.let { loadTitleImage(it) }
        content.card.backgroundImage?.let { loadImage(it) }
        setDescription(content.card.description ?: "")
        setSponsoredLabel(content.tag)
        // The title text changes only when both the CTA and its title are present.
        content.card.callToAction?.let { button ->
            button.title?.let { link ->
                setTitle(link)
            }
        }

        binding.holder.setOnClickListener {
            onTileClicked(content, index)
        }
    }

    companion object
}
