/*
 * Fills the points summary shown after points are claimed, combining the claimed points with the
 * household balance. The constructor binds the views with ButterKnife and draws the summary at
 * once with a balance of 0. updateBalance stores a new balance and redraws every field. The dollar
 * value and the conversion date come from string templates whose placeholders are filled from one
 * shared map.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider.FontName
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer.buildSpannable
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer.formatCurrency
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer.formatNumber
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer.styleText
import com.allelin.pcoptimum.android.app.utils.ConversionDates
import com.allelin.pcoptimum.android.app.utils.RewardPointsFormatter
import com.sap.mdc.loblaw.nativ.R
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import java.text.SimpleDateFormat
import java.util.Locale

internal class PcfPointsSummaryViewHolder(
    private val pcfClaimedPoints: Int,
    private val view: View
) {
    /**
     * Starts at 0, so the first render shows the claimed points as the whole new total.
     */
    private var balance: Int = 0

    @BindView(R.id.conversion_points)
    lateinit var conversionPoints: TextView

    @BindView(R.id.previous_household_points)
    lateinit var previousBalance: TextView

    @BindView(R.id.post_conversion_points)
    lateinit var postConversionPoints: TextView

    @BindView(R.id.post_conversion_points_dollar_value)
    lateinit var postConversionDollarValue: TextView

    @BindView(R.id.conversion_date)
    lateinit var conversionDate: TextView

    @BindView(R.id.pts_from_card_name)
    lateinit var pointsFromCardName: TextView


    init {
        ButterKnife.bind(this, view)
        bindSummary()
    }

    private fun bindSummary() {
        conversionPoints.text = formatNumber(pcfClaimedPoints)
        previousBalance.text = formatNumber(balance)
        // With a balance of 1000 and 500 claimed points, this shows 1500, and the same sum feeds
        // the dollar value below.
        postConversionPoints.text = formatNumber(balance + pcfClaimedPoints)

        val placeholdersAndListener =
            HashMap<String, SpannableProvider>(2)

        // The keys are read from string resources so that they match the templates' placeholder
        // markers. The amount is the rounded point total, formatted as currency in semibold
        // charcoal text.
        placeholdersAndListener[view.resources.getString(R.string.key_amount)] =
            PlainTextSpannable(
                formatCurrency(RewardPointsFormatter.roundPoints(balance + pcfClaimedPoints)),
                SpanOptions.Builder(view.context)
                    .setFont(FontName.NoirSemibold, false)
                    .setColor(R.color.charcoal)
                    .build()
            )
        // Formats the time from ConversionDates in the default locale as the full month name, the
        // day and a four-digit year.
        placeholdersAndListener[view.resources.getString(R.string.key_date)] =
            PlainTextSpannable(
                SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())
                    .format(ConversionDates.getConversionTime(false))

            )

        // Both templates are built from the same placeholder map.
        postConversionDollarValue.text = buildSpannable(
            view.context,
            view.context.resources.getString(R.string.conversion_points_summary_redeemable_value),
            placeholdersAndListener
        )

        conversionDate.text = buildSpannable(
            view.context,
            view.resources.getString(R.string.conversion_conversion_date),
            placeholdersAndListener
        )

        pointsFromCardName.text = styleText(
            view.context.getString(R.string.conversion_points_summary_from_pcf),
            FontName.NoirSemibold,
            view.context
        )
    }

    fun updateBalance(newBalance: Int) {
        balance = newBalance
        bindSummary()
    }

}
