/*
 * Wraps an optional text block: a LinearLayout root containing a nested row and four text views
 * for discovery text, end date, legal terms and start date. bind looks them up in the order the
 * fields are declared and throws a NullPointerException naming the first id that returns null.
 */
package app.offers.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIds;
import pco.offers.views.PcOptimumTextView;

public final class OptionalTextBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOptionalText;

  @NonNull
  public final PcOptimumTextView tvDiscovery;

  @NonNull
  public final PcOptimumTextView tvEndDate;

  @NonNull
  public final PcOptimumTextView tvLegalTerms;

  @NonNull
  public final PcOptimumTextView tvStartDate;

  private OptionalTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOptionalText,
      @NonNull PcOptimumTextView tvDiscovery, @NonNull PcOptimumTextView tvEndDate,
      @NonNull PcOptimumTextView tvLegalTerms, @NonNull PcOptimumTextView tvStartDate) {
    this.rootView = rootView;
    this.llOptionalText = llOptionalText;
    this.tvDiscovery = tvDiscovery;
    this.tvEndDate = tvEndDate;
    this.tvLegalTerms = tvLegalTerms;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionalTextBinding bind(@NonNull View rootView) {
    int id;
    // All five children are required. A layout that leaves out any one of them fails binding
    // instead of producing a binding with a null field.
    missingId: {
      id = ResourceIds.ll_optional_text;
      LinearLayout llOptionalText = ViewBindings.findChildViewById(rootView, id);
      if (llOptionalText == null) {
        break missingId;
      }

      id = ResourceIds.tv_discovery;
      PcOptimumTextView tvDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscovery == null) {
        break missingId;
      }

      id = ResourceIds.tv_end_date;
      PcOptimumTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      // The legal terms lookup follows the end date lookup, so when both are missing the message
      // names tv_end_date.
      id = ResourceIds.tv_legal_terms;
      PcOptimumTextView tvLegalTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalTerms == null) {
        break missingId;
      }

      id = ResourceIds.tv_start_date;
      PcOptimumTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. Unlike the footer binding, it is not
      // also exposed as a public field, because llOptionalText is a separate child found by id.
      return new OptionalTextBinding((LinearLayout) rootView, llOptionalText, tvDiscovery, tvEndDate,
          tvLegalTerms, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
