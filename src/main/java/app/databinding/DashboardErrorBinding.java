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

/**
 * Binding for the dashboard error card; bind succeeds only if all four children are found.
 */
public final class DashboardErrorBinding implements androidx.viewbinding.ViewBinding {
  private final CardView root;

  public final AppCompatImageView backgroundImage;

  public final PcOptimumTextView descText;

  public final Guideline guideline;

  public final PcOptimumTextView titleText;

  private DashboardErrorBinding(CardView rootView,
      AppCompatImageView backgroundImage, PcOptimumTextView descText,
      Guideline guideline, PcOptimumTextView titleText) {
    this.root = rootView;
    this.backgroundImage = backgroundImage;
    this.descText = descText;
    this.guideline = guideline;
    this.titleText = titleText;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  /**
   * Children are looked up in order. The first null leaves the labelled block with id still
   * holding that view's id, and the error names it.
   */
  public static DashboardErrorBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.desc;
      PcOptimumTextView descText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView titleText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this throws ClassCastException, but only after all
      // four lookups succeed.
      return new DashboardErrorBinding((CardView) rootView, backgroundImage, descText, guideline,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DashboardErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dashboard_component_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
