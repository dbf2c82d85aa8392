/*
 * Binds a splash layout: a LinearLayout root holding a Lottie animation view with id
 * splash_animation, which bind looks up and requires.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.sap.mdc.loblaw.nativ.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView splashAnimation;

  /**
   * The root cast to LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  private SplashBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView splashAnimation, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.splashAnimation = splashAnimation;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.splash_animation;
      LottieAnimationView splashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (splashAnimation == null) {
        break missingId;
      }

      // The cast happens only after the animation view is found. A missing animation is therefore
      // reported by name even when the root also has the wrong type.
      LinearLayout container = (LinearLayout) rootView;

      return new SplashBinding((LinearLayout) rootView, splashAnimation, container);
    }
    // Only a missing splash_animation leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
