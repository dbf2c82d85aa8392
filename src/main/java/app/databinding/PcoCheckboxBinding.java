/*
 * Binds the layout_pco_checkbox layout. inflate creates it from the layout resource and calls
 * bind. bind finds six views by id in order and throws a NullPointerException naming the first one
 * missing. The RelativeLayout root is reached only through getRoot; the six views are public
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.allelin.pcoptimum.android.app.ui.PcOptimumCheckbox;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PcoCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat checkboxErrorLayout;

  @NonNull
  public final PcOptimumTextView errorMessage;

  @NonNull
  public final PcOptimumCheckbox pcoCheckbox;

  @NonNull
  public final LinearLayoutCompat pcoCheckboxLayout;

  @NonNull
  public final PcOptimumTextView pcoCheckboxText;

  @NonNull
  public final PcOptimumTextView pcoCheckboxTextDesc;

  private PcoCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat checkboxErrorLayout, @NonNull PcOptimumTextView errorMessage,
      @NonNull PcOptimumCheckbox pcoCheckbox, @NonNull LinearLayoutCompat pcoCheckboxLayout,
      @NonNull PcOptimumTextView pcoCheckboxText, @NonNull PcOptimumTextView pcoCheckboxTextDesc) {
    this.rootView = rootView;
    this.checkboxErrorLayout = checkboxErrorLayout;
    this.errorMessage = errorMessage;
    this.pcoCheckbox = pcoCheckbox;
    this.pcoCheckboxLayout = pcoCheckboxLayout;
    this.pcoCheckboxText = pcoCheckboxText;
    this.pcoCheckboxTextDesc = pcoCheckboxTextDesc;
  }

  /**
   * Lookups run in this order: checkbox_error_layout, error_message, pco_checkbox,
   * pco_checkbox_layout, pco_checkbox_text, pco_checkbox_text_desc. The root is not cast until the
   * final constructor call, so a root of another type is caught only after all six views are
   * found.
   */
  @NonNull
  public static PcoCheckboxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.checkbox_error_layout;
      LinearLayoutCompat checkboxErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxErrorLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      PcOptimumTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.pco_checkbox;
      PcOptimumCheckbox pcoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pcoCheckbox == null) {
        break missingId;
      }

      id = R.id.pco_checkbox_layout;
      LinearLayoutCompat pcoCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (pcoCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.pco_checkbox_text;
      PcOptimumTextView pcoCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (pcoCheckboxText == null) {
        break missingId;
      }

      id = R.id.pco_checkbox_text_desc;
      PcOptimumTextView pcoCheckboxTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (pcoCheckboxTextDesc == null) {
        break missingId;
      }

      return new PcoCheckboxBinding((RelativeLayout) rootView, checkboxErrorLayout, errorMessage,
          pcoCheckbox, pcoCheckboxLayout, pcoCheckboxText, pcoCheckboxTextDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Always passes false to the inflater, so parent is used only for layout params and the returned
   * view is the new layout's own root, which bind needs. Attaching is then done by addView. If
   * attachToParent is true and parent is null, addView throws before bind runs.
   */
  @NonNull
  public static PcoCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pco_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the view is already inside parent if bind then throws.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
