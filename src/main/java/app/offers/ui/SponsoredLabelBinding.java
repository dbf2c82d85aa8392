/*
 * Wraps a layout whose root is itself the sponsored label text view, so bind does no child lookups
 * and both fields hold the same view.
 */
package app.offers.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import pco.offers.views.PcOptimumTextView;

public final class SponsoredLabelBinding implements ViewBinding {

  @NonNull
  private final PcOptimumTextView rootView;

  @NonNull
  public final PcOptimumTextView sponsoredLabel;

  private SponsoredLabelBinding(@NonNull PcOptimumTextView rootView,
      @NonNull PcOptimumTextView sponsoredLabel) {
    this.rootView = rootView;
    this.sponsoredLabel = sponsoredLabel;
  }

  @Override
  @NonNull
  public PcOptimumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredLabelBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root and a bad cast are the only ways bind can fail. The null
    // case is reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    PcOptimumTextView sponsoredLabel = (PcOptimumTextView) rootView;

    return new SponsoredLabelBinding((PcOptimumTextView) rootView, sponsoredLabel);
  }
}
