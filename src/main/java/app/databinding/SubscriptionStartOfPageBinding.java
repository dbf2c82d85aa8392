/*
 * Binds the viewholder_subscription_start_of_page layout, a LinearLayout root with three text
 * views. inflate builds the layout and passes its root to bind. bind finds body, sub_title and
 * title in that order and throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionStartOfPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PcOptimumTextView body;

  @NonNull
  public final PcOptimumTextView subTitle;

  @NonNull
  public final PcOptimumTextView title;

  private SubscriptionStartOfPageBinding(@NonNull LinearLayout rootView,
      @NonNull PcOptimumTextView body, @NonNull PcOptimumTextView subTitle,
      @NonNull PcOptimumTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast only in the constructor call, after all three lookups, so a missing text view
   * is named before a wrong root type is noticed.
   */
  @NonNull
  public static SubscriptionStartOfPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.body;
      PcOptimumTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.sub_title;
      PcOptimumTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SubscriptionStartOfPageBinding((LinearLayout) rootView, body, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes false to the inflater, so the returned view is the new layout's root rather than
   * parent; parent, if given, still supplies layout params. Attaching is left to addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static SubscriptionStartOfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_subscription_start_of_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
