/*
 * Binds an app bar whose root is an AppBarLayout holding a collapsing toolbar, a tab layout with
 * two tab items, a toolbar and a banner title. bind casts the root first, then looks up six views
 * by id in order. The first one missing ends bind with a NullPointerException that names it. The
 * private constructor only stores the references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.allelin.pcoptimum.android.app.ui.PcoTabItem;
import com.allelin.pcoptimum.android.app.ui.PcoTabLayout;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointsAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The root itself, cast in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final PcoTabLayout tabLayout;

  @NonNull
  public final PcoTabItem tabRewards;

  @NonNull
  public final PcoTabItem tabTransactions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PcOptimumTextView bannerTitle;

  private PointsAppBarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull PcoTabLayout tabLayout, @NonNull PcoTabItem tabRewards,
      @NonNull PcoTabItem tabTransactions, @NonNull Toolbar toolbar,
      @NonNull PcOptimumTextView bannerTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.tabLayout = tabLayout;
    this.tabRewards = tabRewards;
    this.tabTransactions = tabTransactions;
    this.toolbar = toolbar;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast before any lookup. A root that is not an AppBarLayout throws
   * ClassCastException at once, and no resource name is built.
   */
  @NonNull
  public static PointsAppBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      PcoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The two tab items are looked up from the root, not from tabLayout, so they are found
      // wherever they sit under the root.
      id = R.id.tab_rewards;
      PcoTabItem tabRewards = ViewBindings.findChildViewById(rootView, id);
      if (tabRewards == null) {
        break missingId;
      }

      id = R.id.tab_transactions;
      PcoTabItem tabTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tabTransactions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_banner_title;
      PcOptimumTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      return new PointsAppBarBinding((AppBarLayout) rootView, appBarLayout, collapsingToolbar,
          tabLayout, tabRewards, tabTransactions, toolbar, bannerTitle);
    }
    // id holds the last value assigned before the break. The root cast never assigns it, so the
    // message always names one of the six lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
