/*
 * Binds five TextViews of a PointsSummaryRegistrationViewHolder from an item view and nulls them
 * on unbind: previous balance, conversion points, conversion name, points total and dollar value.
 * Two ids, previous_household_points and conversion_points, are the same ones the
 * PcfPointsSummaryViewHolder binding uses.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class PointsSummaryRegistrationViewHolder_ViewBinding implements Unbinder {
  private PointsSummaryRegistrationViewHolder target;

  public PointsSummaryRegistrationViewHolder_ViewBinding(PointsSummaryRegistrationViewHolder target,
      View source) {
    this.target = target;

    target.previousBalance = Utils.findRequiredViewAsType(source, R.id.previous_household_points, "field 'previousBalance'", TextView.class);
    target.conversionPoints = Utils.findRequiredViewAsType(source, R.id.conversion_points, "field 'conversionPoints'", TextView.class);
    target.conversionName = Utils.findRequiredViewAsType(source, R.id.conversion_name, "field 'conversionName'", TextView.class);
    target.pointsTotal = Utils.findRequiredViewAsType(source, R.id.points_total, "field 'pointsTotal'", TextView.class);
    target.dollarValue = Utils.findRequiredViewAsType(source, R.id.dollar_value, "field 'dollarValue'", TextView.class);
  }

    @Override
    public void unbind() {
        PointsSummaryRegistrationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Unbind is allowed once; with the target already null, the check above throws
        // IllegalStateException rather than clearing the fields a second time.
        this.target = null;

        target.previousBalance = null;
        target.conversionPoints = null;
        target.conversionName = null;
        target.pointsTotal = null;
        target.dollarValue = null;
    }
}
