/*
 * Resolves the landing layout into typed fields: bind() walks nineteen id lookups in a fixed
 * order, covering the register, sign-in, FAQ and environment buttons, ten constraint guidelines, a
 * carousel tour view, a linear container and a session-expired banner with its text and dismiss
 * button. The root FrameLayout fills both the private root field and frameContainer without a
 * lookup. The first lookup that returns null stops the walk and raises a NullPointerException
 * naming that id, so callers either get a binding with every field set or no binding at all.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.LandingCarouselTourView;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;
import pco.offers.views.PcoImageButton;

public final class LandingBinding implements ViewBinding {
  /**
   * Private copy of the root returned by getRoot(); it is the same view as frameContainer.
   */
  private final FrameLayout rootFrame;

  public final PcOptimumButton registerButton;

  public final FrameLayout frameContainer;

  public final PcOptimumButton faqButton;

  /**
   * Guidelines are looked up like any other child, so a layout that drops one of them fails the
   * whole bind even though a Guideline draws nothing.
   */
  public final Guideline guidelineLeft10;

  public final Guideline guidelineLeft33;

  public final Guideline guidelineRight7;

  public final Guideline guidelineRingBottom;

  public final Guideline guidelineRingLeft;

  public final Guideline guidelineTop10;

  public final Guideline guidelineTop37;

  public final Guideline guidelineTop45;

  public final Guideline guidelineTop55;

  public final Guideline guidelineTop755;

  public final LandingCarouselTourView carouselTourView;

  public final PcOptimumButton environmentButton;

  public final LinearLayout linearContainer;

  /**
   * The session-expired banner is bound as three separate views, none of them optional, so all
   * three must exist in the layout even while the banner is hidden; visibility does not affect the
   * lookup.
   */
  public final PcoImageButton sessionExpiredDismiss;

  public final LinearLayout sessionExpiredLayout;

  public final PcOptimumTextView sessionExpiredText;

  public final PcOptimumButton signInButton;

  /**
   * Only bind() calls this constructor, and it passes every argument already checked for null.
   */
  private LandingBinding(FrameLayout rootFrame, PcOptimumButton registerButton,
      FrameLayout frameContainer, PcOptimumButton faqButton,
      Guideline guidelineLeft10, Guideline guidelineLeft33,
      Guideline guidelineRight7, Guideline guidelineRingBottom,
      Guideline guidelineRingLeft, Guideline guidelineTop10,
      Guideline guidelineTop37, Guideline guidelineTop45,
      Guideline guidelineTop55, Guideline guidelineTop755,
      LandingCarouselTourView carouselTourView,
      PcOptimumButton environmentButton, LinearLayout linearContainer,
      PcoImageButton sessionExpiredDismiss, LinearLayout sessionExpiredLayout,
      PcOptimumTextView sessionExpiredText, PcOptimumButton signInButton) {
    this.rootFrame = rootFrame;
    this.registerButton = registerButton;
    this.frameContainer = frameContainer;
    this.faqButton = faqButton;
    this.guidelineLeft10 = guidelineLeft10;
    this.guidelineLeft33 = guidelineLeft33;
    this.guidelineRight7 = guidelineRight7;
    this.guidelineRingBottom = guidelineRingBottom;
    this.guidelineRingLeft = guidelineRingLeft;
    this.guidelineTop10 = guidelineTop10;
    this.guidelineTop37 = guidelineTop37;
    this.guidelineTop45 = guidelineTop45;
    this.guidelineTop55 = guidelineTop55;
    this.guidelineTop755 = guidelineTop755;
    this.carouselTourView = carouselTourView;
    this.environmentButton = environmentButton;
    this.linearContainer = linearContainer;
    this.sessionExpiredDismiss = sessionExpiredDismiss;
    this.sessionExpiredLayout = sessionExpiredLayout;
    this.sessionExpiredText = sessionExpiredText;
    this.signInButton = signInButton;
  }

  @Override
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind() received.
    return rootFrame;
  }

  /**
   * rootView must be the layout's FrameLayout root; findChildViewById searches below the root, so
   * a child is found whether it sits directly under the root or deeper in the tree.
   */
  public static LandingBinding bind(View rootView) {
    // Any missing child view leaves the block; its resource name goes into the exception below.
    int id;
    missingId: {
      id = R.id.btn_onboarding_register;
      PcOptimumButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException right after the register button is found, ahead of any missing-view
      // check on later ids.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.faq;
      PcOptimumButton faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.guideline_left_10;
      Guideline guidelineLeft10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft10 == null) {
        break missingId;
      }

      id = R.id.guideline_left_33;
      Guideline guidelineLeft33 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft33 == null) {
        break missingId;
      }

      id = R.id.guideline_right_7;
      Guideline guidelineRight7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight7 == null) {
        break missingId;
      }

      id = R.id.guideline_ring_bottom;
      Guideline guidelineRingBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRingBottom == null) {
        break missingId;
      }

      id = R.id.guideline_ring_left;
      Guideline guidelineRingLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRingLeft == null) {
        break missingId;
      }

      id = R.id.guideline_top_10;
      Guideline guidelineTop10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop10 == null) {
        break missingId;
      }

      id = R.id.guideline_top_37;
      Guideline guidelineTop37 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop37 == null) {
        break missingId;
      }

      id = R.id.guideline_top_45;
      Guideline guidelineTop45 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop45 == null) {
        break missingId;
      }

      id = R.id.guideline_top_55;
      Guideline guidelineTop55 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop55 == null) {
        break missingId;
      }

      id = R.id.guideline_top_755;
      Guideline guidelineTop755 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop755 == null) {
        break missingId;
      }

      // The custom carousel view is found the same way as framework views, so the layout entry
      // must be that class or a subclass for the assignment to succeed.
      id = R.id.landing_carousel_tour;
      LandingCarouselTourView carouselTourView = ViewBindings.findChildViewById(rootView, id);
      if (carouselTourView == null) {
        break missingId;
      }

      // The environment button is required like the others; a layout variant without it cannot be
      // bound.
      id = R.id.landing_version_environment;
      PcOptimumButton environmentButton = ViewBindings.findChildViewById(rootView, id);
      if (environmentButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.session_expired_dismiss;
      PcoImageButton sessionExpiredDismiss = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredDismiss == null) {
        break missingId;
      }

      id = R.id.session_expired_layout;
      LinearLayout sessionExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredLayout == null) {
        break missingId;
      }

      id = R.id.session_expired_text;
      PcOptimumTextView sessionExpiredText = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredText == null) {
        break missingId;
      }

      id = R.id.sign_in;
      PcOptimumButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Arguments are positional and ten of them share the Guideline type, so reordering any of
      // them still compiles but attaches a guideline to the wrong field; the order must match the
      // constructor's parameter list.
      return new LandingBinding((FrameLayout) rootView, registerButton, frameContainer, faqButton,
          guidelineLeft10, guidelineLeft33, guidelineRight7, guidelineRingBottom,
          guidelineRingLeft, guidelineTop10, guidelineTop37, guidelineTop45, guidelineTop55,
          guidelineTop755, carouselTourView, environmentButton, linearContainer,
          sessionExpiredDismiss, sessionExpiredLayout, sessionExpiredText, signInButton);
    }
    // getResourceName gives the full package:type/name form; for example, when only the sign-in
    // button is missing, it ends in id/sign_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
