/*
 * Binds the views of the tour layout and holds the tour state they display. The constructor takes
 * every view as an argument and stores it in a final field, so the references never change after
 * binding. The concrete subclass supplies the binding logic, including setTourState, and reads the
 * StateFlow of TourState through the protected field. Callers get an instance only through bind,
 * which forwards to ViewDataBinding.bind with the default component and the tour layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allelin.pcoptimum.android.app.view.tour.TourState;
import com.sap.mdc.loblaw.nativ.R;

import kotlinx.coroutines.flow.StateFlow;
import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;
import pco.offers.views.PcoImageButton;

public abstract class AppTourBinding extends ViewDataBinding {

  public final PcoImageButton closeButton;

  public final PcOptimumButton nextButton;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final RelativeLayout leftContainer;

  public final LinearLayout leftIndicators;

  public final RelativeLayout rightContainer;

  public final LinearLayout rightIndicators;

  public final ImageView pageImage;

  public final ViewPager viewPager;

  public final PcOptimumButton skipButton;

  public final PcOptimumTextView titleText;

  public final PcOptimumTextView descriptionText;

  /**
   * The constructor never sets this field, so it stays null until the concrete subclass stores a
   * flow here. It is protected so that subclass can read it when it evaluates its bindings.
   */
  protected StateFlow<TourState> tourState;

  protected AppTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcoImageButton closeButton, PcOptimumButton nextButton, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      RelativeLayout leftContainer, LinearLayout leftIndicators, RelativeLayout rightContainer,
      LinearLayout rightIndicators, ImageView pageImage, ViewPager viewPager,
      PcOptimumButton skipButton, PcOptimumTextView titleText, PcOptimumTextView descriptionText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks
    // for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.leftContainer = leftContainer;
    this.leftIndicators = leftIndicators;
    this.rightContainer = rightContainer;
    this.rightIndicators = rightIndicators;
    this.pageImage = pageImage;
    this.viewPager = viewPager;
    this.skipButton = skipButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * The concrete subclass decides how the flow reaches the views, so a caller must pass the flow
   * here before it expects any tour content to appear.
   */
  public abstract void setTourState(StateFlow<TourState> tourState);

  public static AppTourBinding bind(View view) {
    // DataBindingUtil.getDefaultComponent() returns null unless the app has installed a default
    // binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppTourBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from layout_app_tour, so the binding it maps to is of
    // this type.
    return (AppTourBinding)ViewDataBinding.bind(component, view, R.layout.layout_app_tour);
  }
}
