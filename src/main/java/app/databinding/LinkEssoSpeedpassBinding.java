/*
 * Abstract data binding that exposes the views of a screen with a scroll view, logo and arrow
 * images, four text views, a divider and a not-now button. bind(View) passes the default binding
 * component to the deprecated two-argument form. That form binds the view for this layout resource
 * and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public abstract class LinkEssoSpeedpassBinding extends ViewDataBinding {
  public final ImageView arrowImage;

  public final PcOptimumButton btnNotNow;

  public final CoordinatorLayout coordinatorLayout;

  public final PcOptimumTextView descriptionText;

  public final View divider;

  public final PcOptimumTextView footerText;

  public final ImageView logoImage;

  public final ScrollView scrollView;

  public final PcOptimumTextView subtitleText;

  public final PcOptimumTextView titleText;

  /**
   * The parameter order differs from the field order, with btnNotNow first and arrowImage fifth,
   * so a subclass must pass views by position exactly as listed here.
   */
  protected LinkEssoSpeedpassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumButton btnNotNow, PcOptimumTextView descriptionText, View divider,
      CoordinatorLayout coordinatorLayout, ImageView arrowImage, PcOptimumTextView footerText,
      ImageView logoImage, PcOptimumTextView subtitleText, PcOptimumTextView titleText,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.btnNotNow = btnNotNow;
    this.coordinatorLayout = coordinatorLayout;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.footerText = footerText;
    this.logoImage = logoImage;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static LinkEssoSpeedpassBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkEssoSpeedpassBinding bind(View view, Object component) {
    // The cast needs the binding built for this layout resource to be a subclass of this type.
    return (LinkEssoSpeedpassBinding)bind(component, view, R.layout.layout_link_esso_speedpass);
  }
}
