/*
 * Holds only the dashboard loading layout's ScrollView root. inflate adds the root to the parent
 * when asked and then wraps it, and no children are looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sap.mdc.loblaw.nativ.R;

public final class DashboardLoadingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private DashboardLoadingBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardLoadingBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException whose message is "rootView". A non-null
    // root that is not a ScrollView fails at the cast on the next line instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DashboardLoadingBinding((ScrollView) rootView);
  }
}
