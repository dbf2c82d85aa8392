/*
 * Holds typed references to a form with first and last name inputs, CASL, terms and push opt-in
 * checkboxes, a sign-in button, a divider and an included full-screen toolbar. bind checks each
 * required child in a fixed order, stops at the first missing one and throws with that view's
 * resource name. Otherwise the private constructor stores the views. The root view serves as both
 * root and formLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.CASLCheckBox;
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.TermsAndConditionsCheckBox;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInput;
import com.allelin.pcoptimum.android.app.ui.PushOptInNotificationCheckbox;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

/**
 * Form layout for first and last name with terms and casl checkboxes
 */
public final class FormBinding implements ViewBinding {

  @NonNull @Override public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull private final ConstraintLayout root;

  @NonNull public final CASLCheckBox caslCheckBox;

  @NonNull public final ConstraintLayout formLayout;

  @NonNull public final PcOptimumTextInput firstNameInput;

  @NonNull public final PcOptimumTextInput lastNameInput;

  @NonNull public final PushOptInNotificationCheckbox pushOptInNotificationCheckbox;

  @NonNull public final PcOptimumButton signInButton;

  @NonNull public final TermsAndConditionsCheckBox termsAndConditions;

  @NonNull public final FrameLayout termsDivider;

  /**
   * Holds the included toolbar wrapped in its own binding rather than the raw view.
   */
  @NonNull public final FullscreenToolbarBinding toolbarLayout;

  private FormBinding(@NonNull ConstraintLayout root, @NonNull CASLCheckBox caslCheckBox,
      @NonNull ConstraintLayout formLayout, @NonNull PcOptimumTextInput firstNameInput,
      @NonNull PcOptimumTextInput lastNameInput,
      @NonNull PushOptInNotificationCheckbox pushOptInCheckbox,
      @NonNull PcOptimumButton signInButton, @NonNull TermsAndConditionsCheckBox termsCheckBox,
      @NonNull FrameLayout termsDivider, @NonNull FullscreenToolbarBinding toolbarLayout) {
    this.root = root;
    this.caslCheckBox = caslCheckBox;
    this.formLayout = formLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.pushOptInNotificationCheckbox = pushOptInCheckbox;
    this.signInButton = signInButton;
    this.termsAndConditions = termsCheckBox;
    this.termsDivider = termsDivider;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception after the labeled block can name the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.casl;
      CASLCheckBox caslCheckBox = ViewBindings.findChildViewById(rootView, R.id.casl);
      if (caslCheckBox == null) {
        break missingId;
      }

      // formLayout is the root itself, not a child, so no lookup or ID update is needed and it can
      // never be the reported missing view. A root that is not a ConstraintLayout throws
      // ClassCastException here once casl has been found.
      ConstraintLayout formLayout = (ConstraintLayout) rootView;

      id = R.id.first_name;
      PcOptimumTextInput firstNameInput = ViewBindings.findChildViewById(rootView, R.id.first_name);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name;
      PcOptimumTextInput lastNameInput = ViewBindings.findChildViewById(rootView, R.id.last_name);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.push_opt_in_notification_checkbox;
      PushOptInNotificationCheckbox pushOptInCheckbox = ViewBindings.findChildViewById(rootView, R.id.push_opt_in_notification_checkbox);
      if (pushOptInCheckbox == null) {
        break missingId;
      }

      id = R.id.sign_in;
      PcOptimumButton signInButton = ViewBindings.findChildViewById(rootView, R.id.sign_in);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TermsAndConditionsCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, R.id.terms_and_conditions);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_divider;
      FrameLayout termsDivider = ViewBindings.findChildViewById(rootView, R.id.terms_divider);
      if (termsDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The include is first found as a plain View and only its presence is checked here. Its
      // inner views are bound by FullscreenToolbarBinding.bind on the next line.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      FullscreenToolbarBinding toolbarLayoutBinding = FullscreenToolbarBinding.bind(toolbarLayout);

      // rootView is cast again for the root field. A wrong root type would already have failed at
      // the earlier formLayout cast.
      return new FormBinding((ConstraintLayout) rootView, caslCheckBox, formLayout, firstNameInput,
          lastNameInput, pushOptInCheckbox, signInButton, termsCheckBox, termsDivider,
          toolbarLayoutBinding);
    }
    // Reached only through a break. For example, if sign_in is absent, the message names sign_in
    // even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
