/*
 * Binds the charities screen's view tree to typed fields: bind() looks up each required child of a
 * root CoordinatorLayout by resource id and hands the results to the private constructor. The
 * lookups run in a fixed order and stop at the first absent view, whose resource name is reported
 * in a NullPointerException, so a returned binding never holds a null child. The root is exposed
 * through getRoot() and also as coordinatorContainer.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.allelin.pcoptimum.android.app.ui.PcOptimumBasicToolbar;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.AccessibleLinearLayout;
import pco.offers.views.PcOptimumButton;

public final class CharitiesBinding implements ViewBinding {
  /**
   * Same object as coordinatorContainer; kept private and returned by getRoot().
   */
  private final CoordinatorLayout rootCoordinator;

  public final AppBarLayout appBarLayout;

  public final RecyclerView charitiesList;

  public final NestedScrollView emptyScrollView;

  public final NestedScrollView fullScrollView;

  public final CoordinatorLayout coordinatorContainer;

  public final AccessibleLinearLayout learnMoreLayout;

  public final PcOptimumButton retryButton;

  public final PcOptimumBasicToolbar toolbar;

  private CharitiesBinding(CoordinatorLayout rootCoordinator,
      AppBarLayout appBarLayout, RecyclerView charitiesList,
      NestedScrollView emptyScrollView, NestedScrollView fullScrollView,
      CoordinatorLayout coordinatorContainer,
      AccessibleLinearLayout learnMoreLayout, PcOptimumButton retryButton,
      PcOptimumBasicToolbar toolbar) {
    this.rootCoordinator = rootCoordinator;
    this.appBarLayout = appBarLayout;
    this.charitiesList = charitiesList;
    this.emptyScrollView = emptyScrollView;
    this.fullScrollView = fullScrollView;
    this.coordinatorContainer = coordinatorContainer;
    this.learnMoreLayout = learnMoreLayout;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootCoordinator;
  }

  /**
   * Expects rootView to be the CoordinatorLayout root of this layout; any other type fails the
   * casts below with ClassCastException rather than the missing-view exception.
   */
  public static CharitiesBinding bind(View rootView) {
    // Any missing child view leaves the block; its resource name goes into the exception below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.charities;
      RecyclerView charitiesList = ViewBindings.findChildViewById(rootView, id);
      if (charitiesList == null) {
        break missingId;
      }

      id = R.id.empty;
      NestedScrollView emptyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emptyScrollView == null) {
        break missingId;
      }

      id = R.id.full;
      NestedScrollView fullScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fullScrollView == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check is done; a root that is not a
      // CoordinatorLayout throws ClassCastException here, after the four lookups above have
      // passed.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      id = R.id.learn_more;
      AccessibleLinearLayout learnMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLayout == null) {
        break missingId;
      }

      id = R.id.retry;
      PcOptimumButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PcOptimumBasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so both fields refer to one
      // view.
      return new CharitiesBinding((CoordinatorLayout) rootView, appBarLayout, charitiesList,
          emptyScrollView, fullScrollView, coordinatorContainer, learnMoreLayout, retryButton,
          toolbar);
    }
    // id holds the id of the lookup that failed, because each step assigns id before its lookup;
    // for example, when only the retry button is absent, id is R.id.retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
