/*
 * Inflates the leave-household review layout into itself, binds its warning view and a resource
 * string, and displays whatever warning text the caller has already built.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView

class ReviewLeaveHouseholdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.review_leave_points_warning)
    lateinit var pointsWarning: PcOptimumTextView

    @BindString(R.string.account_household_leave_points_warning)
    lateinit var leavePointsWarning: String

    init {
        // Binding must run before setLeavePointsWarning, or the lateinit pointsWarning access
        // throws.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_review_leave_household, this, true))
    }

    fun setLeavePointsWarning(newText: SpannableStringBuilder?) {
        // The caller's SpannableStringBuilder is shown as given, so any styling it carries is
        // kept.
        pointsWarning.setText(newText)
    }
}
