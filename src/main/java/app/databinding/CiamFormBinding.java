/*
 * Binds a form layout whose root is a LinearLayout: bind() resolves the submit button and three
 * label/value text pairs (email, MFA status, password) by id and passes them with the root to the
 * private constructor. Lookups are checked in order, and the first missing one ends the binding
 * with a NullPointerException naming its resource, so every field of a returned binding is
 * non-null. getRoot() and formLayout both return the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class CiamFormBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final PcOptimumButton submitButton;

  public final PcOptimumTextView emailValue;

  public final PcOptimumTextView emailLabel;

  public final PcOptimumTextView mfaStatusValue;

  public final PcOptimumTextView mfaStatusLabel;

  public final PcOptimumTextView passwordValue;

  public final PcOptimumTextView passwordLabel;

  public final LinearLayout formLayout;

  private CiamFormBinding(LinearLayout rootLayout, PcOptimumButton submitButton,
      PcOptimumTextView emailValue, PcOptimumTextView emailLabel,
      PcOptimumTextView mfaStatusValue, PcOptimumTextView mfaStatusLabel,
      PcOptimumTextView passwordValue, PcOptimumTextView passwordLabel,
      LinearLayout formLayout) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.emailValue = emailValue;
    this.emailLabel = emailLabel;
    this.mfaStatusValue = mfaStatusValue;
    this.mfaStatusLabel = mfaStatusLabel;
    this.passwordValue = passwordValue;
    this.passwordLabel = passwordLabel;
    this.formLayout = formLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * rootView must be the form's LinearLayout root; the casts after the lookups throw
   * ClassCastException for any other view type.
   */
  public static CiamFormBinding bind(View rootView) {
    // Any missing child view leaves the block; its resource name goes into the exception below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      PcOptimumButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.ciam_email;
      PcOptimumTextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      // Each value view and its label have separate ids, so a layout with one but not the other
      // still fails the bind.
      id = R.id.ciam_email_label;
      PcOptimumTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.ciam_mfa_status;
      PcOptimumTextView mfaStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (mfaStatusValue == null) {
        break missingId;
      }

      id = R.id.ciam_mfa_status_label;
      PcOptimumTextView mfaStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (mfaStatusLabel == null) {
        break missingId;
      }

      id = R.id.ciam_password;
      PcOptimumTextView passwordValue = ViewBindings.findChildViewById(rootView, id);
      if (passwordValue == null) {
        break missingId;
      }

      id = R.id.ciam_password_label;
      PcOptimumTextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      // Taken from the root directly, after all seven lookups have passed, so a wrong root type
      // only surfaces once the children were found.
      LinearLayout formLayout = (LinearLayout) rootView;

      return new CiamFormBinding((LinearLayout) rootView, submitButton, emailValue, emailLabel,
          mfaStatusValue, mfaStatusLabel, passwordValue, passwordLabel, formLayout);
    }
    // For example, if ciam_password_label is absent, id was last set to R.id.ciam_password_label,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
