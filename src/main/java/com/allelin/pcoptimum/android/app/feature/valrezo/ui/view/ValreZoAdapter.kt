/*
 * Renders each offer as a tile in a RecyclerView list and turns taps on a tile into events sent to
 * ValreZoViewModel. Each list item pairs an OfferVo with a selected flag, and the adapter's diff
 * callback compares items by offer id, so changing only the flag rebinds that tile in place. A
 * tile reports two separate events: OfferSelected from the checkbox and OfferTilePressed from the
 * top section. Each event carries the holder's live adapter position rather than the position it
 * had when it was bound.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.allelin.pcoptimum.android.app.feature.valrezo.ui.viewmodel.ValreZoViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.sap.mdc.loblaw.nativ.R
import app.databinding.ValreZoTileBinding
import app.valrezo.ui.ValreZoEvent

/**
 * Items are (offer, selected) pairs, and the list is replaced through submitList. The view model
 * that receives events is shared by every holder.
 */
class ValreZoAdapter(
    private val viewModel: ValreZoViewModel,
    private val context: Context
) : ListAdapter<Pair<OfferVo, Boolean>, ValreZoAdapter.OfferViewHolder>(diffCallback) {

    inner class OfferViewHolder(private val binding: ValreZoTileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(offer: OfferVo, selected: Boolean, viewModel: ValreZoViewModel, position: Int) {
            // Because tiles are recycled, the tag is reset on every bind, so it always matches the
            // offer the tile currently shows.
            this.itemView.tag = offer.pcoOffer.offerId

            binding.points.text = offer.rewardText

            // rewardTextColor is a color resource id, and it is resolved against the tile's own
            // context.
            binding.points.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    offer.rewardTextColor
                )
            )

            binding.title.text = offer.description

            // The text is assigned even when it is null, so a recycled tile never keeps the
            // validity text of a previous offer.
            binding.validity.visibility = if (offer.stateText != null) View.VISIBLE else View.GONE
            binding.validity.text = offer.stateText

            binding.background.let { imageView ->
                imageView.context.run {
                    // Coil loads the image asynchronously, and the warm grey placeholder stays
                    // visible until the image arrives.
                    imageLoader.enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(offer.imageUrl)
                            .target(imageView)
                            .placeholder(R.color.warm_grey)
                            .build()
                    )
                }
            }

            // Visibility is set on every bind, because a recycled tile could otherwise keep a
            // banner from an offer that had one.
            binding.banner.visibility =
                if (offer.banner?.exclusiveSectionVo != null) View.VISIBLE else View.GONE
            offer.banner?.exclusiveSectionVo?.let {
                binding.banner.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        it.backgroundColor
                    )
                )
                binding.offerBannerExclusiveTitle.text = it.title

                // A null title hides the label instead of leaving an empty gap.
                binding.offerBannerExclusiveTitle.visibility =
                    if (it.title == null) View.GONE else View.VISIBLE

                binding.offerBannerExclusiveImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        it.imageResId
                    )
                )
                binding.offerBannerExclusiveImg.contentDescription = it.imageAltText
            }

            binding.checkbox.setButtonColors(
                R.color.ds_secondary_2,
                R.color.ds_secondary_1a
            )
            // The checkbox label tells the user whether this offer is already selected.
            binding.checkbox.text = if (selected) {
                context.getString(R.string.load_to_card_offer_selected)
            } else {
                context.getString(R.string.load_to_card_select_offer)
            }

            // Removing the listener before setting isChecked keeps the programmatic change from
            // firing the previous listener. Without this, a recycled tile would dispatch a
            // spurious OfferSelected during bind.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = selected
            // Reports the tile's current adapter position at the time of the change.
            binding.checkbox.setOnCheckedChangeListener { button, isChecked ->
                val currentPosition = adapterPosition
                // The position is NO_POSITION while the holder is being removed or the data is
                // pending layout. In that case no event is dispatched.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onCheckedChanged(
                        viewModel,
                        currentPosition,
                        button,
                        isChecked
                    )
                }
            }
            // A tap on the top section is a separate action from ticking the checkbox.
            binding.topSection.setOnClickListener {
                // Sends the selected flag captured at bind time and the tile's current position.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onPickClick(
                        viewModel,
                        offer,
                        selected,
                        currentPosition,
                        it
                    )
                }
            }
        }

        /**
         * Only the position and the new checked state reach the view model.
         */
        private fun onCheckedChanged(
            viewModel: ValreZoViewModel,
            position: Int,
            button: CompoundButton,
            isChecked: Boolean,
        ) = viewModel.dispatch(
            ValreZoEvent.OfferSelected(
                position,
                isChecked
            )
        )

        /**
         * Unlike onCheckedChanged, this sends the whole offer object, so the view model does not
         * need to look it up by position.
         */
        private fun onPickClick(
            viewModel: ValreZoViewModel,
            offer: OfferVo,
            selected: Boolean,
            position: Int,
            it: View?
        ) {
            viewModel.dispatch(
                ValreZoEvent.OfferTilePressed(
                    offer,
                    selected,
                    position,
                )
            )
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the tile to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding = ValreZoTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OfferViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(
            getItem(position).first,
            getItem(position).second,
            viewModel,
            position
        )
    }

    companion object {
        /**
         * For example, if (A, false) is replaced with (A, true), the offer ids match, so the item
         * counts as the same one. The pairs differ, so only that tile is rebound.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Pair<OfferVo, Boolean>>() {
            override fun areItemsTheSame(
                oldItem: Pair<OfferVo, Boolean>,
                newItem: Pair<OfferVo, Boolean>,
            ): Boolean {
                return oldItem.first.pcoOffer.offerId == newItem.first.pcoOffer.offerId
            }

            // Pair equality compares both the OfferVo, using its own equals, and the flag.
            override fun areContentsTheSame(
                oldItem: Pair<OfferVo, Boolean>,
                newItem: Pair<OfferVo, Boolean>,
            ): Boolean = oldItem == newItem
        }
    }
}
