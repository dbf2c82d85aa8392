/*
 * Abstract data binding for the subscription confirmation layout. It exposes the layout's
 * container, included toolbar and list, plus a LiveData variable supplied through setOffers.
 * Callers bind an existing view with bind, which uses the default binding component, and then
 * provide the data with setOffers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState;
import com.sap.mdc.loblaw.nativ.R;

public abstract class PcoiSubscriptionConfirmationBinding
  extends ViewDataBinding
{
  public final ConstraintLayout confirmationContainer;
 
  public final BasicToolbarBinding includedLayout;
 
  public final RecyclerView subscriptionList;
  
  protected LiveData<PcoiSubscriptionInfoState> offers;
  
  /**
   * The three views arrive already resolved from the concrete subclass; localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected PcoiSubscriptionConfirmationBinding(Object bindingComponent, View root, int localFieldCount, BasicToolbarBinding includedLayout, ConstraintLayout confirmationContainer, RecyclerView subscriptionList)
  {
    super(bindingComponent, root, localFieldCount);
    this.includedLayout = includedLayout;
    this.confirmationContainer = confirmationContainer;
    this.subscriptionList = subscriptionList;
  }
  
  public static PcoiSubscriptionConfirmationBinding bind(View view)
  {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static PcoiSubscriptionConfirmationBinding bindWithComponent(View view, Object component)
  {
    // Casts whatever binding the data binding runtime resolves for this layout resource. The
    // component argument is forwarded unchanged.
    return (PcoiSubscriptionConfirmationBinding)ViewDataBinding.bind(component, view, R.layout.pcoi_subscription_confirmation_layout);
  }
  
  public abstract void setOffers(LiveData<PcoiSubscriptionInfoState> offers);
}
