/*
 * Binds the views of the dashboard error card layout to typed fields. inflate builds the view tree
 * from dashboard_component_error and passes it to bind. bind looks up each required child by id
 * and throws a NullPointerException naming the first absent id. When all children are found, it
 * returns an instance holding the root card and its four children.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class DashboardErrorBinding implements androidx.viewbinding.ViewBinding {
  private final CardView root;

  public final AppCompatImageView background;

  public final PcOptimumTextView desc;

  public final Guideline guideline;

  public final PcOptimumTextView title;

  private DashboardErrorBinding(CardView rootView,
      AppCompatImageView background, PcOptimumTextView desc,
      Guideline guideline, PcOptimumTextView title) {
    this.root = rootView;
    this.background = background;
    this.desc = desc;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static DashboardErrorBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of this block. The code
    // after the block then reports the first missing view in lookup order: background, then desc,
    // then guideline, then title.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.desc;
      PcOptimumTextView desc = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView title = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found, so a root that is not a
      // CardView throws ClassCastException.
      return new DashboardErrorBinding((CardView) rootView, background, desc, guideline,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DashboardErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params and does not receive the view. The
    // view is added just below only when attachToParent is set, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.dashboard_component_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
