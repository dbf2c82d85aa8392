/*
 * Abstract data binding for the shipping details form layout. It exposes address, postal code and
 * phone inputs, province and country drop-downs, a save checkbox, error text, a progress view and
 * a submit button. It also holds an included section bound as BasicToolbarBinding. Two bindable
 * variables, a presenter and a listener, live in protected fields and are set through abstract
 * setters that a concrete subclass must implement. bindView resolves an already inflated view of
 * this layout to its binding and casts it here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.ui.PcOptimumCheckbox;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSDropDown;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput;
import com.allelin.pcoptimum.android.app.ui.pcoi.PcoiSubscriptionProgressView;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiAddressState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCopyState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public abstract class ShippingDetailsBinding extends ViewDataBinding {
  public final PcoiDSTextInput line1Input;

  public final PcoiDSTextInput line2Input;

  /**
   * Binding of an included layout rather than a plain view; its own fields reach the views inside
   * that section.
   */
  public final BasicToolbarBinding stateSection;

  public final PcOptimumCheckbox saveCheckbox;

  public final PcOptimumTextView errorText;

  public final PcoiDSTextInput postalInput;

  public final PcoiDSDropDown provinceDropDown;

  public final DsButton submitButton;

  public final PcoiDSTextInput phoneInput;

  public final PcoiSubscriptionProgressView progressView;

  public final PcoiDSDropDown countryDropDown;

  public final LinearLayout contentLayout;

  public final NestedScrollView scrollView;

  public final PcOptimumTextView titleText;

  public final PcOptimumTextView subtitleText;

  /**
   * Both fields start null and are declared nullable through their setters; no code in this class
   * reads them.
   */
  protected PcoiAddressState mPresenter;

  protected PcoiSubscriptionCopyState mListener;

  /**
   * Views are passed in field order; the included section arrives already wrapped in its binding.
   */
  protected ShippingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcoiDSTextInput line1Input, PcoiDSTextInput line2Input, BasicToolbarBinding stateSection,
      PcOptimumCheckbox saveCheckbox, PcOptimumTextView errorText, PcoiDSTextInput postalInput,
      PcoiDSDropDown provinceDropDown, DsButton submitButton, PcoiDSTextInput phoneInput,
      PcoiSubscriptionProgressView progressView, PcoiDSDropDown countryDropDown,
      LinearLayout contentLayout, NestedScrollView scrollView, PcOptimumTextView titleText,
      PcOptimumTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1Input = line1Input;
    this.line2Input = line2Input;
    this.stateSection = stateSection;
    this.saveCheckbox = saveCheckbox;
    this.errorText = errorText;
    this.postalInput = postalInput;
    this.provinceDropDown = provinceDropDown;
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.progressView = progressView;
    this.countryDropDown = countryDropDown;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setPresenter(@Nullable PcoiAddressState presenter);

  public abstract void setListener(@Nullable PcoiSubscriptionCopyState listener);

  @NonNull
  public static ShippingDetailsBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was installed, and defers
    // to bindViewWith.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingDetailsBinding bindViewWith(@NonNull View view,
      @NonNull Object bindingComponent) {
    // The cast succeeds when the class the library builds for this layout id extends this one.
    return (ShippingDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.pcoi_shipping_details_layout);
  }
}
