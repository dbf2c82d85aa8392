/*
 * Wraps an inflated view tree whose root is an AccessibleLinearLayout and exposes its one icon
 * child as a typed field. bind looks up the icon by id, reuses the root itself as
 * layoutDontShowAgain, and throws a NullPointerException naming the id if the icon is absent.
 */
package app.offers.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIds;
import pco.offers.views.AccessibleLinearLayout;

public final class DontShowAgainBinding implements ViewBinding {

  @NonNull
  private final AccessibleLinearLayout rootView;

  @NonNull
  public final AppCompatImageView dontShowAgainIcon;

  @NonNull
  public final AccessibleLinearLayout layoutDontShowAgain;

  private DontShowAgainBinding(@NonNull AccessibleLinearLayout rootView,
      @NonNull AppCompatImageView dontShowAgainIcon,
      @NonNull AccessibleLinearLayout layoutDontShowAgain) {
    this.rootView = rootView;
    this.dontShowAgainIcon = dontShowAgainIcon;
    this.layoutDontShowAgain = layoutDontShowAgain;
  }

  @Override
  @NonNull
  public AccessibleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DontShowAgainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup to the shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = ResourceIds.dont_show_again_icon;
      AppCompatImageView dontShowAgainIcon = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainIcon == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast and stored twice, as rootView and
      // layoutDontShowAgain, so a root of another type throws ClassCastException.
      AccessibleLinearLayout layoutDontShowAgain = (AccessibleLinearLayout) rootView;

      return new DontShowAgainBinding((AccessibleLinearLayout) rootView, dontShowAgainIcon,
          layoutDontShowAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
