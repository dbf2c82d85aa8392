/*
 * Abstract data binding for the marketing campaign categorized offers layout, exposing four of its
 * views as final fields. The static bindView methods take an already inflated view, ask the data
 * binding library for the binding registered for that layout, and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.pcoptimum.android.app.ui.designsystem.DSProgressBar;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcoImageButton;

public abstract class CategorizedOffersBinding extends ViewDataBinding {
  public final PcoImageButton addButton;

  public final DSProgressBar loadingSpinner;

  public final RecyclerView marketingCampaignCategorizedOffers;

  public final FrameLayout container;

  /**
   * Subclasses supply the views; _localFieldCount is passed on to ViewDataBinding, which sizes its
   * tracking of observed fields from it.
   */
  protected CategorizedOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcoImageButton addButton, DSProgressBar loadingSpinner, RecyclerView marketingCampaignCategorizedOffers,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.loadingSpinner = loadingSpinner;
    this.marketingCampaignCategorizedOffers = marketingCampaignCategorizedOffers;
    this.container = container;
  }

  @NonNull
  public static CategorizedOffersBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil's process-wide default component, which is null unless one has been
    // set.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategorizedOffersBinding bindViewWith(@NonNull View view,
      @NonNull Object bindingComponent) {
    // The cast succeeds when the class the library builds for this layout id extends this one.
    return (CategorizedOffersBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_marketing_campaign_categorized_offers);
  }
}
