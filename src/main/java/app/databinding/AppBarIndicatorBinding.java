/*
 * Binds an app bar layout to three child views: two image views and a subtitle toolbar. The static
 * bind method finds each child, then calls the private constructor, which only stores the
 * references; getRoot returns the same root that was passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.allelin.pcoptimum.android.app.ui.PcOptimumSubtitleToolbar;
import com.sap.mdc.loblaw.nativ.R;

public final class AppBarIndicatorBinding implements ViewBinding {

  @NonNull @Override public AppBarLayout getRoot() {
    return root;
  }

  @NonNull private final AppBarLayout root;

  @NonNull public final ImageView circle;

  @NonNull public final ImageView dot;

  @NonNull public final PcOptimumSubtitleToolbar toolbar;

  private AppBarIndicatorBinding(@NonNull AppBarLayout root, @NonNull ImageView circle,
      @NonNull ImageView dot, @NonNull PcOptimumSubtitleToolbar toolbar) {
    this.root = root;
    this.circle = circle;
    this.dot = dot;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarIndicatorBinding bind(@NonNull View rootView) {
    // Set before each search, so when a child is missing the exception after the labeled block
    // reports that ID; for example, with circle present and dot absent, the message names dot.
    int id;
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, R.id.circle);
      if (circle == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, R.id.dot);
      if (dot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PcOptimumSubtitleToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be an AppBarLayout; any other root type throws
      // ClassCastException here, even after all three children were found.
      return new AppBarIndicatorBinding((AppBarLayout) rootView, circle, dot, toolbar);
    }
    // Turns the numeric ID into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
