/*
 * Binds one dismissible dashboard message tile with its text, an optional CTA label, an optional
 * background image and an icon. The tile and the close button each report the MessageVo to a
 * callback supplied by the caller. Images load asynchronously through Coil's shared image loader,
 * so views reused by RecyclerView are reset before each request.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.sap.mdc.loblaw.nativ.R
import app.databinding.DashboardMessageBinding
import app.superapp.model.MessageVo

class MessageViewHolder(private val binding: DashboardMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // Clips the message content to its outline so its children follow the background's shape.
        binding.messageContent.clipToOutline = true
    }

    fun bind(
        content: MessageVo,
        onTileClicked: (MessageVo) -> Unit,
        onCloseClicked: (MessageVo) -> Unit,
    ) {
        val horizontalMargin = itemView.resources.getDimensionPixelOffset(R.dimen.ds_spacing_8)
        // Spacing goes above the first message and below the last one only. Both margins are
        // rewritten on every bind because the holder may be recycled, so a lone message that is
        // both isFirst and isLast gets both.
        binding.holder.layoutParams = (binding.holder.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = if (content.isFirst) horizontalMargin else 0
            this.bottomMargin = if (content.isLast) horizontalMargin else 0
        }

        binding.messageContent.setOnClickListener {
            onTileClicked(content)
        }
        binding.messageClose.setOnClickListener {
            onCloseClicked(content)
        }
        binding.messageText.text = content.message
        binding.messageCta.text = content.link?.title
        // Cleared before loading so a recycled holder shows no earlier background or alt text when
        // this message has no background image or URL.
        binding.messageBackground.setImageDrawable(null)
        binding.messageBackground.contentDescription = null
        content.backgroundImage?.let {
            it.asset.url?.let { it2 ->
                Coil.imageLoader(binding.messageBackground.context).enqueue(
                    ImageRequest
                        .Builder(binding.messageBackground.context)
                        .data(it2)
                        .target(binding.messageBackground)
                        .build(),
                )
                binding.messageBackground.contentDescription = it.altText
            }
        }
        content.image.let {
            // The icon is always requested. The placeholder shows while it loads and the error
            // drawable shows if the request fails.
            Coil.imageLoader(binding.messageIcon.context).enqueue(
                ImageRequest
                    .Builder(binding.messageIcon.context)
                    .data(it.asset.url)
                    .target(binding.messageIcon)
                    .placeholder(R.drawable.ds_themed_display_system_image_loading)
                    .error(R.drawable.ds_themed_display_system_image_fail_sm)
                    .build(),
            )
            binding.messageIcon.contentDescription = it.altText
        }
    }
}
