/*
 * Binds a ConstraintLayout-rooted layout made of one text view and two icons, each found by id in
 * bind. A missing child makes bind throw with that child's resource name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FinalStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final PcOptimumTextView finalStepsText;

  @NonNull
  public final AppCompatImageView startIcon;

  /**
   * Private: instances come only from bind, after all three children were found.
   */
  private FinalStepsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView endIcon,
      @NonNull PcOptimumTextView finalStepsText, @NonNull AppCompatImageView startIcon) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.finalStepsText = finalStepsText;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up end_icon, final_steps_text and start_icon in that order; the first null breaks out of
   * the labeled block, so later ids are never checked.
   */
  @NonNull
  public static FinalStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.end_icon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.final_steps_text;
      PcOptimumTextView finalStepsText = ViewBindings.findChildViewById(rootView, id);
      if (finalStepsText == null) {
        break missingId;
      }

      id = R.id.start_icon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FinalStepsBinding((ConstraintLayout) rootView, endIcon, finalStepsText, startIcon);
    }
    // id still holds the failing lookup's id here, for example R.id.start_icon when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
