/*
 * View binding for a charity list item: a FrameLayout root holding a clickable row, its name text
 * and a chevron image. inflate creates the adapter_select_charity layout, optionally adds it to
 * the parent, and hands it to bind. bind resolves the three children and throws naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.AccessibleLinearLayout;
import pco.offers.views.PcOptimumTextView;

public final class SelectCharityItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final AccessibleLinearLayout clickable;

  @NonNull
  public final PcOptimumTextView name;

  private SelectCharityItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView chevron,
      @NonNull AccessibleLinearLayout clickable, @NonNull PcOptimumTextView name) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.clickable = clickable;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCharityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.clickable;
      AccessibleLinearLayout clickable = ViewBindings.findChildViewById(rootView, id);
      if (clickable == null) {
        break missingId;
      }

      id = R.id.name;
      PcOptimumTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed.
      return new SelectCharityItemBinding((FrameLayout) rootView, chevron, clickable, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectCharityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent can supply layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.adapter_select_charity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // A layout missing a required child throws here, possibly after the root was already added to
    // parent.
    return bind(root);
  }
}
