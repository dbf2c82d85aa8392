/*
 * Abstract data-binding base for a payment details layout. The layout has an included toolbar
 * header, an included toggle-button footer, a title, a content LinearLayout, a progress view, a
 * message and a WebView. It binds an already inflated view rather than inflating one. Its one
 * variable is a LiveData of PcoiSubscriptionInfoState, which a concrete subclass receives through
 * setStateLiveData.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.ui.pcoi.PcoiSubscriptionProgressView;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class PcoiPaymentDetailsBinding extends ViewDataBinding {
  @Nullable
  public static PcoiPaymentDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component; the result is declared nullable.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcoiPaymentDetailsBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind picks the binding class registered for this layout ID; the cast holds
    // only when that class extends this one.
    return (PcoiPaymentDetailsBinding)bind(bindingComponent, view, R.layout.pcoi_payment_details_layout);
  }

  protected LiveData<PcoiSubscriptionInfoState> mStateLiveData;

  /**
   * Included layouts are exposed as their own binding objects rather than as plain views, so their
   * children are reached through them.
   */
  @NonNull
  public final BasicToolbarBinding headerSection;

  @NonNull
  public final PcOptimumTextView titleText;

  @NonNull
  public final ToggleButtonBinding footerSection;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PcoiSubscriptionProgressView progressView;

  @NonNull
  public final PcOptimumTextView messageText;

  @NonNull
  public final WebView webView;

  protected PcoiPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicToolbarBinding headerSection, PcOptimumTextView titleText,
      ToggleButtonBinding footerSection, LinearLayout contentLayout,
      PcoiSubscriptionProgressView progressView, PcOptimumTextView messageText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.titleText = titleText;
    this.footerSection = footerSection;
    this.contentLayout = contentLayout;
    this.progressView = progressView;
    this.messageText = messageText;
    this.webView = webView;
  }

  public abstract void setStateLiveData(@Nullable
      LiveData<PcoiSubscriptionInfoState> stateLiveData);
}
