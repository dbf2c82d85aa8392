/*
 * Abstract binding for the account update screen. The protected constructor stores a toolbar
 * include, a toggle include and a long run of inputs, drop-downs, preview texts, radio buttons and
 * expanding sections with cancel and save buttons. The class also holds one bindable LiveData of
 * PcoiSubscriptionInfoState, supplied through setState. The static bind methods attach to an
 * already inflated fragment_pcoi_update_account_view layout instead of inflating one. Nothing in
 * this class reads the state, and the concrete subclass must implement setState.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.ui.ExpandingLinearLayout;
import com.allelin.pcoptimum.android.app.ui.PcoRadioButton;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSDropDown;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public abstract class PcoiUpdateAccountBinding extends ViewDataBinding {
  /**
   * Included toolbar, held as its own binding instead of a view.
   */
  @NonNull
  public final BasicToolbarBinding header;

  /**
   * Billing entry fields are PcoiDSTextInput inputs, and most are followed in field order by a
   * separate text view whose name ends in Preview.
   */
  @NonNull
  public final PcoiDSTextInput billingAddress;

  @NonNull
  public final PcOptimumTextView billingAddress1Preview;

  @NonNull
  public final PcoiDSTextInput billingAddress2;

  @NonNull
  public final PcOptimumTextView billingAddress2Preview;

  @NonNull
  public final PcOptimumTextView billingAddress3Preview;

  @NonNull
  public final PcoiDSTextInput billingCity;

  /**
   * billingProvince and billingCountry are drop-downs, not text inputs; shippingProvince and
   * shippingCountry have the same types.
   */
  @NonNull
  public final PcoiDSDropDown billingProvince;

  @NonNull
  public final DsButton billingDetailsCancel;

  /**
   * Each of the three ExpandingLinearLayout fields sits in field order between a cancel button and
   * an icon plus save button. expandingSection sits with the billingDetails buttons, editSection
   * with personalDetails, and closeSection with shippingDetails.
   */
  @NonNull
  public final ExpandingLinearLayout expandingSection;

  @NonNull
  public final AppCompatImageView sectionIcon;

  @NonNull
  public final DsButton billingDetailsSave;

  @NonNull
  public final PcOptimumTextView addressTitle;

  @NonNull
  public final PcoiDSTextInput billingPostalCode;

  @NonNull
  public final PcoiDSDropDown billingCountry;

  @NonNull
  public final PcOptimumTextView postalTitle;

  @NonNull
  public final PcOptimumTextView genderTitle;

  /**
   * differentBillingButton and sameAsShippingButton are the only radio buttons; no grouping
   * between them is expressed in this class.
   */
  @NonNull
  public final PcoRadioButton differentBillingButton;

  @NonNull
  public final PcoiDSTextInput firstName;

  /**
   * Included toggle layout, held as its nested binding rather than as a view.
   */
  @NonNull
  public final ToggleButtonBinding card;

  @NonNull
  public final PcoiDSTextInput lastName;

  @NonNull
  public final PcOptimumTextView namePreview;

  @NonNull
  public final PcOptimumTextView provinceTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final PcOptimumTextView editTitle;

  @NonNull
  public final DsButton personalDetailsCancel;

  @NonNull
  public final ExpandingLinearLayout editSection;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final DsButton personalDetailsSave;

  @NonNull
  public final PcOptimumTextView closeTitle;

  @NonNull
  public final PcoiDSTextInput phoneNumber;

  @NonNull
  public final PcOptimumTextView phoneNumberPreview;

  /**
   * The only plain LinearLayout field; it is a different type from the ExpandingLinearLayout
   * sections.
   */
  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final PcoRadioButton sameAsShippingButton;

  @NonNull
  public final PcoiDSTextInput shippingAddress;

  @NonNull
  public final PcOptimumTextView shippingAddress1Preview;

  @NonNull
  public final PcoiDSTextInput shippingAddress2;

  @NonNull
  public final PcOptimumTextView shippingAddress2Preview;

  @NonNull
  public final PcoiDSTextInput shippingCity;

  @NonNull
  public final PcoiDSDropDown shippingProvince;

  @NonNull
  public final DsButton shippingDetailsCancel;

  @NonNull
  public final ExpandingLinearLayout closeSection;

  @NonNull
  public final AppCompatImageView closeSectionIcon;

  @NonNull
  public final DsButton shippingDetailsSave;

  @NonNull
  public final PcOptimumTextView closeSectionTitle;

  @NonNull
  public final PcoiDSTextInput shippingPostalCode;

  @NonNull
  public final PcoiDSDropDown shippingCountry;

  @Bindable
  protected LiveData<PcoiSubscriptionInfoState> mState;

  /**
   * The argument order must match the 48 assignments below exactly. Neighbours of the same type,
   * such as billingAddress2Preview and billingAddress3Preview or postalTitle and genderTitle, compile fine when swapped
   * but bind the wrong view. Keep the many close* names distinct when editing.
   */
  protected PcoiUpdateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicToolbarBinding header, PcoiDSTextInput billingAddress,
      PcOptimumTextView billingAddress1Preview, PcoiDSTextInput billingAddress2,
      PcOptimumTextView billingAddress2Preview, PcOptimumTextView billingAddress3Preview, PcoiDSTextInput billingCity,
      PcoiDSDropDown billingProvince, DsButton billingDetailsCancel, ExpandingLinearLayout expandingSection,
      AppCompatImageView sectionIcon, DsButton billingDetailsSave, PcOptimumTextView addressTitle,
      PcoiDSTextInput billingPostalCode, PcoiDSDropDown billingCountry, PcOptimumTextView postalTitle,
      PcOptimumTextView genderTitle, PcoRadioButton differentBillingButton, PcoiDSTextInput firstName,
      ToggleButtonBinding card, PcoiDSTextInput lastName, PcOptimumTextView namePreview,
      PcOptimumTextView provinceTitle, View divider, AppCompatImageView editIcon,
      PcOptimumTextView editTitle, DsButton personalDetailsCancel, ExpandingLinearLayout editSection,
      AppCompatImageView closeIcon, DsButton personalDetailsSave, PcOptimumTextView closeTitle,
      PcoiDSTextInput phoneNumber, PcOptimumTextView phoneNumberPreview, LinearLayout closeLayout,
      PcoRadioButton sameAsShippingButton, PcoiDSTextInput shippingAddress, PcOptimumTextView shippingAddress1Preview,
      PcoiDSTextInput shippingAddress2, PcOptimumTextView shippingAddress2Preview,
      PcoiDSTextInput shippingCity, PcoiDSDropDown shippingProvince,
      DsButton shippingDetailsCancel, ExpandingLinearLayout closeSection,
      AppCompatImageView closeSectionIcon, DsButton shippingDetailsSave,
      PcOptimumTextView closeSectionTitle, PcoiDSTextInput shippingPostalCode,
      PcoiDSDropDown shippingCountry) {
    // The local field count is passed straight to the parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.billingAddress = billingAddress;
    this.billingAddress1Preview = billingAddress1Preview;
    this.billingAddress2 = billingAddress2;
    this.billingAddress2Preview = billingAddress2Preview;
    this.billingAddress3Preview = billingAddress3Preview;
    this.billingCity = billingCity;
    this.billingProvince = billingProvince;
    this.billingDetailsCancel = billingDetailsCancel;
    this.expandingSection = expandingSection;
    this.sectionIcon = sectionIcon;
    this.billingDetailsSave = billingDetailsSave;
    this.addressTitle = addressTitle;
    this.billingPostalCode = billingPostalCode;
    this.billingCountry = billingCountry;
    this.postalTitle = postalTitle;
    this.genderTitle = genderTitle;
    this.differentBillingButton = differentBillingButton;
    this.firstName = firstName;
    this.card = card;
    this.lastName = lastName;
    this.namePreview = namePreview;
    this.provinceTitle = provinceTitle;
    this.divider = divider;
    this.editIcon = editIcon;
    this.editTitle = editTitle;
    this.personalDetailsCancel = personalDetailsCancel;
    this.editSection = editSection;
    this.closeIcon = closeIcon;
    this.personalDetailsSave = personalDetailsSave;
    this.closeTitle = closeTitle;
    this.phoneNumber = phoneNumber;
    this.phoneNumberPreview = phoneNumberPreview;
    this.closeLayout = closeLayout;
    this.sameAsShippingButton = sameAsShippingButton;
    this.shippingAddress = shippingAddress;
    this.shippingAddress1Preview = shippingAddress1Preview;
    this.shippingAddress2 = shippingAddress2;
    this.shippingAddress2Preview = shippingAddress2Preview;
    this.shippingCity = shippingCity;
    this.shippingProvince = shippingProvince;
    this.shippingDetailsCancel = shippingDetailsCancel;
    this.closeSection = closeSection;
    this.closeSectionIcon = closeSectionIcon;
    this.shippingDetailsSave = shippingDetailsSave;
    this.closeSectionTitle = closeSectionTitle;
    this.shippingPostalCode = shippingPostalCode;
    this.shippingCountry = shippingCountry;
  }

  /**
   * Implemented by the concrete binding; the annotation allows null.
   */
  public abstract void setState(@Nullable LiveData<PcoiSubscriptionInfoState> state);

  @NonNull
  public static PcoiUpdateAccountBinding bind(@NonNull View view) {
    // Falls back to the component registered with DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcoiUpdateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_pcoi_update_account_view; the cast relies
    // on that layout id resolving to a subclass of this type.
    return (PcoiUpdateAccountBinding)bind(component, view, R.layout.fragment_pcoi_update_account_view);
  }
}
