/*
 * Abstract data binding that exposes a coordinator layout and one button as fields. bind(View)
 * supplies the default binding component to the two-argument form, which binds the view for this
 * layout resource and casts the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public abstract class ConversionClaimedBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final PcOptimumButton pcOptimumButton;

  protected ConversionClaimedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, PcOptimumButton pcOptimumButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.pcOptimumButton = pcOptimumButton;
  }

  public static ConversionClaimedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversionClaimedBinding bind(View view, Object component) {
    return (ConversionClaimedBinding)bind(component, view, R.layout.layout_conversion_claimed_by_me);
  }
}
