/*
 * Shows the leave-household warning inside the join screen. initView inflates
 * layout_review_leave_household into this LinearLayout, then binds the warning text view and the
 * account_household_leave_points_warning string. JoinHouseholdView shows this panel when more than
 * one current member exists and feeds setLeavePointsWarning from its view model.
 * getLeavePointsWarning returns the raw bound string, not the text currently shown.
 */
package com.allelin.pcoptimum.android.app.view.households.join;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;

import pco.offers.views.PcOptimumTextView;

public class ReviewLeaveHouseholdView extends LinearLayout {

    @BindString(R.string.account_household_leave_points_warning)
    String leavePointsWarning;

    @BindView(R.id.text_leave_warning)
    PcOptimumTextView pointsWarning;

    public ReviewLeaveHouseholdView(Context context) {
        super(context);
        initView(context);
    }

    public ReviewLeaveHouseholdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReviewLeaveHouseholdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_review_leave_household, this, true));
    }

    public void setLeavePointsWarning(SpannableStringBuilder warning) {
        // Sets the SpannableStringBuilder directly as the text, so any spans it carries stay in
        // the view.
        pointsWarning.setText(warning);
    }

    public String getLeavePointsWarning() {
        return leavePointsWarning;
    }
}
