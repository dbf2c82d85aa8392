/*
 * Binds the points TextView from the inflated layout into the LeaveHouseholdView fragment. The
 * base binding runs first, then this class keeps the target and assigns its points field.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.leavehousehold.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

public final class LeaveHouseholdView_ViewBinding extends BaseFragment_ViewBinding {
  private LeaveHouseholdView target;

  public LeaveHouseholdView_ViewBinding(LeaveHouseholdView target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife looks up R.id.points_warning in source and casts it to TextView. If the view is
    // missing it throws, and the message names field 'points'.
    target.points = Utils.findRequiredViewAsType(source, R.id.points_warning, "field 'points'", TextView.class);
  }
}
