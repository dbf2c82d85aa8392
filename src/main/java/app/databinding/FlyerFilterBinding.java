/*
 * Binds the flyer filter row layout: a LinearLayout root holding one required text view at
 * filter_button. inflate creates the row and delegates to bind, which throws a
 * NullPointerException naming the id if that child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class FlyerFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PcOptimumTextView filterButton;

  private FlyerFilterBinding(@NonNull LinearLayout rootView,
      @NonNull PcOptimumTextView filterButton) {
    this.rootView = rootView;
    this.filterButton = filterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the new row rather than the parent. The row
    // is added by hand afterwards when attachToParent is true, and bind always receives the row.
    View root = inflater.inflate(R.layout.flyer_filter_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyerFilterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.filter_button;
      // A view of another class at filter_button fails the cast here with ClassCastException
      // rather than the missing-id error.
      PcOptimumTextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type fails here.
      return new FlyerFilterBinding((LinearLayout) rootView, filterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
