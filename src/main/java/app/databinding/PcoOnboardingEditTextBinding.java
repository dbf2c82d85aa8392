/*
 * Binds an onboarding input layout rooted at a LinearLayoutCompat that holds a title, an input
 * field, and an error container with its message. inflate creates the view from
 * pco_onboarding_edit_text and delegates to bind. bind looks up the four children by id and throws
 * with the name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.allelin.pcoptimum.android.app.ui.PcOptimumEditText;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PcoOnboardingEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat errorLayout;

  @NonNull
  public final PcOptimumTextView errorMessage;

  @NonNull
  public final PcOptimumEditText inputField;

  @NonNull
  public final PcOptimumTextView title;

  private PcoOnboardingEditTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat errorLayout, @NonNull PcOptimumTextView errorMessage,
      @NonNull PcOptimumEditText inputField, @NonNull PcOptimumTextView title) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.inputField = inputField;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PcoOnboardingEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params for
    // it; attaching is done separately below.
    View root = inflater.inflate(R.layout.pco_onboarding_edit_text, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only once the view is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static PcoOnboardingEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_layout;
      LinearLayoutCompat errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      PcOptimumTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.input_field;
      PcOptimumEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new PcoOnboardingEditTextBinding((LinearLayoutCompat) rootView, errorLayout, errorMessage,
          inputField, title);
    }
    // For example, when the layout has no input_field, id here is R.id.input_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
