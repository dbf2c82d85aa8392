package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is the sponsoredLabel view itself. The root and sponsoredLabel refer to the same
 * object.
 */
public final class SponsoredLabelBinding implements ViewBinding {
  @NonNull
  private final PcOptimumTextView rootView;

  @NonNull
  public final PcOptimumTextView sponsoredLabel;

  private SponsoredLabelBinding(@NonNull PcOptimumTextView rootView, @NonNull PcOptimumTextView sponsoredLabel) {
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
    // A null root fails here with a message naming the parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PcOptimumTextView throws ClassCastException.
    PcOptimumTextView sponsoredLabel = (PcOptimumTextView) rootView;

    return new SponsoredLabelBinding((PcOptimumTextView) rootView, sponsoredLabel);
  }
}
