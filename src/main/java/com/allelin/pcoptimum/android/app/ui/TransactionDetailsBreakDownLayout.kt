/*
 * Fills a vertical breakdown panel for one transaction: four offer lists, a title, a total in
 * points or dollars, and an optional conversion block built from ConversionDetailsDo. Callers
 * choose the list titles with setPointsTitles or setSavingsTitles, then pass each offer list and
 * its visibility through separate setters. The total goes through setTotalPoints or
 * setTotalSavings, and both write the same label. Points text is made by putting a formatted
 * number in place of a marker in a resource template through MarkupReplacer, then turning the
 * result into a plain string.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.ConversionDetailsDo
import com.allelin.pcoptimum.android.app.model.TransactionOfferVo
import com.sap.mdc.loblaw.nativ.R
import app.databinding.PointsBreakDownBinding
import java.util.HashMap
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

/**
 * Breakdown of a transaction's offers and totals. The binding is inflated once in init, cleared on
 * detach and set again on attach, so a setter called while detached throws IllegalStateException.
 */
class TransactionDetailsBreakDownLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private var binding: PointsBreakDownBinding? = null

    /**
     * Holds the one inflation made in init, so each reattach reuses the same child views along
     * with any offers and text already set on them.
     */
    private lateinit var inflatedBinding: PointsBreakDownBinding

    /**
     * Builds three lines: earned points from closingBalance, the shared converted-to text, then
     * converted points from convertedAmount. For example, a closing balance of 1000 and a
     * converted amount of 100 give the earned template filled with the formatted 1000, the middle
     * line, and the points template filled with the formatted 100.
     */
    private fun buildEssoConversionText(conversionDetails: ConversionDetailsDo): String {
        val earnedTemplate = context.getString(R.string.account_points_transaction_detail_esso_points)
        val convertedTemplate = context.getString(R.string.account_points_transaction_detail_esso_converted_to)
        val pcoPointsTemplate = context.getString(R.string.account_points_transaction_detail_pco_points)
        return "${formatEarnedPoints(conversionDetails, earnedTemplate)}\n$convertedTemplate\n${formatConvertedPoints(conversionDetails, pcoPointsTemplate)}"
    }

    /**
     * Has the same three-line shape as the visible text, but both points lines use the _acc
     * templates, so screen readers get their own wording while the middle line is shared.
     */
    private fun buildEssoAccessibilityText(conversionDetails: ConversionDetailsDo): String {
        val earnedTemplate = context.getString(R.string.account_points_transaction_detail_esso_points_acc)
        val convertedTemplate = context.getString(R.string.account_points_transaction_detail_esso_converted_to)
        val pcoPointsTemplate = context.getString(R.string.account_points_transaction_detail_pco_points_acc)
        return "${formatEarnedPoints(conversionDetails, earnedTemplate)}\n$convertedTemplate\n${formatConvertedPoints(conversionDetails, pcoPointsTemplate)}"
    }

    /**
     * A null details object or balance counts as 0. The key_points marker in the template is
     * replaced by the formatted number, and toString returns plain text with no spans.
     */
    private fun formatEarnedPoints(conversionDetails: ConversionDetailsDo?, pointsString: String): String {
        val earnedPoints = conversionDetails?.closingBalance ?: 0

        val pointsValue = MarkupReplacer.formatNumber(earnedPoints)

        val linkMap = hashMapOf<String, SpannableProvider>()
        linkMap[context.getString(R.string.key_points)] = PlainTextSpannable(pointsValue)

        return MarkupReplacer.buildSpannable(
                context,
                pointsString,
                linkMap
        ).toString()
    }

    /**
     * Works like formatEarnedPoints but reads convertedAmount; a null details object or amount
     * gives 0.
     */
    private fun formatConvertedPoints(conversionDetails: ConversionDetailsDo?, pointsString: String): String {
        val convertedPoints = conversionDetails?.convertedAmount ?: 0

        val pointsValue = MarkupReplacer.formatNumber(convertedPoints)

        val linkMap = hashMapOf<String, SpannableProvider>()
        linkMap[context.getString(R.string.key_points)] = PlainTextSpannable(pointsValue)

        return MarkupReplacer.buildSpannable(
            context,
            pointsString,
            linkMap
        ).toString()
    }

    init {
        initView()
    }

    private fun initView() {
        // Inflated with attachToParent set to true, so the layout's views become children of this
        // LinearLayout during construction.
        inflatedBinding = PointsBreakDownBinding.inflate(LayoutInflater.from(context), this, true)
        binding = inflatedBinding
        orientation = VERTICAL
        // The panel starts hidden, and no method in this class makes it visible again.
        visibility = View.GONE

        // Sets full width and content height as the view's own layout params.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private fun getBinding() = binding ?: throw IllegalStateException("View has been destroyed")

    /**
     * Titles only the second, third and fourth lists; this method does not change the first list's
     * title.
     */
    fun setPointsTitles() {
        getBinding().apply {
            secondOffersList.setTitle(R.string.account_points_transaction_detail_points_from_digital_offers)
            thirdOffersList.setTitle(R.string.account_points_transaction_detail_points_in_store_offers)
            fourthOffersList.setTitle(R.string.account_points_transaction_detail_points_from_pc_insiders)
        }
    }

    /**
     * Leaves the third list's title unchanged, so after an earlier setPointsTitles it still shows
     * the in-store points title.
     */
    fun setSavingsTitles() {
        getBinding().apply {
            secondOffersList.setTitle(R.string.account_points_transaction_detail_savings_from_digital_offers)
            fourthOffersList.setTitle(R.string.account_points_transaction_detail_savings_from_pc_insiders)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    /**
     * Null or empty input leaves any offers set earlier in place, because only a non-empty list is
     * passed on; the list is hidden only through setDefaultOffersVisibility.
     */
    fun setDefaultOffers(offers: List<TransactionOfferVo>?) {
        if (!offers.isNullOrEmpty()) {
            getBinding().firstOffersList.setOffers(offers)
        }
    }

    fun setDefaultOffersVisibility(isVisible: Boolean) {
        getBinding().firstOffersList.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setDigitalOffers(offers: List<TransactionOfferVo>?) {
        if (!offers.isNullOrEmpty()) {
            getBinding().secondOffersList.setOffers(offers)
        }
    }

    fun setDigitalOffersVisibility(isVisible: Boolean) {
        getBinding().secondOffersList.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A null details object hides pointsContainer. Otherwise the visible text and the content
     * description are built separately, and then the container is shown.
     */
    fun setEssoConversionTransaction(conversionDetails: ConversionDetailsDo?) {
        if (conversionDetails == null) {
            getBinding().pointsContainer.visibility = View.GONE
        }
        else {
            getBinding().titleText.text = buildEssoConversionText(conversionDetails)
            getBinding().titleText.contentDescription = buildEssoAccessibilityText(conversionDetails)
            getBinding().pointsContainer.visibility = View.VISIBLE
        }
    }

    fun setInstoreOffers(offers: List<TransactionOfferVo>?) {
        if (!offers.isNullOrEmpty()) {
            getBinding().thirdOffersList.setOffers(offers)
        }
    }

    fun setInstoreOffersVisibility(isVisible: Boolean) {
        getBinding().thirdOffersList.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setPciOffers(offers: List<TransactionOfferVo>?) {
        if (!offers.isNullOrEmpty()) {
            getBinding().fourthOffersList.setOffers(offers)
        }
    }

    fun setPciOffersVisibility(isVisible: Boolean) {
        getBinding().fourthOffersList.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Takes a string resource id and writes the resolved text to amountText.
     */
    fun setTitle(title: Int) {
        getBinding().amountText.text = context.getString(title)
    }

    /**
     * The content description comes from the points_value template, with key_number_points
     * replaced by points, or by "0" when points is null. For example, "250" sets the visible label
     * to "250 " followed by the points word.
     */
    fun setTotalPoints(points: String?) {
        getBinding().labelText.text = "$points " + context.getString(R.string.account_points_transaction_detail_points)
        val linkMap: HashMap<String, SpannableProvider> = HashMap()
        linkMap[context.getString(R.string.key_number_points)] =
            PlainTextSpannable(
                points ?: "0"
            )
        val descriptionText =
            MarkupReplacer.buildSpannable(
                context,
                context.getString(R.string.points_value),
                linkMap
            )
        getBinding().labelText.contentDescription = descriptionText.toString()
    }

    /**
     * Writes the dollar string as given, with no suffix. It shares labelText with setTotalPoints,
     * so whichever of the two runs last sets the text.
     */
    fun setTotalSavings(dollarValue: String?) {
        getBinding().labelText.text = dollarValue
    }
}
