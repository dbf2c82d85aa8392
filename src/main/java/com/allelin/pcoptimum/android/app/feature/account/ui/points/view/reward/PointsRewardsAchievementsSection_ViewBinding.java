/*
 * Looks up four views of a PointsRewardsAchievementsSection inside a source view, stores them in
 * the section's fields, and clears them again on unbind. The constructor must run first, and
 * unbind works once; a second call throws.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public final class PointsRewardsAchievementsSection_ViewBinding implements Unbinder {
  private PointsRewardsAchievementsSection target;

  public PointsRewardsAchievementsSection_ViewBinding(PointsRewardsAchievementsSection target,
      View source) {
    this.target = target;

    // Both containers are kept as plain View, so only their presence under source is checked, not
    // their widget type.
    target.achievementsContainer = Utils.findRequiredView(source, R.id.achievements_container, "field 'achievementsContainer'");
    target.achievementsEmptyContainer = Utils.findRequiredView(source, R.id.achievements_empty_container, "field 'achievementsEmptyContainer'");
    target.rvAchievements = Utils.findRequiredViewAsType(source, R.id.rv_achievements, "field 'rvAchievements'", RecyclerView.class);
    target.btnViewOffers = Utils.findRequiredViewAsType(source, R.id.btn_view_offers, "field 'btnViewOffers'", PcOptimumButton.class);
  }

  @Override
  public void unbind() {
    PointsRewardsAchievementsSection target = this.target;
    // Clearing this.target before the fields makes any later unbind fail at once instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.achievementsContainer = null;
    target.achievementsEmptyContainer = null;
    target.rvAchievements = null;
    target.btnViewOffers = null;
  }
}
