/*
 * Summary row for one point event: member name, event title, date and price line, credited points,
 * redeemed points, a redemption note and an optional chevron. bind fills all of these through
 * private helpers that each build a visible text and a separate content description. Templates
 * come from string resources, and MarkupReplacer.buildSpannable fills their keys from argument
 * maps. setRedeemedPointsText and setRedemptionBottomText both change the redemption views'
 * visibility, and the second runs later, so its settings are the ones that stay.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.ui.view.removeTrademarkSymbols
import app.util2.LocaleHelper
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventFilter
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointTransactionType
import com.sap.mdc.loblaw.nativ.R
import java.text.SimpleDateFormat
import pco.offers.views.PcOptimumTextView

class PointEventSummaryLayout : ConstraintLayout {

    @BindString(R.string.account_points_transaction_member_purchase) lateinit var memberPurchase: String
    @BindString(R.string.account_points_transaction_member_name) lateinit var transactionMemberName: String

    @BindView(R.id.chevron) lateinit var chevron: View
    @BindView(R.id.tv_redemption_background) lateinit var redemptionBackground: View
    @BindView(R.id.tv_bottom_spacing_view) lateinit var bottomSpacingView: View
    @BindView(R.id.tv_purchaser) lateinit var name: PcOptimumTextView
    @BindView(R.id.tv_purchase_identity) lateinit var purchaseIdentity: PcOptimumTextView
    @BindView(R.id.tv_event_date_price) lateinit var datePrice: PcOptimumTextView
    @BindView(R.id.tv_points) lateinit var points: PcOptimumTextView
    @BindView(R.id.tv_redeemed_points) lateinit var redeemedPoints: PcOptimumTextView
    @BindView(R.id.tv_redemption_text) lateinit var redemptionText: PcOptimumTextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_point_event_summary, this, true)
        ButterKnife.bind(this)
        // Default size for this row: full width, height wrapping its content.
        layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Picks the purchase template when event.isPurchase, otherwise the general one, and fills its
     * key_name entry with the member's preferredName. If no household member matches
     * event.memberId, it returns an empty string and the name shows blank.
     */
    private fun buildMemberName(event: PointEventDo, householdMembers: List<HouseholdMemberDo>): String {
        val memberString = if (event.isPurchase) memberPurchase else transactionMemberName
        val arguments = hashMapOf<String, SpannableProvider>()
        val member = findHouseholdMember(event.memberId, householdMembers)
        if (member != null) {
            arguments[context.getString(R.string.key_name)] = PlainTextSpannable(member.preferredName)
            return MarkupReplacer.buildSpannable(context, memberString, arguments).toString()
        }
        return ""
    }

    /**
     * Linear scan by memberId. With duplicate ids the first match wins, and an empty list returns
     * null.
     */
    private fun findHouseholdMember(pointEventMemberId: String, householdMembers: List<HouseholdMemberDo>): HouseholdMemberDo? {
        householdMembers.forEach { householdMember ->
            if (householdMember.memberId == pointEventMemberId) {
                return householdMember
            }
        }
        return null
    }

    /**
     * Builds the content-description phrasing of a points amount. formatTransactionPoints builds
     * the visible phrasing from a different template and key.
     */
    private fun formatPointsCredit(pointsString: String): String {
        val arguments = mapOf(context.getString(R.string.key_number_points) to PlainTextSpannable(pointsString))
        return MarkupReplacer.buildSpannable(context, context.getString(R.string.points_value), arguments).toString()
    }

    private fun formatTransactionPoints(pointsString: String): String {
        val arguments = mapOf(context.getString(R.string.key_points) to PlainTextSpannable(pointsString))
        return MarkupReplacer.buildSpannable(context, context.getString(R.string.account_points_transaction_points), arguments).toString()
    }

    private fun showRedemptionViews() {
        redemptionBackground.visibility = View.VISIBLE
        redemptionText.visibility = View.VISIBLE
        bottomSpacingView.visibility = View.GONE
    }

    private fun setDateAndPrice(event: PointEventDo) {
        // The short pattern goes on screen and the full weekday and month names go in the content
        // description, both in LocaleHelper.locale.
        val transactionDate = MarkupReplacer.parseDate(event.date)

        val formattedDate = SimpleDateFormat("EE • MMM d", LocaleHelper.locale).format(transactionDate)
        val formattedFullDate = SimpleDateFormat("EEEE MMMM dd", LocaleHelper.locale).format(transactionDate)

        val dollarTotal = event.dollarTotal
        // dollarTotal is divided by 100 before formatting, so 1250 is passed as 12.5. A null, zero
        // or negative total leaves out the price segment, leaving only the date.
        val formattedPrice = if (dollarTotal != null && dollarTotal > 0) {
            " • ${MarkupReplacer.formatCurrency(dollarTotal.toDouble() / 100.0, true)}"
        } else {
            ""
        }
        datePrice.text = "$formattedDate$formattedPrice"
        datePrice.contentDescription = "$formattedFullDate$formattedPrice"
    }

    private fun setPointsText(event: PointEventDo) {
        val pointsCredited = event.pointsCredited
        // A null or non-positive value hides the view with GONE. The visible text gets a "+"
        // prefix, while the description has none.
        if (pointsCredited != null && pointsCredited > 0) {
            val formattedPoints = MarkupReplacer.formatNumber(pointsCredited)
            points.visibility = View.VISIBLE
            points.text = "+" + formatTransactionPoints(formattedPoints)
            points.contentDescription = formatPointsCredit(formattedPoints)
        } else {
            points.visibility = View.GONE
        }
    }

    private fun setRedeemedPointsText(event: PointEventDo) {
        if (event.totalRedeemed > 0) {
            val formattedRedeemedPoints = MarkupReplacer.formatNumber(-event.totalRedeemed)
            redeemedPoints.visibility = View.VISIBLE
            redeemedPoints.text = formatTransactionPoints(formattedRedeemedPoints)
            redeemedPoints.contentDescription = formatPointsCredit(formattedRedeemedPoints)
        } else {
            // INVISIBLE keeps the points column's space in the layout, unlike the GONE used for
            // the redemption views just after.
            redeemedPoints.visibility = View.INVISIBLE
            redemptionBackground.visibility = View.GONE
            redemptionText.visibility = View.GONE
            bottomSpacingView.visibility = View.VISIBLE
        }
    }

    /**
     * Three cases when points were redeemed. ESSO redemptions show the reward template with the
     * redeemed total as the value. Other redemptions with a positive dollar value, except
     * PCFRETURN and DONATION types, show both points and dollars. Anything else hides the note and
     * shows the bottom spacer.
     */
    private fun setRedemptionBottomText(event: PointEventDo) {
        if (event.totalRedeemed > 0) {
            if (event.redemptionType == PointEventFilter.ESSO) {
                val argumentMap = mapOf(
                        context.getString(R.string.key_value)
                                to PlainTextSpannable(MarkupReplacer.formatNumber(event.totalRedeemed))
                )
                redemptionText.text = MarkupReplacer.buildSpannable(context,
                        context.getString(R.string.account_points_transaction_detail_reward_redemption),
                        argumentMap).toString()
                redemptionText.contentDescription = MarkupReplacer.buildSpannable(context,
                        context.getString(R.string.account_points_transaction_detail_reward_redemption_acc),
                        argumentMap).toString()
                showRedemptionViews()
            } else if (event.type != PointTransactionType.PCFRETURN &&
                    event.type != PointTransactionType.DONATION &&
                    event.dollarValuePointsRedeemed > 0) {
                val argumentMap = mapOf(
                        context.getString(R.string.key_points)
                                to PlainTextSpannable(MarkupReplacer.formatNumber(event.totalRedeemed)),
                        context.getString(R.string.key_value)
                                to PlainTextSpannable(MarkupReplacer.formatCurrency((event.dollarValuePointsRedeemed / 100f).toInt().toDouble(), true))
                )
                redemptionText.text = MarkupReplacer.buildSpannable(context,
                        context.getString(R.string.account_points_transaction_detail_points_redemption),
                        argumentMap).toString()
                redemptionText.contentDescription = MarkupReplacer.buildSpannable(context,
                        context.getString(R.string.account_points_transaction_detail_points_redemption_acc),
                        argumentMap).toString()
                showRedemptionViews()
            } else {
                redemptionBackground.visibility = View.GONE
                redemptionText.visibility = View.GONE
                bottomSpacingView.visibility = View.VISIBLE
            }
        } else {
            // Nothing was redeemed, so setRedeemedPointsText has already hidden the redemption
            // views, and only the spacer is set here.
            bottomSpacingView.visibility = View.VISIBLE
        }
    }

    /**
     * Every field is reassigned on each call, and each visibility is set in every branch, so
     * nothing from an earlier bind is left over. The helper order matters: the redemption note's
     * visibility is decided last.
     */
    fun bind(event: PointEventDo, householdMembers: List<HouseholdMemberDo>, showChevron: Boolean) {
        name.text = buildMemberName(event, householdMembers)
        purchaseIdentity.text = event.title
        // The content description is passed through removeTrademarkSymbols, while the visible
        // title keeps the raw text.
        purchaseIdentity.contentDescription = event.title.removeTrademarkSymbols()

        setDateAndPrice(event)
        setPointsText(event)
        setRedeemedPointsText(event)
        setRedemptionBottomText(event)

        chevron.visibility = if (showChevron) View.VISIBLE else View.GONE
    }

    companion object {
    }
}
