/*
 * View binding for a RelativeLayout root holding a coordinator, a main linear layout, two review
 * views and an included join-verify layout. bind checks each child id in turn and throws with the
 * resource name of the first one missing. The included layout is found as a plain View and then
 * wrapped by JoinVerifyBinding.bind, which checks that layout's own children. The root doubles as
 * joinHouseholdLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view.ReviewJoinHouseholdView;
import com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view.ReviewLeaveHouseholdView;
import com.sap.mdc.loblaw.nativ.R;

public final class JoinHouseholdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout joinHouseholdLayout;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * A nested binding for the included layout, not a view; its children are reached through it.
   */
  @NonNull
  public final JoinVerifyBinding layoutJoinVerify;

  @NonNull
  public final ReviewJoinHouseholdView reviewJoinHousehold;

  @NonNull
  public final ReviewLeaveHouseholdView reviewLeaveHousehold;

  private JoinHouseholdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout joinHouseholdLayout, @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull LinearLayout mainLayout, @NonNull JoinVerifyBinding layoutJoinVerify,
      @NonNull ReviewJoinHouseholdView reviewJoinHousehold,
      @NonNull ReviewLeaveHouseholdView reviewLeaveHousehold) {
    this.rootView = rootView;
    this.joinHouseholdLayout = joinHouseholdLayout;
    this.layoutCoordinator = layoutCoordinator;
    this.mainLayout = mainLayout;
    this.layoutJoinVerify = layoutJoinVerify;
    this.reviewJoinHousehold = reviewJoinHousehold;
    this.reviewLeaveHousehold = reviewLeaveHousehold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinHouseholdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly. A root that is not a RelativeLayout fails with
      // ClassCastException before any id check.
      RelativeLayout joinHouseholdLayout = (RelativeLayout) rootView;

      id = R.id.coordinator;
      CoordinatorLayout layoutCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoordinator == null) {
        break missingId;
      }

      id = R.id.layout_join_household_main;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.layout_join_verify;
      // Typed as View because the include's root type is handled by JoinVerifyBinding.
      View layoutJoinVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinVerify == null) {
        break missingId;
      }
      // This call can itself throw for views missing inside the included layout, before the
      // remaining checks here run.
      JoinVerifyBinding binding_layoutJoinVerify = JoinVerifyBinding.bind(layoutJoinVerify);

      id = R.id.review_join_household;
      ReviewJoinHouseholdView reviewJoinHousehold = ViewBindings.findChildViewById(rootView, id);
      if (reviewJoinHousehold == null) {
        break missingId;
      }

      id = R.id.review_leave_household;
      ReviewLeaveHouseholdView reviewLeaveHousehold = ViewBindings.findChildViewById(rootView, id);
      if (reviewLeaveHousehold == null) {
        break missingId;
      }

      // rootView and joinHouseholdLayout are passed as the same object.
      return new JoinHouseholdBinding((RelativeLayout) rootView, joinHouseholdLayout,
          layoutCoordinator, mainLayout, binding_layoutJoinVerify, reviewJoinHousehold,
          reviewLeaveHousehold);
    }
    // id still holds the lookup that failed, for example R.id.review_join_household if that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
