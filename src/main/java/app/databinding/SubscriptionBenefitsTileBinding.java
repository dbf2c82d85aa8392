/*
 * Abstract data binding for a subscription benefits tile, holding its button, icon, title and
 * description views and a benefits tile variable. Callers create it with inflate, which passes the
 * default binding component to inflateWithComponent. That method inflates the tile layout through
 * the data binding runtime, attaches it to parent only when attachToParent is true, and casts the
 * result. The tile data is supplied afterwards with setTile.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionBenefitsTile;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public abstract class SubscriptionBenefitsTileBinding extends ViewDataBinding {
  public final DsButton button;

  public final AppCompatImageView icon;

  public final PcOptimumTextView title;

  public final PcOptimumTextView description;
/**
 * Protected storage for the tile variable. setTile is abstract, so storing and applying the tile
 * is left to the concrete binding.
 */
protected PcoiSubscriptionBenefitsTile benefits;

  protected SubscriptionBenefitsTileBinding(Object bindingComponent, View root, int localFieldCount, DsButton button, AppCompatImageView icon, PcOptimumTextView title, PcOptimumTextView description) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.icon = icon;
    this.title = title;
    this.description = description;
  }

  public static SubscriptionBenefitsTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionBenefitsTileBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (SubscriptionBenefitsTileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_subscription_benefits_tile, parent, attachToParent, component);
  }

  public abstract void setTile(PcoiSubscriptionBenefitsTile tile);
}
