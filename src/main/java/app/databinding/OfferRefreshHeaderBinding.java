/*
 * Abstract data binding base for the offer refresh header, exposing its Lottie animation view.
 * Both inflate methods create the view_offer_refresh_header layout, and the shorter one uses the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sap.mdc.loblaw.nativ.R;

public abstract class OfferRefreshHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  protected OfferRefreshHeaderBinding(Object bindingComponent, View root, int localFieldCount,
      LottieAnimationView animationView) {
    super(bindingComponent, root, localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static OfferRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout and returns its binding, typed here as this class. When
    // attachToParent is false, parent only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_offer_refresh_header, parent, attachToParent, component);
  }
}
