/*
 * Declares the typed view fields and the state variable of the initial offers bubble layout,
 * leaving the binding work to a concrete subclass. The static inflate methods inflate
 * initial_offers_bubble_layout through the data binding library. The library builds the matching
 * concrete binding, whose constructor fills these fields, and the result is cast to this type.
 * Callers then pass a StateFlow to setState, which the subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.offers.state.InitialOffersState;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view.InitialOffersBubbleViewLarge;
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view.InitialOffersBubbleViewSmall;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class InitialOffersBubbleBinding extends ViewDataBinding {
  public final InitialOffersBubbleViewLarge largeBubbleTop;

  public final InitialOffersBubbleViewLarge largeBubbleBottom;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final PcOptimumTextView titleText;

  public final PcOptimumTextView subtitleText;

  public final InitialOffersBubbleViewSmall smallBubbleTop;

  public final InitialOffersBubbleViewSmall smallBubbleBottom;

  public final Guideline guidelineLeft;

  public final Guideline guidelineCenter;

  public final Guideline guidelineRight;

  /**
   * Holds the flow given to setState for the subclass to read. This class never assigns it, so it
   * stays null until a subclass does.
   */
  protected kotlinx.coroutines.flow.StateFlow<InitialOffersState> stateFlow;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the views
   * after them are stored as given. The seven guideline parameters share one type, so swapping two
   * of them compiles but binds the wrong guideline.
   */
  protected InitialOffersBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InitialOffersBubbleViewLarge largeBubbleTop,
      InitialOffersBubbleViewLarge largeBubbleBottom, Guideline guidelineStart,
      Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom,
      PcOptimumTextView titleText, PcOptimumTextView subtitleText,
      InitialOffersBubbleViewSmall smallBubbleTop,
      InitialOffersBubbleViewSmall smallBubbleBottom, Guideline guidelineLeft,
      Guideline guidelineCenter, Guideline guidelineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.largeBubbleTop = largeBubbleTop;
    this.largeBubbleBottom = largeBubbleBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.smallBubbleTop = smallBubbleTop;
    this.smallBubbleBottom = smallBubbleBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineCenter = guidelineCenter;
    this.guidelineRight = guidelineRight;
  }

  public abstract void setState(kotlinx.coroutines.flow.StateFlow<InitialOffersState> stateFlow);

  public static InitialOffersBubbleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload below, passing the default component configured on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InitialOffersBubbleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If the binding built for this layout is not a subclass of this type, the cast throws
    // ClassCastException.
    return (InitialOffersBubbleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.initial_offers_bubble_layout, root, attachToRoot, component);
  }
}
