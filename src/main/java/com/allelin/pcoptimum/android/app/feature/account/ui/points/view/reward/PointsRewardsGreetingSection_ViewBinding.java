/*
 * Fills nine view fields of a PointsRewardsGreetingSection from a source view in the constructor
 * and nulls all of them in unbind, which can run only once per binding. Every lookup is required,
 * so the layout behind source must contain each id used below.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class PointsRewardsGreetingSection_ViewBinding implements Unbinder {
  private PointsRewardsGreetingSection target;

  public PointsRewardsGreetingSection_ViewBinding(PointsRewardsGreetingSection target,
      View source) {
    this.target = target;

    // The view found at this id is cast to TextView; a view of another type throws here at
    // construction, not later when the section uses the field.
    target.viewMyOffers = Utils.findRequiredViewAsType(source, R.id.view_my_offers, "field 'viewMyOffers'", TextView.class);
    target.greetingText = Utils.findRequiredViewAsType(source, R.id.greeting_text, "field 'greetingText'", TextView.class);
    // Both user containers are looked up as plain View, with no type check.
    target.nonEngagedUserContainer = Utils.findRequiredView(source, R.id.non_engaged_user_container, "field 'nonEngagedUserContainer'");
    target.engagedUserContainer = Utils.findRequiredView(source, R.id.engaged_user_container, "field 'engagedUserContainer'");
    target.categoryPoints = Utils.findRequiredViewAsType(source, R.id.category_points, "field 'categoryPoints'", TextView.class);
    target.redeemableValue = Utils.findRequiredViewAsType(source, R.id.redeemable_value, "field 'redeemableValue'", TextView.class);
    target.badgePco = Utils.findRequiredViewAsType(source, R.id.badge_pco, "field 'badgePco'", ImageView.class);
    target.badgePcf = Utils.findRequiredViewAsType(source, R.id.badge_pcf, "field 'badgePcf'", ImageView.class);
    target.badgePci = Utils.findRequiredViewAsType(source, R.id.badge_pci, "field 'badgePci'", ImageView.class);
  }

  @Override
  public void unbind() {
    PointsRewardsGreetingSection target = this.target;
    // A null target means unbind has already run, so this call throws rather than releasing the
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the section holds none of its bound views, so it must not
    // touch them until it is bound again.
    target.viewMyOffers = null;
    target.greetingText = null;
    target.nonEngagedUserContainer = null;
    target.engagedUserContainer = null;
    target.categoryPoints = null;
    target.redeemableValue = null;
    target.badgePco = null;
    target.badgePcf = null;
    target.badgePci = null;
  }
}
