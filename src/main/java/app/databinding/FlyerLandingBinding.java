/*
 * Gives typed access to the flyers screen content through bind only. There is no inflate, so the
 * caller passes a root that is already inflated. bind looks up the search app bar first and wraps
 * it in FlyerSearchAppBarBinding, whose own bind throws if any of its four children is missing;
 * then it finds seven more views in order. The first missing id aborts the lookup with a
 * NullPointerException that names it. getRoot returns the bound root as a FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

/**
 * View binding of the flyers screen's content (the container of layout_flyers_landing_container):
 * the search app bar, the place predictions, the result count, the list/map pager and its toggle.
 */
public final class FlyerLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlyerSearchAppBarBinding appBar;

  @NonNull
  public final PcOptimumTextView flyerCount;

  @NonNull
  public final LinearLayout flyerLayout;

  @NonNull
  public final ViewPager flyerPager;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final ImageButton mapButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchLocations;

  private FlyerLandingBinding(@NonNull FrameLayout rootView, @NonNull FlyerSearchAppBarBinding appBar,
      @NonNull PcOptimumTextView flyerCount, @NonNull LinearLayout flyerLayout,
      @NonNull ViewPager flyerPager, @NonNull View loadingView, @NonNull ImageButton mapButton,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView searchLocations) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flyerCount = flyerCount;
    this.flyerLayout = flyerLayout;
    this.flyerPager = flyerPager;
    this.loadingView = loadingView;
    this.mapButton = mapButton;
    this.searchLayout = searchLayout;
    this.searchLocations = searchLocations;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyerLandingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup under way, and a break carries it to the error message
    // below. For example, with no map_button, the first five lookups succeed and id is left at
    // map_button.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binding the app bar here means a search_view missing inside it throws from
      // FlyerSearchAppBarBinding.bind, naming search_view, before flyer_count is checked.
      FlyerSearchAppBarBinding binding_appBar = FlyerSearchAppBarBinding.bind(appBar);
      id = R.id.flyer_count;
      PcOptimumTextView flyerCount = ViewBindings.findChildViewById(rootView, id);
      if (flyerCount == null) {
        break missingId;
      }
      id = R.id.flyer_layout;
      LinearLayout flyerLayout = ViewBindings.findChildViewById(rootView, id);
      if (flyerLayout == null) {
        break missingId;
      }
      id = R.id.flyer_pager;
      ViewPager flyerPager = ViewBindings.findChildViewById(rootView, id);
      if (flyerPager == null) {
        break missingId;
      }
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.map_button;
      ImageButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }
      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      id = R.id.search_locations;
      RecyclerView searchLocations = ViewBindings.findChildViewById(rootView, id);
      if (searchLocations == null) {
        break missingId;
      }
      // The cast requires a FrameLayout root and throws ClassCastException otherwise. It is
      // reached only when all eight lookups have succeeded.
      return new FlyerLandingBinding((FrameLayout) rootView, binding_appBar, flyerCount, flyerLayout,
          flyerPager, loadingView, mapButton, searchLayout, searchLocations);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
