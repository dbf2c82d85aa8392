/*
 * View binding for the dashboard_component_offer layout: a ConstraintLayout root with a background
 * image, a RecyclerView carousel and an included title layout. The included layout is wrapped in
 * its own DashboardTitleBinding. Children are looked up in a fixed order, and the first missing
 * one is reported by resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

public final class DashboardOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final RecyclerView carousel;

  /**
   * Wraps the whole included title layout rather than a single view.
   */
  @NonNull
  public final DashboardTitleBinding title;

  private DashboardOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull RecyclerView carousel,
      @NonNull DashboardTitleBinding title) {
    this.rootView = rootView;
    this.background = background;
    this.carousel = carousel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params still come from the parent, then attaches on request. A
    // null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.dashboard_component_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardOfferBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception below.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.carousel;
      RecyclerView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View, because the next step builds the title binding from it.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Can still throw after the checks above pass, if a view the title layout requires is absent
      // inside it.
      DashboardTitleBinding binding_title = DashboardTitleBinding.bind(title);

      return new DashboardOfferBinding((ConstraintLayout) rootView, background, carousel,
          binding_title);
    }
    // id still holds the failed lookup, so an absent carousel produces a message naming
    // R.id.carousel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
