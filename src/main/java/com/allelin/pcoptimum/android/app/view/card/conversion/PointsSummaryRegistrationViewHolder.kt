/*
 * Fills the points summary after registration from a card type flag, the newly added points and
 * the current balance, which already includes those points. The constructor binds the views and
 * draws with a balance of 0, and updateBalance redraws with the new value.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion

import android.view.View
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer.formatCurrency
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer.formatNumber
import com.allelin.pcoptimum.android.app.utils.RewardPointsFormatter
import com.sap.mdc.loblaw.nativ.R

class PointsSummaryRegistrationViewHolder(private val type: Int,
                                          private val newPoints: Int,
                                          view: View) {

    @BindView(R.id.conversion_name)
    lateinit var conversionName: TextView

    @BindView(R.id.conversion_points)
    lateinit var conversionPoints: TextView

    @BindView(R.id.previous_household_points)
    lateinit var previousBalance: TextView

    @BindView(R.id.points_total)
    lateinit var pointsTotal: TextView

    @BindView(R.id.dollar_value)
    lateinit var dollarValue: TextView

    private var balance: Int = 0
        set(value) {
            field = value
        }

    init {
        ButterKnife.bind(this, view)
        bindSummary()
    }

    @VisibleForTesting
    fun bindSummary() {
        // Type 0 selects conversion_points_summary_from_pco; every other value selects
        // conversion_points_summary_from_pcf.
        conversionName.setText(
            if (type == 0) {
                R.string.conversion_points_summary_from_pco
            } else {
                R.string.conversion_points_summary_from_pcf
            }
        )

        conversionPoints.text = formatNumber(newPoints)
        // The previous balance is the total minus the new points, clamped at 0. A balance of 1500
        // with 500 new points shows 1000, while a balance of 300 with 500 new points shows 0.
        previousBalance.text =
        formatNumber(if ((balance - newPoints) > 0) balance - newPoints else 0)
        pointsTotal.text = formatNumber(balance)
        // The dollar value comes from the rounded full balance, not from the new points alone.
        dollarValue.text =
            formatCurrency(RewardPointsFormatter.roundPoints(balance))
    }

    fun updateBalance(newBalance: Int) {
        balance = newBalance
        bindSummary()
    }

    companion object
}
