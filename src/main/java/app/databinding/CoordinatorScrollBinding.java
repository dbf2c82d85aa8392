/*
 * Holds a layout whose root is a CoordinatorLayout containing a RecyclerView, and exposes both
 * views as fields with no data binding. bind is the only way to build it, and it fails at once
 * when the list view is absent.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

public final class CoordinatorScrollBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView scrollList;

  private CoordinatorScrollBinding(CoordinatorLayout rootView,
      CoordinatorLayout coordinatorLayout, RecyclerView scrollList) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollList = scrollList;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CoordinatorScrollBinding bind(View rootView) {
    // The root is cast directly, so a view of any other type throws ClassCastException; rootView
    // and coordinatorLayout end up as the same object.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    RecyclerView scrollList = ViewBindings.findChildViewById(rootView, R.id.scroll);
    // If the scroll view is missing, bind throws with the id's resource name in the message.
    if (scrollList == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.scroll);

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CoordinatorScrollBinding((CoordinatorLayout) rootView, coordinatorLayout,
        scrollList);
  }
}
