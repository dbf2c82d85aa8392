/*
 * Abstract data binding that exposes four views of layout_initial_offers as public fields. The
 * protected constructor receives them from a subclass. The bind methods attach to a view that is
 * already inflated. The one-argument form passes the default component. The other asks
 * ViewDataBinding.bind for the binding tied to this layout id and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view.InitialOffersViewPager;
import com.allelin.pcoptimum.android.app.ui.designsystem.DSProgressBar;
import com.sap.mdc.loblaw.nativ.R;

/**
 * Data binding for layout_initial_offers, bound to a view that already exists rather than inflated
 * here.
 */
public abstract class LayoutInitialOffersBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final FrameLayout initialOffersTitle;

  public final InitialOffersViewPager initialOffersViewpager;

  public final DSProgressBar progressSpinner;

  protected LayoutInitialOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout pagerContainer, InitialOffersViewPager offersPager,
      DSProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    // The parameter pagerContainer fills initialOffersTitle and offersPager fills
    // initialOffersViewpager, so argument order, not the names, decides which field gets which
    // view.
    this.initialOffersTitle = pagerContainer;
    this.initialOffersViewpager = offersPager;
    this.progressSpinner = progressBar;
  }

  /**
   * Uses the default DataBindingComponent.
   */
  public static LayoutInitialOffersBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInitialOffersBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from layout_initial_offers.
    return (LayoutInitialOffersBinding)ViewDataBinding.bind(component, view, R.layout.layout_initial_offers);
  }
}
