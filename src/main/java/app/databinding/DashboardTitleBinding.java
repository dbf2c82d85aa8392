/*
 * Binds the dashboard title layout's LinearLayout root to a background image, two plain views and
 * two text views. inflate always inflates without attaching, adds the view to the parent itself
 * when asked, and hands the root to bind. bind resolves all five children in a fixed order and
 * throws a NullPointerException naming the first absent id. A layout that lacks one of these views
 * therefore fails at bind time, not on later field access.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class DashboardTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  /**
   * Typed as plain View, so a view of any class with id dummy_bottom satisfies the lookup.
   */
  @NonNull
  public final View dummyBottom;

  @NonNull
  public final View spacer;

  @NonNull
  public final PcOptimumTextView subtitle;

  @NonNull
  public final PcOptimumTextView title;

  private DashboardTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView background, @NonNull View dummyBottom, @NonNull View spacer,
      @NonNull PcOptimumTextView subtitle, @NonNull PcOptimumTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.dummyBottom = dummyBottom;
    this.spacer = spacer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent produce the root's layout params
    // without the view being added twice.
    View root = inflater.inflate(R.layout.dashboard_component_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTitleBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The lookup order matters only for the message. If both dummy_bottom and title are absent,
      // the exception names dummy_bottom because the search stops there.
      id = R.id.dummy_bottom;
      View dummyBottom = ViewBindings.findChildViewById(rootView, id);
      if (dummyBottom == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      PcOptimumTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DashboardTitleBinding((LinearLayout) rootView, background, dummyBottom, spacer,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
