/*
 * Wraps the leave-household screen, whose root must be a CoordinatorLayout, exposing that root
 * again as rootLayout alongside the leave button and scroll view. bind casts the root before any
 * lookup, so a wrong root type fails with ClassCastException first.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public final class LeaveHouseholdBinding implements ViewBinding {
  public final CoordinatorLayout rootLayout;

  public final PcOptimumButton leaveHouseholdButton;

  public final NestedScrollView scrollView;

  private final CoordinatorLayout rootView;

  private LeaveHouseholdBinding(CoordinatorLayout rootView,
      CoordinatorLayout rootLayout, PcOptimumButton leaveHouseholdButton,
      NestedScrollView scrollView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.leaveHouseholdButton = leaveHouseholdButton;
    this.scrollView = scrollView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in order and stop at the first missing view. id then holds that view's resource
   * id, which becomes the NullPointerException message; for example, the message ends in
   * id/leave_household when the button is absent.
   */
  public static LeaveHouseholdBinding bind(View rootView) {
    int id;
    missingId: {
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.leave_household;
      PcOptimumButton leaveHouseholdButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveHouseholdButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new LeaveHouseholdBinding(rootLayout, rootLayout, leaveHouseholdButton,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
