/*
 * Fills one store card in a paged store list and routes its clicks. The entry point is bind, which
 * fills the name, address, hours and distance, then branches on whether the store has flyers. Each
 * branch wires the link, the list area and the whole card to the single flyer, flyer list or store
 * detail callback. The distanceArgs map is shared by these steps and kept across rebinds of a
 * recycled holder: bindDistance puts or removes the distance entry, bindFlyers adds the count
 * entry, and the availability templates read from it. Near the end of the list, bind also calls
 * the next page callback.
 */
package app.identity.cards

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFlyerCardBinding
import com.allelin.pcoptimum.android.app.model.stores.bullseye.HoursStatus
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerStatus
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.util2.AccessibilityUtils
import app.util2.StringUtils
import com.sap.mdc.loblaw.nativ.R
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.squareup.picasso.Picasso

/**
 * Shows a store card with its details and flyers.
 */
internal class StoreViewHolder(
    private val itemBinding: ItemFlyerCardBinding,

    /**
     * Called with the store when its single flyer is selected.
     */
    private val onViewFlyerClicked: (Store) -> Unit,

    /**
     * Called with the store when its flyer list is selected.
     */
    private val onViewFlyerListClicked: (Store) -> Unit,
    private val onLoadNextPageClicked: (Unit) -> Unit,
    private val onViewStoreDetailClicked: (Store) -> Unit,
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Inflation passes attachToParent as false, so RecyclerView adds the view to the parent
     * itself.
     */
    companion object {
        /**
         * Used only as the argument to centerCrop in bindFlyers.
         */
        private const val SMALL_LOGO_HEIGHT_DP = 48

        /** A holder for a store card inflated into the list. */
        fun from(
            parent: ViewGroup,
            onViewFlyerClicked: (Store) -> Unit,
            onViewFlyerListClicked: (Store) -> Unit,
            onLoadNextPageClicked: (Unit) -> Unit,
            onViewStoreDetailClicked: (Store) -> Unit,
        ) = StoreViewHolder(
            ItemFlyerCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onViewFlyerClicked,
            onViewFlyerListClicked,
            onLoadNextPageClicked,
            onViewStoreDetailClicked
        )
    }

    /**
     * Holds replacement values for the distance and availability templates. The holder is reused,
     * so entries stay between binds unless they are overwritten or removed.
     */
    private val distanceArgs = HashMap<String, SpannableProvider>()
    private val countArgs = HashMap<String, SpannableProvider>()
    /**
     * Taken once from the root view and used for strings, colors and banner logos.
     */
    private val context = itemBinding.root.context

    /**
     * The link's underline and color are set once per holder, because no bind step resets them.
     */
    init {
        with(itemBinding) {
            tvFlyerLink.paintFlags = tvFlyerLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            tvFlyerLink.setTextColor(context.resources.getColor(R.color.primary, null))
        }
    }

    /**
     * Receives Store details and fills out the text fields.
     */
    private fun bindDetails(store: Store) {
        itemBinding.apply {
            tvFlyerBannerName.text = store.name
            tvFlyerAddress1.text = store.addressLine1
            tvFlyerAddress2.text = store.addressLine2
            // The hours label text and icon come from the store's sorted daily hours, read in the
            // store's own time zone.
            HoursStatus.bindHoursLabel(
                context,
                expirationText,
                expirationIcon,
                store.sortedDailyHours,
                store.TimeZone
            )

            if (store.flyerStatus == FlyerStatus.FETCHING) {
                tvFlyerLink.text = context.getString(R.string.flyers_search_results_loading)
            }
        }

        // Runs after the details so that distanceArgs holds this store's distance before the flyer
        // branch builds the availability text from it.
        bindDistance(store)
    }

    /**
     * Binds distance to [itemBinding] when available.
     */
    private fun bindDistance(store: Store) {
        itemBinding.apply {
            if (store.calculatedDistance != null) {
                // The distance is turned to text with toString and passed through
                // StringUtils.formatDecimal. It is stored under the resource key that the distance
                // template expects.
                distanceArgs[context.getString(R.string.key_distance)] =
                    PlainTextSpannable(StringUtils.formatDecimal(store.calculatedDistance.toString()))

                locationText.text = MarkupReplacer.buildSpannable(
                    context,
                    context.getString(R.string.storelocator_distance),
                    distanceArgs
                )
                // The text and its icon are shown or hidden together.
                locationText.visibility = View.VISIBLE
                locationIcon.visibility = View.VISIBLE
            } else {
                // Removing the entry keeps a distance left from an earlier store out of the
                // availability text built later from the same map.
                distanceArgs.remove(context.getString(R.string.key_distance))
                locationText.visibility = View.GONE
                locationIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Updates [itemBinding] with strings and click listeners for
     * a store that has more than one flyer.
     */
    private fun bindPluralFlyerLink(listener: View.OnClickListener) {
        itemBinding.apply {
            tvFlyerLink.text = context.getString(R.string.flyers_search_results_viewflyer_plural_link)
            tvFlyerLink.setOnClickListener(listener)
            viewFlyerList.setOnClickListener(listener)

            // By this point the template's map holds the flyer count and, if known, the distance.
            // The same spannable is built twice, once for the text and once for the content
            // description.
            flyerStatus.text = MarkupReplacer.buildSpannable(context,context.resources.getString(R.string.flyers_availability_plural), distanceArgs)
            flyerStatus.contentDescription = MarkupReplacer.buildSpannable(context,context.resources.getString(R.string.flyers_availability_plural), distanceArgs)
        }

        // Adds an accessibility click action to the whole row, labelled with the visible link
        // text.
        AccessibilityUtils.addClickAction(
            context,
            itemView,
            context.getString(R.string.flyers_search_results_viewflyer_plural_link)
        )
    }

    /**
     * Updates [itemBinding] with strings and click listeners for
     * a store that has a single flyer.
     */
    private fun bindSingleFlyerLink(listener: View.OnClickListener) {
        itemBinding.apply {
            tvFlyerLink.text = context.getString(R.string.flyers_search_results_viewflyer_link)
            tvFlyerLink.setOnClickListener(listener)
            viewFlyerList.setOnClickListener(listener)
            flyerStatus.text = MarkupReplacer.buildSpannable(context,context.resources.getString(R.string.flyers_availability), distanceArgs)
            flyerStatus.contentDescription = MarkupReplacer.buildSpannable(context,context.resources.getString(R.string.flyers_availability), distanceArgs)
        }

        // Single-flyer rows use a separate accessibility label rather than the visible link text.
        AccessibilityUtils.addClickAction(
            context,
            itemView,
            context.getString(R.string.flyers_search_results_viewflyer_link_acc)
        )
    }

    /**
     * Updates [itemBinding] with strings and click listeners for
     * a store that has no flyers.
     */
    private fun bindNoFlyers(store: Store) {
        // One listener serves the link, the list area and the whole card, and each of them opens
        // the store details.
        val listener: View.OnClickListener =
            View.OnClickListener { onViewStoreDetailClicked(store) }

        itemBinding.apply {
            tvFlyerLink.setOnClickListener(listener)
            viewFlyerList.setOnClickListener(listener)
            itemView.setOnClickListener(listener)
            tvFlyerLink.text = context.getString(R.string.flyers_view_store_detail)

            val bannerEnum = store.bannerEnum
            // The no-flyer message is not shown for unknown, JOE and MURALE banners
            if (store.flyerStatus == FlyerStatus.EMPTY &&
                bannerEnum != null &&
                bannerEnum != Store.Banner.JOE &&
                bannerEnum != Store.Banner.MURALE
            ) {
                flyerStatus.text =
                    context.getString(R.string.flyers_search_results_no_flyer)
            } else {
                // Clearing the text is needed because a recycled holder may still show
                // availability text from a store that had flyers.
                flyerStatus.text = null
            }

            // A null banner gives a null drawable, which clears any flyer thumbnail left from an
            // earlier bind.
            ivFlyerThumbnail.setImageDrawable(bannerEnum?.getLogo(context))
            ivFlyerThumbnail.setBackgroundColor(context.resources.getColor(R.color.white, null))
        }
    }

    /**
     * Updates [itemBinding] with strings and click listeners for
     * a store that has one or more flyers.
     */
    private fun bindFlyers(store: Store) {
        val flyers = store.flyers

        if (flyers != null) {
            // Only the first flyer's thumbnail is loaded. With a null or empty list no load
            // happens and the image view keeps what it held before.
            flyers.firstOrNull()?.let {
                Picasso
                    .get()
                    .load(it.firstPageThumbnail400hUrl)
                    .fit()
                    // Picasso's centerCrop takes a Gravity here: 48 is Gravity.TOP.
                    .centerCrop(SMALL_LOGO_HEIGHT_DP)
                    .into(itemBinding.ivFlyerThumbnail)
            }
        }

        // Example: with three flyers the count key maps to "3", while null flyers pass null text.
        // The count goes into distanceArgs because that map is the one the availability templates
        // read.
        distanceArgs[context.resources.getString(R.string.key_count)] =
            PlainTextSpannable(flyers?.size?.toString())
        countArgs[context.resources.getString(R.string.key_count)] =
            PlainTextSpannable(flyers?.size?.toString())

        // More than one flyer opens the flyer list. Exactly one flyer, zero flyers or a null list
        // falls to the single-flyer link.
        if (flyers != null && flyers.size > 1) {
            bindPluralFlyerLink(
                listener = View.OnClickListener {
                    onViewFlyerListClicked(store)
                }
            )
        } else {
            bindSingleFlyerLink(
                listener = View.OnClickListener {
                    onViewFlyerClicked(store)
                }
            )
        }

        // Tapping the card itself calls the single-flyer callback even when the store has several
        // flyers. Only the link and the list area use the list callback.
        itemView.setOnClickListener {
            onViewFlyerClicked(store)
        }
    }

    /**
     * Binds the store and requests the next page when the item is
     * five positions before the end of the list.
     */
    fun bind(store: Store, position: Int, getItemCount: () -> Int) {
        bindDetails(store)
        // This result alone picks the branch; bindFlyers still copes with a null flyer list.
        val hasFlyers = store.hasFlyers()

        if (hasFlyers) {
            bindFlyers(store)
        } else {
            bindNoFlyers(store)
        }

        // The loading text is set again here because both flyer branches overwrite tvFlyerLink
        // after bindDetails has set it.
        if (store.flyerStatus == FlyerStatus.FETCHING) {
            itemBinding.tvFlyerLink.text = context.getString(R.string.flyers_search_results_loading)
        }

        // Example: with 20 items, the next page is requested when position 15 is bound. The check
        // is exact equality, so it fires each time that position is bound again, and lists with
        // fewer than five items never trigger it.
        if (position == getItemCount() - 5) {
            onLoadNextPageClicked(Unit)
        }
    }
}
