package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput;
import com.allelin.pcoptimum.android.app.ui.pcoi.PcoiSubscriptionProgressView;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

/**
 * Abstract data binding for the personal details form: a toolbar include, three text inputs, a
 * submit button, a progress view and text views, plus one bindable LiveData of subscription state.
 * Callers bind a view that is already inflated. bind asks ViewDataBinding.bind for the binding
 * mapped to this layout and casts the result, using DataBindingUtil's default component unless one
 * is given.
 */
public abstract class PersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final PcoiDSTextInput emailInput;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final PcOptimumTextView footerText;

  /**
   * Holds the binding of an included layout, not a view; the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final BasicToolbarBinding header;

  @NonNull
  public final PcoiDSTextInput phoneInput;

  @NonNull
  public final PcoiDSTextInput postalInput;

  @NonNull
  public final PcoiSubscriptionProgressView progressView;

  @NonNull
  public final DsButton submitButton;

  @NonNull
  public final PcOptimumTextView subtitleText;

  @Bindable
  protected LiveData<PcoiSubscriptionInfoState> mStateData;

  protected PersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicToolbarBinding header, PcOptimumTextView footerText, PcoiDSTextInput emailInput,
      PcoiDSTextInput phoneInput, DsButton submitButton, PcoiDSTextInput postalInput,
      PcoiSubscriptionProgressView progressView, LinearLayout formContainer,
      PcOptimumTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footerText = footerText;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
    this.postalInput = postalInput;
    this.progressView = progressView;
    this.formContainer = formContainer;
    this.subtitleText = subtitleText;
  }

  public abstract void setStateData(@Nullable LiveData<PcoiSubscriptionInfoState> stateData);

  @NonNull
  public static PersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given binding component, passed as Object.
   */
  @Deprecated
  @NonNull
  public static PersonalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class mapped to this layout. The cast throws
    // ClassCastException if the returned binding is of another class.
    return (PersonalDetailsBinding)ViewDataBinding.bind(component, view, R.layout.pcoi_personal_details_layout);
  }
}
