/*
 * Binds the review-join-household view's widgets to its fields and loads one string resource into
 * it, and unbind clears the view fields again. The constructor looks up by id the points layouts
 * and totals, the redeemable value, the two help rows, the created date, the member count, the
 * member list and the join button. It then reads the redeemable-value text through the source
 * view's context. The class implements Unbinder directly rather than extending the base fragment
 * binding.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.AccessibleLinearLayout;
import pco.offers.views.PcOptimumTextView;

public final class ReviewJoinHouseholdView_ViewBinding implements Unbinder {
  private ReviewJoinHouseholdView target;

  public ReviewJoinHouseholdView_ViewBinding(ReviewJoinHouseholdView target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or the view has another type, so
    // layout ids and field types must change together.
    target.memberPointsLayout = Utils.findRequiredViewAsType(source, R.id.layout_review_household_your_points, "field 'memberPointsLayout'", AccessibleLinearLayout.class);
    target.memberPointsText = Utils.findRequiredViewAsType(source, R.id.your_point_total, "field 'memberPointsText'", PcOptimumTextView.class);
    target.householdPointsLayout = Utils.findRequiredViewAsType(source, R.id.layout_review_household_household_points, "field 'householdPointsLayout'", AccessibleLinearLayout.class);
    target.householdPointsText = Utils.findRequiredViewAsType(source, R.id.point_total_household, "field 'householdPointsText'", PcOptimumTextView.class);
    target.totalPointsLayout = Utils.findRequiredViewAsType(source, R.id.layout_review_household_new_points, "field 'totalPointsLayout'", AccessibleLinearLayout.class);
    target.totalPoints = Utils.findRequiredViewAsType(source, R.id.point_total, "field 'totalPoints'", PcOptimumTextView.class);
    target.redeemableValue = Utils.findRequiredViewAsType(source, R.id.redeemable_value, "field 'redeemableValue'", PcOptimumTextView.class);
    target.howDoPointsWork = Utils.findRequiredViewAsType(source, R.id.how_do_points_work, "field 'howDoPointsWork'", AccessibleLinearLayout.class);
    target.whoCanJoinHousehold = Utils.findRequiredViewAsType(source, R.id.who_can_join_household, "field 'whoCanJoinHousehold'", AccessibleLinearLayout.class);
    target.createdDate = Utils.findRequiredViewAsType(source, R.id.household_created, "field 'createdDate'", TextView.class);
    target.currentMembers = Utils.findRequiredViewAsType(source, R.id.household_current_members, "field 'currentMembers'", PcOptimumTextView.class);
    target.memberList = Utils.findRequiredViewAsType(source, R.id.member_list, "field 'memberList'", RecyclerView.class);
    target.joinHousehold = Utils.findRequiredViewAsType(source, R.id.join_household, "field 'joinHousehold'", Button.class);

    // The string is read through the source view's context, so it follows that context's current
    // configuration, including its locale.
    Context context = source.getContext();

    Resources res = context.getResources();

    // This is a plain string rather than a view, and unbind leaves it set.
    target.redeemableString = res.getString(R.string.account_household_join_redeemable_value);
  }

  @Override
  public void unbind() {
    ReviewJoinHouseholdView target = this.target;
    // A second unbind throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeat call stops at the check above.
    this.target = null;

    // Nulls every bound view field, so the view holds no references to these widgets after
    // unbinding.
    target.memberPointsLayout = null;
    target.memberPointsText = null;
    target.householdPointsLayout = null;
    target.householdPointsText = null;
    target.totalPointsLayout = null;
    target.totalPoints = null;
    target.redeemableValue = null;
    target.howDoPointsWork = null;
    target.whoCanJoinHousehold = null;
    target.createdDate = null;
    target.currentMembers = null;
    target.memberList = null;
    target.joinHousehold = null;
  }
}
