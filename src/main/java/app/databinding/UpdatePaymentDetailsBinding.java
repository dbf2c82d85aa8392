/*
 * Declares the data-binding type for the pcoi_update_payment_details layout. It has nested
 * bindings for a header and a payment form, a container, a WebView, and a LiveData variable set
 * through setPaymentDetails. bind attaches it to an already inflated view using the default
 * component.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState;
import com.sap.mdc.loblaw.nativ.R;

public abstract class UpdatePaymentDetailsBinding extends ViewDataBinding {
  public final BasicToolbarBinding header;

  public final ToggleButtonBinding paymentForm;

  /**
   * Held as LiveData rather than a plain state value, and written by subclasses through
   * setPaymentDetails.
   */
  protected LiveData<PcoiSubscriptionInfoState> paymentDetails;

  public final LinearLayout container;

  public final WebView webView;

  protected UpdatePaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicToolbarBinding header, ToggleButtonBinding paymentForm, LinearLayout container,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.paymentForm = paymentForm;
    this.container = container;
    this.webView = webView;
  }

  public abstract void setPaymentDetails(@Nullable LiveData<PcoiSubscriptionInfoState> paymentDetails);

  @NonNull
  public static UpdatePaymentDetailsBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePaymentDetailsBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result to this type.
    return (UpdatePaymentDetailsBinding)bind(component, view, R.layout.pcoi_update_payment_details);
  }
}
