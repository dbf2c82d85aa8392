/*
 * Binds a layout with a scrolling RecyclerView and an included toolbar. bind casts the root to
 * ConstraintLayout, finds the list and the included toolbar by ID, and wraps the toolbar in
 * FullscreenToolbarBinding. It throws a NullPointerException naming the first ID it cannot find.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sap.mdc.loblaw.nativ.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView scrollList;

  @NonNull
  public final FullscreenToolbarBinding toolbar;

  private ScrollToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView scrollList, @NonNull FullscreenToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.scrollList = scrollList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not the missing-view exception; layout ends up the same object as
      // rootView.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.scroll;
      RecyclerView scrollList = ViewBindings.findChildViewById(rootView, id);
      if (scrollList == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      View topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children and can throw by itself for IDs inside
      // that subtree.
      FullscreenToolbarBinding binding_toolbar = FullscreenToolbarBinding.bind(topToolbar);

      return new ScrollToolbarBinding((ConstraintLayout) rootView, layout, scrollList,
          binding_toolbar);
    }
    // id still holds the last ID tried, so the message names either scroll or topToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
