/*
 * Abstract data binding for the initial offers finish page. It holds five views and a nullable
 * flow of InitialOffersState. The static inflate methods inflate
 * R.layout.initial_offers_finish_page through ViewDataBinding.inflateInternal, which builds the
 * binding for that layout and hands its views to the protected constructor. The three-argument
 * form only supplies the default component. setFlow is left to subclasses, and getFlow returns
 * whatever they stored in mFlow.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.offers.state.InitialOffersState;

import com.sap.mdc.loblaw.nativ.R;

import kotlinx.coroutines.flow.StateFlow;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

/**
 * Abstract data binding for initial_offers_finish_page; FinishPageBinding is the implementation.
 * Its one variable is the flow of InitialOffersState.
 */
public abstract class InitialOffersFinishBinding extends ViewDataBinding {
  @NonNull
  public final PcOptimumButton continueButton;

  @NonNull
  public final AppCompatImageView finishPageImage;

  @NonNull
  public final PcOptimumTextView title;

  @NonNull
  public final PcOptimumTextView body;

  @NonNull
  public final Guideline horizontalGuideline;

  /**
   * Starts as null, and getFlow returns it unchanged, so callers must handle null.
   */
  @Nullable
  protected StateFlow<InitialOffersState> mFlow;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer slots. Each view argument is
   * stored, in order, in the final field of the same position.
   */
  protected InitialOffersFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumButton continueButton, AppCompatImageView finishPageImage, PcOptimumTextView title,
      PcOptimumTextView body, Guideline horizontalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.finishPageImage = finishPageImage;
    this.title = title;
    this.body = body;
    this.horizontalGuideline = horizontalGuideline;
  }

  public abstract void setFlow(@Nullable StateFlow<InitialOffersState> flow);

  @Nullable
  public StateFlow<InitialOffersState> getFlow() {
    return mFlow;
  }

  @NonNull
  public static InitialOffersFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InitialOffersFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated view is added to root. The result
    // is cast to this type from the generic argument.
    return ViewDataBinding.<InitialOffersFinishBinding>inflateInternal(inflater, R.layout.initial_offers_finish_page, root, attachToRoot, component);
  }
}
