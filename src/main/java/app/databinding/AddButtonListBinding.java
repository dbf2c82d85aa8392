/*
 * Wraps a CoordinatorLayout root that holds a floating add button and a RecyclerView. Only bind is
 * offered: it finds both by id and throws with the name of the first one that is missing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sap.mdc.loblaw.nativ.R;

public final class AddButtonListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final RecyclerView scrollList;

  private AddButtonListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull CoordinatorLayout layout,
      @NonNull RecyclerView scrollList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.layout = layout;
    this.scrollList = scrollList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddButtonListBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.add;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The layout field is the root itself, not a child, so layout and getRoot() return the same
      // view. If the root is some other type, this cast throws ClassCastException before the list
      // is searched for.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      // Reached only after the add button was found, so a missing list reports the scroll id.
      id = R.id.scroll;
      RecyclerView scrollList = ViewBindings.findChildViewById(rootView, id);
      if (scrollList == null) {
        break missingId;
      }

      return new AddButtonListBinding((CoordinatorLayout) rootView, addButton, layout, scrollList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
