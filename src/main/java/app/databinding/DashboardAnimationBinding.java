/*
 * Wraps the dashboard animation layout, whose root must be a LinearLayout containing the animation
 * view, in a typed binding. inflate builds the view tree and passes it to bind. bind finds the
 * animation view by id and either returns the binding or throws a NullPointerException naming the
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sap.mdc.loblaw.nativ.R;

public final class DashboardAnimationBinding implements ViewBinding {
  public final LottieAnimationView animationView;

  private final LinearLayout rootView;

  private DashboardAnimationBinding(LinearLayout rootView,
      LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DashboardAnimationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards, so bind still receives
    // the layout's own root; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dashboard_component_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashboardAnimationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.animation_container;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new DashboardAnimationBinding((LinearLayout) rootView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
