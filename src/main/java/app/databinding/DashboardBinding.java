/*
 * Binds the dashboard layout, whose root is a MaterialSwipeRefreshView, into typed fields,
 * including a nested RecyclerBinding for the body. bind resolves each child by id and throws with
 * the resource name of the first one missing. The root is exposed both through getRoot and as
 * swipeRefresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cjj.MaterialSwipeRefreshView;
import com.allelin.pcoptimum.android.app.feature.dashboard.ui.view.DashboardAppBarLayout;
import com.sap.mdc.loblaw.nativ.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final MaterialSwipeRefreshView rootView;

  /**
   * Wraps the view found under component_body instead of exposing it directly.
   */
  @NonNull
  public final RecyclerBinding componentBody;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DashboardAppBarLayout dashboardAppBar;

  @NonNull
  public final MaterialSwipeRefreshView swipeRefresh;

  private DashboardBinding(@NonNull MaterialSwipeRefreshView rootView,
      @NonNull RecyclerBinding componentBody,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DashboardAppBarLayout dashboardAppBar, @NonNull MaterialSwipeRefreshView swipeRefresh
  ) {
    this.rootView = rootView;
    this.componentBody = componentBody;
    this.coordinatorLayout = coordinatorLayout;
    this.dashboardAppBar = dashboardAppBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public MaterialSwipeRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.component_body;
      View componentBody = ViewBindings.findChildViewById(rootView, id);
      if (componentBody == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup succeeds; RecyclerBinding.bind casts
      // the view to RecyclerView, so a body of another type fails here with ClassCastException.
      RecyclerBinding binding_componentBody = RecyclerBinding.bind(componentBody);

      // The root is the swipe-refresh view itself, so it needs no lookup.
      MaterialSwipeRefreshView swipeRefresh = (MaterialSwipeRefreshView) rootView;

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_app_bar;
      DashboardAppBarLayout dashboardAppBar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAppBar == null) {
        break missingId;
      }

      return new DashboardBinding((MaterialSwipeRefreshView) rootView, binding_componentBody,
          coordinatorLayout, dashboardAppBar, swipeRefresh);
    }
    // Only a break lands here; id holds whichever of component_body, coordinator_layout or
    // dashboard_app_bar was looked up last and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
