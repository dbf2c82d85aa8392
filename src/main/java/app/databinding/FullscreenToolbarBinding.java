/*
 * Abstract data binding for the included fullscreen toolbar layout, holding its app bar and
 * toolbar. bind uses the library's default binding component. bindWithComponent passes the view
 * and the include_fullscreen_toolbar layout id to ViewDataBinding.bind and casts the result to
 * this type, so that layout must map to a subclass of it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.allelin.pcoptimum.android.app.ui.PcOptimumBasicToolbar;
import com.sap.mdc.loblaw.nativ.R;

public abstract class FullscreenToolbarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final PcOptimumBasicToolbar toolbar;

  protected FullscreenToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, PcOptimumBasicToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public static FullscreenToolbarBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenToolbarBinding bindWithComponent(View view,
      Object component) {
    return (FullscreenToolbarBinding)bind(component, view, R.layout.include_fullscreen_toolbar);
  }
}
