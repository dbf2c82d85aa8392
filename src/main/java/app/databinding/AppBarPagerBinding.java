/*
 * Maps the points layout to typed fields. inflate builds the layout without attaching it, adds it
 * to the parent if asked, and then hands the new root to bind. bind looks up the app bar and wraps
 * it in its own PointsAppBarBinding, then finds the pager. The first id that cannot be found ends
 * the lookup with a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sap.mdc.loblaw.nativ.R;

/**
 * View binding for the points screen (layout_points): the collapsing app bar with the rewards and
 * transactions tabs, and the pager holding the two tab pages.
 */
public final class AppBarPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PointsAppBarBinding appBar;

  @NonNull
  public final ViewPager pager;

  private AppBarPagerBinding(@NonNull FrameLayout rootView, @NonNull PointsAppBarBinding appBar,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root; attaching happens afterwards through addView. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar is bound from its own root, so a child missing inside it throws from
      // PointsAppBarBinding.bind before the pager is looked up.
      PointsAppBarBinding binding_appBar = PointsAppBarBinding.bind(appBar);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new AppBarPagerBinding((FrameLayout) rootView, binding_appBar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
