/*
 * Binds the single RecyclerView of a PointsRewardsRecentTransactionsSection and releases it on
 * unbind.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class PointsRewardsRecentTransactionsSection_ViewBinding implements Unbinder {
  private PointsRewardsRecentTransactionsSection target;

  public PointsRewardsRecentTransactionsSection_ViewBinding(
      PointsRewardsRecentTransactionsSection target, View source) {
    this.target = target;

    // Throws at construction if source lacks this id or the view there is not a RecyclerView.
    target.rvRecentTransactions = Utils.findRequiredViewAsType(source, R.id.rv_recent_transactions, "field 'rvRecentTransactions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PointsRewardsRecentTransactionsSection target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The section's list field is null after this call.
    target.rvRecentTransactions = null;
  }
}
