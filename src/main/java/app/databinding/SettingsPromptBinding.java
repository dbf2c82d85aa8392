/*
 * Wraps an inflated settings prompt whose root is a ConstraintLayout, exposing body, dismiss and
 * title text, a header image and an open-settings button. bind looks up each required child in a
 * fixed order, then either throws, naming the first missing id, or builds the binding. The root
 * doubles as contentLayout.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class SettingsPromptBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PcOptimumTextView bodyText;

  @NonNull
  public final PcOptimumTextView dismissText;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final PcOptimumButton openSettingsButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PcOptimumTextView titleText;

  private SettingsPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull PcOptimumTextView bodyText, @NonNull PcOptimumTextView dismissText,
      @NonNull AppCompatImageView headerImage, @NonNull PcOptimumButton openSettingsButton,
      @NonNull ConstraintLayout contentLayout, @NonNull PcOptimumTextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.dismissText = dismissText;
    this.headerImage = headerImage;
    this.openSettingsButton = openSettingsButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPromptBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view. For
    // example, a layout without the dismiss view reports the dismiss id even though body was
    // found.
    int id;
    missingId: {
      id = R.id.body;
      PcOptimumTextView bodyText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.dismiss;
      PcOptimumTextView dismissText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.open_settings;
      PcOptimumButton openSettingsButton = (PcOptimumButton) ViewBindings.findChildViewById(rootView, id);
      if (openSettingsButton == null) {
        break missingId;
      }

      // The root is cast here, after the first four lookups but before title. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only once those four views are
      // present. contentLayout and rootView are the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      PcOptimumTextView titleText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SettingsPromptBinding((ConstraintLayout) rootView, bodyText, dismissText,
          headerImage, openSettingsButton, contentLayout, titleText);
    }
    // The numeric id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
