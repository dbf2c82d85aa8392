/*
 * Gives typed access to the four children of the flyers search app bar. bind looks them up in a
 * fixed order under the given root and stops at the first one that is missing, throwing
 * NullPointerException with its resource name. Otherwise it casts the root to AppBarLayout and
 * keeps all four views. FlyerLandingBinding calls bind on the view it found under the app_bar id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.PcoSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

/**
 * View binding of the flyers screen's search app bar (layout_flyers_search_app_bar).
 */
public final class FlyerSearchAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LinearLayout appBarBackground;

  @NonNull
  public final PcOptimumTextView cancelSearch;

  @NonNull
  public final PcOptimumTextView clearSearch;

  @NonNull
  public final PcoSearchView searchView;

  private FlyerSearchAppBarBinding(@NonNull AppBarLayout rootView, @NonNull LinearLayout appBarBackground,
      @NonNull PcOptimumTextView cancelSearch, @NonNull PcOptimumTextView clearSearch,
      @NonNull PcoSearchView searchView) {
    this.rootView = rootView;
    this.appBarBackground = appBarBackground;
    this.cancelSearch = cancelSearch;
    this.clearSearch = clearSearch;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyerSearchAppBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the missing child. For example, if
    // clear_search is absent, two lookups succeed and id is left at clear_search.
    missingId: {
      id = R.id.app_bar_background;
      LinearLayout appBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (appBarBackground == null) {
        break missingId;
      }
      id = R.id.cancel_search;
      PcOptimumTextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }
      id = R.id.clear_search;
      PcOptimumTextView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }
      id = R.id.search_view;
      PcoSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not an AppBarLayout; this runs only after all
      // four children have been found.
      return new FlyerSearchAppBarBinding((AppBarLayout) rootView, appBarBackground, cancelSearch,
          clearSearch, searchView);
    }
    // Reached only through a break; the resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
