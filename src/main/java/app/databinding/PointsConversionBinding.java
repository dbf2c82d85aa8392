/*
 * View binding for a points-conversion summary. It has a LinearLayout root with text views for the
 * conversion date and points, the previous balances, the post-conversion points and their dollar
 * value, a card-name line and a total title, plus a plain view. bind resolves the nine children in
 * declaration order and throws a NullPointerException naming the first id whose lookup returns
 * null. The root is also exposed as linearLayout, so both fields refer to one object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class PointsConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PcOptimumTextView conversionDate;

  @NonNull
  public final PcOptimumTextView conversionPoints;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PcOptimumTextView postConversionPoints;

  @NonNull
  public final PcOptimumTextView postConversionPointsDollarValue;

  @NonNull
  public final PcOptimumTextView previousHouseholdPoints;

  @NonNull
  public final PcOptimumTextView previousPcoBalanceHeader;

  @NonNull
  public final PcOptimumTextView ptsFromCardName;

  @NonNull
  public final PcOptimumTextView totalTitle;

  /**
   * Typed as a plain View, so any widget type carrying this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way in, which ensures every field is non-null.
   */
  private PointsConversionBinding(@NonNull LinearLayout rootView,
      @NonNull PcOptimumTextView conversionDate, @NonNull PcOptimumTextView conversionPoints,
      @NonNull LinearLayout linearLayout, @NonNull PcOptimumTextView postConversionPoints,
      @NonNull PcOptimumTextView postConversionPointsDollarValue,
      @NonNull PcOptimumTextView previousHouseholdPoints,
      @NonNull PcOptimumTextView previousPcoBalanceHeader,
      @NonNull PcOptimumTextView ptsFromCardName, @NonNull PcOptimumTextView totalTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.conversionDate = conversionDate;
    this.conversionPoints = conversionPoints;
    this.linearLayout = linearLayout;
    this.postConversionPoints = postConversionPoints;
    this.postConversionPointsDollarValue = postConversionPointsDollarValue;
    this.previousHouseholdPoints = previousHouseholdPoints;
    this.previousPcoBalanceHeader = previousPcoBalanceHeader;
    this.ptsFromCardName = ptsFromCardName;
    this.totalTitle = totalTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsConversionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a failed lookup leaves its own id here.
    int id;
    missingId: {
      id = R.id.conversion_date;
      PcOptimumTextView conversionDate = ViewBindings.findChildViewById(rootView, id);
      if (conversionDate == null) {
        break missingId;
      }

      id = R.id.conversion_points;
      PcOptimumTextView conversionPoints = ViewBindings.findChildViewById(rootView, id);
      if (conversionPoints == null) {
        break missingId;
      }

      // The root is cast rather than looked up. It must be a LinearLayout or a ClassCastException
      // is thrown; id is still R.id.conversion_points at this point.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.post_conversion_points;
      PcOptimumTextView postConversionPoints = ViewBindings.findChildViewById(rootView, id);
      if (postConversionPoints == null) {
        break missingId;
      }

      id = R.id.post_conversion_points_dollar_value;
      PcOptimumTextView postConversionPointsDollarValue = ViewBindings.findChildViewById(rootView, id);
      if (postConversionPointsDollarValue == null) {
        break missingId;
      }

      id = R.id.previous_household_points;
      PcOptimumTextView previousHouseholdPoints = ViewBindings.findChildViewById(rootView, id);
      if (previousHouseholdPoints == null) {
        break missingId;
      }

      id = R.id.previous_pco_balance_header;
      PcOptimumTextView previousPcoBalanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (previousPcoBalanceHeader == null) {
        break missingId;
      }

      id = R.id.pts_from_card_name;
      PcOptimumTextView ptsFromCardName = ViewBindings.findChildViewById(rootView, id);
      if (ptsFromCardName == null) {
        break missingId;
      }

      id = R.id.total_title;
      PcOptimumTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      // Example: if only this view is missing, the eight checks above pass, id becomes R.id.view,
      // and the lookup below breaks out.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object as linearLayout.
      return new PointsConversionBinding((LinearLayout) rootView, conversionDate, conversionPoints,
          linearLayout, postConversionPoints, postConversionPointsDollarValue,
          previousHouseholdPoints, previousPcoBalanceHeader, ptsFromCardName, totalTitle, view);
    }
    // getResourceName gives the id in the form package:type/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
