/*
 * Shows a store's flyers in a list whose first row is the store title, followed by one row per
 * flyer with a thumbnail, a display name, a validity range and a layout that differs for the flyer
 * currently being viewed. The constructor submits the store's flyers, and every adapter position
 * past the title maps to flyer index `position - 1`, both when binding and when handling clicks.
 * Row clicks publish that flyer index on a subject that callers reach through
 * `observeFlyerSelectedIndex`. The diff callback never matches items, so every submitted list
 * replaces all flyer rows.
 */
package com.allelin.pcoptimum.android.app.view.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.allelin.pcoptimum.android.app.api.flyer.Flyer
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import holders.TitleViewHolder
import com.squareup.picasso.Picasso
import com.sap.mdc.loblaw.nativ.R
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import rx.Observable
import rx.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * `currentFlyerIndex` is a zero-based index into the flyer list, not an adapter position; it is
 * compared against `position - 1`.
 */
class FlyerViewMoreAdapter(store: Store,
    private val currentFlyerIndex: Int) : ListAdapter<Flyer, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * The ordinals serve as the integer view types, and `onCreateViewHolder` turns them back with
     * `values()[viewType]`, so the order of these constants must stay in step with
     * `getItemViewType`.
     */
    private enum class ViewType {
        FLYER,
        TITLE
    }

    private val storeName: String
    /**
     * Carries flyer indices from row clicks; a `PublishSubject` delivers only to subscribers
     * present when a click happens.
     */
    private val flyerSelectedIndexPublishSubject: PublishSubject<Int> = PublishSubject.create<Int>()

    init {
        this.storeName = store.name.orEmpty()
        submitList(store.flyers)
    }

    // One extra row at the top for the store title
    override fun getItemCount(): Int {
        // With no flyers the count is 1, so the title row still shows.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {

        return when (position) {
            // Position 0 is always the title row, whatever the list holds.
            0 -> ViewType.TITLE.ordinal
            else -> ViewType.FLYER.ordinal
        }

    }

    fun observeFlyerSelectedIndex(): Observable<Int> {
        return flyerSelectedIndexPublishSubject.asObservable()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FlyerViewMoreViewHolder) {
            // Position 1 maps to flyer 0; with `currentFlyerIndex` of 2, the row at position 3 is
            // bound as current.
            val item = getItem(position - 1)
            holder.bind(item, position - 1 == currentFlyerIndex)
        } else if (holder is TitleViewHolder) {
            holder.textView.text = storeName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Relies on `getItemViewType` returning an ordinal of `ViewType`; any other integer would
        // fail when indexing the array.
        return when (ViewType.values()[viewType]) {
            ViewType.FLYER -> FlyerViewMoreViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.flyer_view_more_viewholder_layout, parent, false))
            ViewType.TITLE -> TitleViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.flyer_view_more_store_title_viewholder_layout, parent, false))
        }
    }

    inner class FlyerViewMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.flyer_thumbnail)
        lateinit var flyerImage: ImageView
        @BindView(R.id.flyer_name)
        lateinit var flyerName: TextView
        @BindView(R.id.flyer_description)
        lateinit var flyerDescription: TextView
        @BindView(R.id.flyer_currently_viewing)
        lateinit var currentlyViewing: TextView
        @BindView(R.id.flyer_selected_arrow)
        lateinit var flyerArrow: ImageButton
        @BindView(R.id.preview_label)
        lateinit var previewLabel: TextView
        @BindView(R.id.center_guideline)
        lateinit var centerGuideline: Guideline

        init {
            // This must run before the two property initializers below, because Kotlin runs
            // initializers and `init` blocks in declaration order, and reading the lateinit views
            // before binding would throw.
            ButterKnife.bind(this, itemView)
        }

        /**
         * Copies of the inflated layout params, taken once per holder before any `bind` changes
         * them; the current-flyer branch restores from these because a recycled holder may still
         * hold the changed non-current constraints.
         */
        private val xmlNameParams = ConstraintLayout.LayoutParams(flyerName.layoutParams as ConstraintLayout.LayoutParams)
        private val xmlDescriptionParams = ConstraintLayout.LayoutParams(flyerDescription.layoutParams as ConstraintLayout.LayoutParams)


        fun bind(flyer: Flyer, isCurrent: Boolean) {

            val imageUrl = flyer.firstPageThumbnail400hUrl

            // A null thumbnail URL is passed as a null `Uri` rather than parsed; `fit()` sizes the
            // image to the `ImageView`.
            Picasso.get()
                .load(if (imageUrl == null) null else Uri.parse(imageUrl))
                .placeholder(R.drawable.ic_store_red)
                .fit()
                .into(flyerImage)

            // The external name is preferred, and `name` is used when it is null or empty.
            if (flyer.externalName == null || flyer.externalName.isEmpty()) {
                flyerName.text = flyer.name
            } else {
                flyerName.text = flyer.externalName
            }

            // Both branches set the params for name and description because holders are reused: a
            // holder bound as non-current and later rebound as current must be reset from the
            // saved copies.
            if (!isCurrent) {
                // Centre name and description around the guideline instead of the current-flyer layout
                val margin = itemView.resources.getDimension(R.dimen.flyer_view_more_non_current_margin).toInt()
                run {
                    val layoutParams = flyerName.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomToTop = centerGuideline.id
                    layoutParams.bottomMargin = margin
                    flyerName.layoutParams = layoutParams
                }
                run {
                    val layoutParams = flyerDescription.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topToBottom = centerGuideline.id
                    layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.topMargin = margin
                    flyerDescription.layoutParams = layoutParams
                }


                currentlyViewing.visibility = View.GONE
            } else {
                flyerName.layoutParams = ConstraintLayout.LayoutParams(xmlNameParams)
                flyerDescription.layoutParams = ConstraintLayout.LayoutParams(xmlDescriptionParams)
                currentlyViewing.visibility = View.VISIBLE
            }

            // The listener is set again on each bind and reads the holder's adapter position only
            // at click time, so it follows later moves of the row.
            itemView.setOnClickListener { v -> onItemClick(this@FlyerViewMoreViewHolder, this@FlyerViewMoreAdapter, v) }
            val validToDate = flyer.validToAsDate
            val validFromDate = flyer.validFromAsDate
            // Without both dates the description is cleared and the preview label hidden.
            if (validToDate != null && validFromDate != null) {
                // The date strings are keyed by the `key_end` and `key_start` resources and
                // substituted into the `flyers_product_time_valid_text` template by
                // `MarkupReplacer`.
                val valuesMap = HashMap<String, SpannableProvider>()

                valuesMap[itemView.resources.getString(R.string.key_end)] = PlainTextSpannable(dateFormat.format(validToDate))
                valuesMap[itemView.resources.getString(R.string.key_start)] = PlainTextSpannable(dateFormat.format(validFromDate))
                val validityRange = MarkupReplacer.buildSpannable(itemView.context,
                    itemView.resources.getString(R.string.flyers_product_time_valid_text),
                    valuesMap)
                flyerDescription.text = validityRange

                // Flyers outside their validity period are shown as previews
                val now = Calendar.getInstance().time
                // The label shows unless now is strictly after the start and strictly before the
                // end; for a flyer valid from day 5 to day 11, a time on day 12 fails `before` and
                // a time equal to the start fails `after`, so both show the label.
                if (!now.after(validFromDate) || !now.before(validToDate)) {
                    previewLabel.visibility = View.VISIBLE
                } else {
                    previewLabel.visibility = View.GONE
                }
            } else {
                flyerDescription.text = ""
                previewLabel.visibility = View.GONE
            }
        }
    }

    companion object {

        /**
         * Because both methods return false, each `submitList` treats every old flyer as removed
         * and every new one as inserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Flyer>() {
            override fun areItemsTheSame(oldItem: Flyer, newItem: Flyer): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: Flyer, newItem: Flyer): Boolean {
                return false
            }
        }

        /**
         * A single formatter is shared by all rows; it gives an abbreviated month and a two-digit
         * day, in the locale read from `LocaleHelper` when the companion is first initialized.
         */
        private val dateFormat = SimpleDateFormat("MMM dd", LocaleHelper.locale)

        private fun onItemClick(holder: FlyerViewMoreViewHolder, adapter: FlyerViewMoreAdapter, v: View) {
            // Ignores clicks on rows that are not laid out (`NO_POSITION`) and on the title row
            // (index below 0). For 3 flyers, `itemCount` is 4, so a click at position 3 emits
            // index 2.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && holder.getAdapterPosition() - 1 >= 0 && holder.getAdapterPosition() - 1 < adapter.itemCount) {
                adapter.flyerSelectedIndexPublishSubject.onNext(holder.getAdapterPosition() - 1)
            }
        }
    }

}
