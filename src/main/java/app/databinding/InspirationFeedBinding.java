/*
 * Wraps an adapter layout whose root is a single feed view, exposed both as the root and as feed.
 * inflate creates it unattached, adds it to the parent when attachToParent is true, and passes it
 * to bind, which does no child lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allelin.pcoptimum.android.app.core.ui.view.views.InspirationFeedView;
import com.sap.mdc.loblaw.nativ.R;

public final class InspirationFeedBinding implements ViewBinding {
  @NonNull
  private final InspirationFeedView rootView;

  @NonNull
  public final InspirationFeedView feed;

  private InspirationFeedBinding(@NonNull InspirationFeedView rootView,
      @NonNull InspirationFeedView feed) {
    this.rootView = rootView;
    this.feed = feed;
  }

  @Override
  @NonNull
  public InspirationFeedView getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationFeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_inspiration_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationFeedBinding bind(@NonNull View rootView) {
    // Only a null root or a root of another view type can make bind fail. A null root throws here;
    // a root of another type throws at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    InspirationFeedView view = (InspirationFeedView) rootView;
    return new InspirationFeedBinding((InspirationFeedView) rootView, view);
  }
}
