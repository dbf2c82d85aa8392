/*
 * Holds typed references for a collapsing toolbar layout that contains a nested header layout and
 * a toolbar. bind treats the root itself as the collapsing toolbar. It finds the header view and
 * wraps it in a GreetingHeaderBinding, so the header's contents are reached through the header
 * field, and then finds the toolbar. A missing view throws with its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sap.mdc.loblaw.nativ.R;

public final class DashboardAppbarBinding implements ViewBinding {
  private final CollapsingToolbarLayout rootView;

  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is a nested binding, not a view; its root is the view found under the header id.
   */
  public final GreetingHeaderBinding header;

  public final Toolbar toolbar;

  private DashboardAppbarBinding(CollapsingToolbarLayout rootView,
      CollapsingToolbarLayout collapsingToolbar, GreetingHeaderBinding header,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  public static DashboardAppbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_component_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashboardAppbarBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root serves as collapsingToolbar, so the layout root must be a CollapsingToolbarLayout
      // or this cast throws.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built here, before the toolbar lookup, so it is created even when
      // the toolbar turns out to be missing and the method throws.
      GreetingHeaderBinding bindingHeader = GreetingHeaderBinding.bind(header);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DashboardAppbarBinding((CollapsingToolbarLayout) rootView, collapsingToolbar,
          bindingHeader, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
