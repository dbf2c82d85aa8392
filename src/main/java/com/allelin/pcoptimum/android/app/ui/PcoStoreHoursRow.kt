/*
 * Row showing one day's store hours, updated through the StoreHoursListener callbacks. Open and
 * close times are held in fields, and each setter immediately rebuilds the hours text. Equal times
 * produce an "open 24 hours" string; otherwise both times are substituted into a markup template.
 * Highlighting recolours the day, closed label and hours together.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

/**
 * ** PcoStoreHoursRow **
 *
 * Custom row for when a store location needs to say Open - Closed
 */
class PcoStoreHoursRow(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), StoreHoursListener {

    @BindView(R.id.tv_hours_closed)
    lateinit var closedLabel: PcOptimumTextView

    @BindView(R.id.tv_hours_row_day)
    lateinit var dayLabel: PcOptimumTextView

    @BindView(R.id.hours)
    lateinit var hours: PcOptimumTextView

    /**
     * Both times start as empty strings, so before any setter runs they compare equal.
     */
    private var openTime: String? = ""

    private var closeTime: String? = ""

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_store_hours_row, this, true)
        ButterKnife.bind(this, view)
        isFocusable = true
    }

    /**
     * Does not reset the stored times; it only overwrites the hours text with the 24-hours string.
     */
    override fun clearTimes() {
        hours.text = context.getString(R.string.storelocator_details_24_hours)
    }

    /**
     * Shows the closed label and hides the hours text.
     */
    override fun showTimes() {
        closedLabel.visibility = VISIBLE
        hours.visibility = GONE
    }

    fun updateHoursText() {
        // Case-insensitive match: "9:00 AM" and "9:00 am" count as equal. Since each setter calls
        // this, setting the open time first compares it with the previous close time.
        if (openTime != null && openTime.equals(closeTime, ignoreCase = true)) {
            hours.text = context.getString(R.string.storelocator_hours_open_24_hrs)
        } else {
            val replacement: MutableMap<String, SpannableProvider> = HashMap()
            // Keys come from string resources, so the markup in the hours template must use the
            // same keys for substitution to happen.
            replacement[context.getString(R.string.key_open)] = PlainTextSpannable(openTime)
            replacement[context.getString(R.string.key_close)] = PlainTextSpannable(closeTime)
            val hoursText = MarkupReplacer.buildSpannable(
                context,
                context.getString(R.string.storelocator_details_hours),
                replacement,
            )
            hours.text = hoursText
        }
    }

    /**
     * All three labels switch together between the highlight colour and black.
     */
    fun setHighlight(highlight: Boolean) {
        if (highlight) {
            dayLabel.setTextColor(ContextCompat.getColor(context, R.color.orangered))
            closedLabel.setTextColor(ContextCompat.getColor(context, R.color.orangered))
            hours.setTextColor(ContextCompat.getColor(context, R.color.orangered))
        } else {
            dayLabel.setTextColor(ContextCompat.getColor(context, R.color.text_black))
            closedLabel.setTextColor(ContextCompat.getColor(context, R.color.text_black))
            hours.setTextColor(ContextCompat.getColor(context, R.color.text_black))
        }
    }

    override fun setTimeClose(closeTime: String?) {
        this.closeTime = closeTime
        updateHoursText()
    }

    override fun setTimeOpen(openTime: String?) {
        this.openTime = openTime
        updateHoursText()
    }

    fun setDayLabel(label: String?) {
        dayLabel.text = label
    }
}
