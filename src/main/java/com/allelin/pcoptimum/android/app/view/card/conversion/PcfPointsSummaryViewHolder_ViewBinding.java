/*
 * Binds six TextViews of a PcfPointsSummaryViewHolder from an item view and clears all six on
 * unbind: previous balance, converted points, post-conversion points, post-conversion dollar
 * value, conversion date and source card name. The stored target marks the binding as live, so
 * unbind may run only once.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class PcfPointsSummaryViewHolder_ViewBinding implements Unbinder {
  private PcfPointsSummaryViewHolder target;

  public PcfPointsSummaryViewHolder_ViewBinding(PcfPointsSummaryViewHolder target, View source) {
    this.target = target;

    // Lookups run in order, and each throws on a missing id or a non-TextView, so a failure
    // partway leaves earlier fields assigned and later ones untouched.
    target.previousBalance = Utils.findRequiredViewAsType(source, R.id.previous_household_points, "field 'previousBalance'", TextView.class);
    target.conversionPoints = Utils.findRequiredViewAsType(source, R.id.conversion_points, "field 'conversionPoints'", TextView.class);
    target.postConversionPoints = Utils.findRequiredViewAsType(source, R.id.post_conversion_points, "field 'postConversionPoints'", TextView.class);
    target.postConversionDollarValue = Utils.findRequiredViewAsType(source, R.id.post_conversion_points_dollar_value, "field 'postConversionDollarValue'", TextView.class);
    target.conversionDate = Utils.findRequiredViewAsType(source, R.id.conversion_date, "field 'conversionDate'", TextView.class);
    target.pointsFromCardName = Utils.findRequiredViewAsType(source, R.id.pts_from_card_name, "field 'pointsFromCardName'", TextView.class);
  }

    @Override
    public void unbind() {
        PcfPointsSummaryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target here is what makes a repeated call throw.
        this.target = null;

        target.previousBalance = null;
        target.conversionPoints = null;
        target.postConversionPoints = null;
        target.postConversionDollarValue = null;
        target.conversionDate = null;
        target.pointsFromCardName = null;
    }
}
