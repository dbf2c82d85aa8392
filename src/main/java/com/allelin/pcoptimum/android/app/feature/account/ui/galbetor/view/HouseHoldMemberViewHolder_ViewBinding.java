/*
 * Binds the name text view of a household member row to its holder, and clears it again on unbind.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class HouseHoldMemberViewHolder_ViewBinding implements Unbinder {
  private HouseHoldMemberViewHolder target;

  public HouseHoldMemberViewHolder_ViewBinding(HouseHoldMemberViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row layout lacks this id or the view has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", PcOptimumTextView.class);
  }

  @Override
  public void unbind() {
    HouseHoldMemberViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
