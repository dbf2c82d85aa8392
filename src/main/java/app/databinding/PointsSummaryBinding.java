/*
 * Exposes the points summary page's views as typed fields: header, subheader and title texts, the
 * new balance and redeemable value texts, a scroll view, a show-offers button and an
 * add-another-card row. bind searches the root for each child in a fixed order and throws with the
 * resource name of the first one missing. The root is reused as coordinator, so the private
 * constructor receives the same CoordinatorLayout twice.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.AccessibleLinearLayout;
import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

/**
 * Points summary page.
 */
public final class PointsSummaryBinding implements ViewBinding {

  @NonNull @Override public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull private final CoordinatorLayout root;

  @NonNull public final AccessibleLinearLayout addAnotherCard;

  /**
   * Same object as root; callers may use either.
   */
  @NonNull public final CoordinatorLayout coordinator;

  @NonNull public final PcOptimumTextView header;

  @NonNull public final PcOptimumTextView newPointBalance;

  @NonNull public final PcOptimumTextView newPointRedeemableValue;

  @NonNull public final PcOptimumTextView pointsSummaryTitle;

  @NonNull public final NestedScrollView scroll;

  @NonNull public final PcOptimumButton showOffersButton;

  @NonNull public final PcOptimumTextView subheader;

  private PointsSummaryBinding(@NonNull CoordinatorLayout root,
      @NonNull AccessibleLinearLayout addAnotherCard, @NonNull CoordinatorLayout coordinator,
      @NonNull PcOptimumTextView header, @NonNull PcOptimumTextView newPointBalance,
      @NonNull PcOptimumTextView newPointRedeemableValue,
      @NonNull PcOptimumTextView pointsSummaryTitle, @NonNull NestedScrollView scroll,
      @NonNull PcOptimumButton showOffersButton, @NonNull PcOptimumTextView subheader) {
    this.root = root;
    this.addAnotherCard = addAnotherCard;
    this.coordinator = coordinator;
    this.header = header;
    this.newPointBalance = newPointBalance;
    this.newPointRedeemableValue = newPointRedeemableValue;
    this.pointsSummaryTitle = pointsSummaryTitle;
    this.scroll = scroll;
    this.showOffersButton = showOffersButton;
    this.subheader = subheader;
  }

  @NonNull
  public static PointsSummaryBinding bind(@NonNull View rootView) {
    // Holds the ID of the current search, so the failure message names the first absent view.
    int id;
    missingId: {
      id = R.id.add_another_card;
      AccessibleLinearLayout addAnotherCard = ViewBindings.findChildViewById(rootView, R.id.add_another_card);
      if (addAnotherCard == null) {
        break missingId;
      }

      // coordinator is the root itself, cast without a lookup. If the root is not a
      // CoordinatorLayout, this throws ClassCastException once add_another_card has been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.header;
      PcOptimumTextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.new_point_balance;
      PcOptimumTextView newPointBalance = ViewBindings.findChildViewById(rootView, R.id.new_point_balance);
      if (newPointBalance == null) {
        break missingId;
      }

      id = R.id.new_point_redeemable_value;
      PcOptimumTextView newPointRedeemableValue = ViewBindings.findChildViewById(rootView, R.id.new_point_redeemable_value);
      if (newPointRedeemableValue == null) {
        break missingId;
      }

      id = R.id.points_summary_title;
      PcOptimumTextView pointsSummaryTitle = ViewBindings.findChildViewById(rootView, R.id.points_summary_title);
      if (pointsSummaryTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      // The layout ID is show_offers but the field is showOffersButton, so match on the ID when
      // editing the layout.
      id = R.id.show_offers;
      PcOptimumButton showOffersButton = ViewBindings.findChildViewById(rootView, R.id.show_offers);
      if (showOffersButton == null) {
        break missingId;
      }

      id = R.id.subheader;
      PcOptimumTextView subheader = ViewBindings.findChildViewById(rootView, R.id.subheader);
      if (subheader == null) {
        break missingId;
      }

      return new PointsSummaryBinding((CoordinatorLayout) rootView, addAnotherCard, coordinator,
          header, newPointBalance, newPointRedeemableValue, pointsSummaryTitle, scroll,
          showOffersButton, subheader);
    }
    // Reached only by a break. For example, with header missing, the message names header even if
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
