/*
 * Abstract data-binding base for a layout made of a title, a subtitle, six pill views, two
 * LinearLayout rows, footer, primary and secondary text, and two guidelines. The layout's one
 * variable is a StateFlow of InitialOffersState, held in mOffersState and set through the abstract
 * setOffersState that a concrete subclass implements. Callers obtain an instance through inflate,
 * which uses the default binding component. The data-binding library then builds whichever class
 * it maps to this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.offers.state.InitialOffersState;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view.InitialOffersPillView;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class InitialOffersPillBinding extends ViewDataBinding {
  /**
   * Holds the StateFlow given to the layout; it is protected and has no getter here, so only
   * subclass or package code can read or assign it.
   */
  protected kotlinx.coroutines.flow.StateFlow<InitialOffersState> mOffersState;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final InitialOffersPillView pillOne;

  @NonNull
  public final InitialOffersPillView pillTwo;

  @NonNull
  public final InitialOffersPillView pillThree;

  @NonNull
  public final InitialOffersPillView pillFour;

  @NonNull
  public final InitialOffersPillView pillFive;

  @NonNull
  public final InitialOffersPillView pillSix;

  @NonNull
  public final PcOptimumTextView titleText;

  @NonNull
  public final PcOptimumTextView subtitleText;

  @NonNull
  public final LinearLayout topPillsRow;

  @NonNull
  public final LinearLayout bottomPillsRow;

  @NonNull
  public final PcOptimumTextView footerText;

  @NonNull
  public final PcOptimumTextView primaryText;

  @NonNull
  public final PcOptimumTextView secondaryText;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the views
   * arrive already found, in this parameter order.
   */
  protected InitialOffersPillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, InitialOffersPillView pillOne,
      InitialOffersPillView pillTwo, InitialOffersPillView pillThree,
      InitialOffersPillView pillFour, InitialOffersPillView pillFive,
      InitialOffersPillView pillSix, PcOptimumTextView titleText,
      PcOptimumTextView subtitleText, LinearLayout topPillsRow, LinearLayout bottomPillsRow,
      PcOptimumTextView footerText, PcOptimumTextView primaryText,
      PcOptimumTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.pillOne = pillOne;
    this.pillTwo = pillTwo;
    this.pillThree = pillThree;
    this.pillFour = pillFour;
    this.pillFive = pillFive;
    this.pillSix = pillSix;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topPillsRow = topPillsRow;
    this.bottomPillsRow = bottomPillsRow;
    this.footerText = footerText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Declared nullable, so a null flow is an allowed value.
   */
  public abstract void setOffersState(@Nullable
      kotlinx.coroutines.flow.StateFlow<InitialOffersState> offersState);

  @NonNull
  public static InitialOffersPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as DataBindingUtil's default, which may be null.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InitialOffersPillBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding the library maps to that layout
    // ID; when attachToRoot is true, the view is added to root.
    return ViewDataBinding.<InitialOffersPillBinding>inflateInternal(inflater, R.layout.initial_offers_pill_layout, root, attachToRoot, bindingComponent);
  }
}
