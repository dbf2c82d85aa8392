/*
 * Gives typed access to the landing carousel: a ViewPager2 of tour pages, a TabLayout used as
 * indicator dots, and a logo image. inflate creates the layout and hands it to bind. bind looks up
 * each child and throws naming the first one missing, and the private constructor only stores the
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sap.mdc.loblaw.nativ.R;

public final class LandingCarouselBinding implements ViewBinding {

  @NonNull @Override public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull private final ConstraintLayout root;

  @NonNull public final TabLayout indicatorDots;

  @NonNull public final ViewPager2 landingTourPager;

  @NonNull public final AppCompatImageView tourLogo;

  private LandingCarouselBinding(@NonNull ConstraintLayout root, @NonNull TabLayout indicatorDots,
      @NonNull ViewPager2 landingTourPager, @NonNull AppCompatImageView tourLogo) {
    this.root = root;
    this.indicatorDots = indicatorDots;
    this.landingTourPager = landingTourPager;
    this.tourLogo = tourLogo;
  }

  @NonNull
  public static LandingCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so the thrown message names whichever child is missing
      // first, checked in the order dots, pager, logo.
      id = R.id.indicator_dots;
      TabLayout indicatorDots = ViewBindings.findChildViewById(rootView, R.id.indicator_dots);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.landing_tour_pager;
      ViewPager2 landingTourPager = ViewBindings.findChildViewById(rootView, R.id.landing_tour_pager);
      if (landingTourPager == null) {
        break missingId;
      }

      id = R.id.tour_logo;
      AppCompatImageView tourLogo = ViewBindings.findChildViewById(rootView, R.id.tour_logo);
      if (tourLogo == null) {
        break missingId;
      }

      return new LandingCarouselBinding((ConstraintLayout) rootView, indicatorDots, landingTourPager,
          tourLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LandingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, because inflating with true would return the parent
    // instead of the new root. parent still supplies layout params, and the view is attached
    // manually below, so bind always receives the carousel root.
    View root = inflater.inflate(R.layout.layout_landing_carousel_pager, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
