/*
 * Holds the views of a frame-rooted logo layout: inflate builds the view tree, and bind checks
 * that its one required image child exists before wrapping root and child together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

public final class CardLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView logoImageView;

  private CardLogoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView logoImageView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params. The view is
    // added below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.load_to_card_logo_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLogoBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.logo_image_view;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      return new CardLogoBinding((FrameLayout) rootView, logoImageView);
    }
    // id still holds the id whose lookup failed, so the message names the missing resource in its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
