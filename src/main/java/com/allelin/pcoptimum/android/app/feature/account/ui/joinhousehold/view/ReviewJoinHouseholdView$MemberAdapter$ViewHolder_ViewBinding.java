/*
 * ButterKnife binding for one member row of the join-household list. The constructor looks up the
 * name TextView and the invited-you view in the row and stores them on the holder. unbind() clears
 * both references.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class ReviewJoinHouseholdView$MemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewJoinHouseholdView.MemberAdapter.ViewHolder target;

  public ReviewJoinHouseholdView$MemberAdapter$ViewHolder_ViewBinding(ReviewJoinHouseholdView.MemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.invitedYou = Utils.findRequiredView(source, R.id.invited_you, "field 'invitedYou'");
  }

  @Override
  public void unbind() {
    ReviewJoinHouseholdView.MemberAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because target is nulled before the holder's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.invitedYou = null;
  }
}
