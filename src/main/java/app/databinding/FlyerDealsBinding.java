/*
 * Wraps a layout whose root is itself the flyer deals view, so bind looks up no children and
 * stores the same object as both rootView and flyerDeals.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.FlyerDealsView;
import com.sap.mdc.loblaw.nativ.R;

public final class FlyerDealsBinding implements ViewBinding {
  @NonNull
  private final FlyerDealsView rootView;

  @NonNull
  public final FlyerDealsView flyerDeals;

  private FlyerDealsBinding(@NonNull FlyerDealsView rootView, @NonNull FlyerDealsView flyerDeals) {
    this.rootView = rootView;
    this.flyerDeals = flyerDeals;
  }

  @Override
  @NonNull
  public FlyerDealsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyerDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flyer_deals_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyerDealsBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the annotation, so a null root fails with the message
    // "rootView" rather than later in the code.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    FlyerDealsView flyerDeals = (FlyerDealsView) rootView;

    return new FlyerDealsBinding((FlyerDealsView) rootView, flyerDeals);
  }
}
