/*
 * Binds the points-warning text view of the review-leave-household view and loads the warning
 * string from resources. unbind clears only the bound view.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class ReviewLeaveHouseholdView_ViewBinding implements Unbinder {
  private ReviewLeaveHouseholdView target;

  public ReviewLeaveHouseholdView_ViewBinding(ReviewLeaveHouseholdView target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view has another type.
    target.pointsWarning = Utils.findRequiredViewAsType(source, R.id.points_warning, "field 'pointsWarning'", PcOptimumTextView.class);

    Context context = source.getContext();

    Resources res = context.getResources();

    // Read once at bind time through the source view's context, and unbind leaves it set.
    target.leavePointsWarning = res.getString(R.string.account_household_leave_content_your_points_are_calculated);
  }

  @Override
  public void unbind() {
    ReviewLeaveHouseholdView target = this.target;
    // A second unbind throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointsWarning = null;
  }
}
