/*
 * Backs a RecyclerView list whose first row is a page header (title, body and subtitle) and whose
 * other rows are benefit tiles. The row type comes only from the row's position, not from the
 * item's contents. onCreateViewHolder turns that type back into a holder, and onBindViewHolder
 * hands each holder its part of the item. Tile button taps go into one shared PublishSubject that
 * is exposed as tileClicks. DiffUtil treats any two header items as the same row and matches tile
 * items by tile id.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.SubscriptionBenefitsTileBinding
import app.databinding.SubscriptionStartOfPageBinding
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionBenefitsTile
import app.ui.view.identity
import com.squareup.picasso.Picasso

import rx.Observable
import rx.subjects.PublishSubject

class PcoiValuePropsAdapter :
    ListAdapter<PcoiValuePropsAdapter.PcoiPageData, PcoiValuePropsAdapter.PcoiViewHolder>(DIFF_CALLBACK) {

    /**
     * One list item. The header row reads only the three text fields, and tile rows read only
     * benefitsTile.
     */
    data class PcoiPageData(
        val pageTitle: String? = null,
        val pageTitleContent: String? = null,
        val pageSubTitle: String? = null,
        val benefitsTile: PcoiSubscriptionBenefitsTile? = null
    )

    /**
     * Every TileViewHolder pushes into this one subject. A PublishSubject does not replay, so a
     * click reaches only the subscribers present when it happens.
     */
    private val tileClickedSubject = PublishSubject.create<PcoiSubscriptionBenefitsTile>()
    val tileClicks: Observable<PcoiSubscriptionBenefitsTile> = tileClickedSubject.asObservable()

    override fun onBindViewHolder(holder: PcoiViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * A null header field is shown as an empty string. The else branch only runs if a holder
         * outside the two subclasses reaches this adapter.
         */
        when (holder) {
            is TitleViewHolder -> holder.bind(
                titleText = item.pageTitle.orEmpty(),
                bodyText = item.pageTitleContent.orEmpty(),
                subTitleText = item.pageSubTitle.orEmpty()
            )
            is TileViewHolder -> holder.bind(item.benefitsTile, tileClickedSubject)
            else -> throw IllegalStateException("Invalid View type ${holder::class.java.name}")
        }.identity()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PcoiViewHolder {
        // viewType is the ordinal returned by getItemViewType, so indexing values() maps it back.
        // For example, 1 gives TILE.
        val vh = when (ViewType.values()[viewType]) {
            ViewType.START_OF_PAGE -> TitleViewHolder(
                SubscriptionStartOfPageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.TILE -> TileViewHolder(
                SubscriptionBenefitsTileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return vh.identity()
    }

    /**
     * The type depends only on position. If item 0 holds a tile, it still binds as a header with
     * whatever texts it has. A later item with no tile binds as a tile and returns early.
     */
    override fun getItemViewType(position: Int) = if (position == 0) ViewType.START_OF_PAGE.ordinal else
        ViewType.TILE.ordinal

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PcoiPageData>() {
            // Two header rows (no tile) count as the same item; tile rows match by tile id
            override fun areItemsTheSame(oldItem: PcoiPageData, newItem: PcoiPageData) =
                if (oldItem.benefitsTile == null || newItem.benefitsTile == null)
                    // A header item compared with a tile item gives false here, so DiffUtil treats
                    // them as different rows.
                    oldItem.benefitsTile == null && newItem.benefitsTile == null
                else
                    oldItem.benefitsTile?.id == newItem.benefitsTile?.id

            // Data class equality compares all four fields, so any change to the texts or to the
            // tile makes DiffUtil rebind the row.
            override fun areContentsTheSame(oldItem: PcoiPageData, newItem: PcoiPageData) =
                oldItem == newItem
        }
    }

    enum class ViewType {
        START_OF_PAGE,
        TILE
    }

    /**
     * Common base type, so onCreateViewHolder can return either holder and onBindViewHolder can
     * choose by subclass.
     */
    abstract class PcoiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class TitleViewHolder(private val binding: SubscriptionStartOfPageBinding) : PcoiViewHolder(binding.root) {
        fun bind(titleText: String, bodyText: String, subTitleText: String) {
            with(binding) {
                title.text = titleText
                body.text = bodyText
                subTitle.text = subTitleText
            }
        }
    }

    class TileViewHolder(private val binding: SubscriptionBenefitsTileBinding) : PcoiViewHolder(binding.root) {
        fun bind(
            tile: PcoiSubscriptionBenefitsTile?,
            tileClickedSubject: PublishSubject<PcoiSubscriptionBenefitsTile>
        ) {
            // With no tile the views are left as they are.
            if (tile == null) return
            binding.setTile(tile)
            // The content description is only written when altTextRequired is true. Otherwise the
            // icon's existing value stays.
            if (tile.altTextRequired) binding.icon.contentDescription = tile.logoAltText
            // An empty or whitespace-only logoUrl hides the icon and skips the Picasso load.
            val isLogoVisible = tile.logoUrl.isBlank().not()
            binding.icon.isVisible = isLogoVisible

            if (isLogoVisible) {
                Picasso.get().load(tile.logoUrl).into(binding.icon)
            }

            binding.description.isVisible = tile.copy.isBlank().not()

            // The listener is replaced on every bind, so a tap emits the tile from this holder's
            // latest bind.
            binding.button.setOnClickListener { tileClickedSubject.onNext(tile) }
        }
    }
}
