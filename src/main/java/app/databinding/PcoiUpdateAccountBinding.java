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

/**
 * Abstract holder for every view of the update-account form. That includes three
 * ExpandingLinearLayout sections (expandingSection, editSection, closeSection), each with its own
 * icon, button and inputs.
 */
public abstract class PcoiUpdateAccountBinding extends ViewDataBinding {
  /**
   * header is an included toolbar binding, not a view.
   */
  @NonNull
  public final BasicToolbarBinding header;

  @NonNull
  public final PcoiDSTextInput firstNameInput;

  @NonNull
  public final PcOptimumTextView firstNameTitle;

  @NonNull
  public final PcoiDSTextInput lastNameInput;

  @NonNull
  public final PcOptimumTextView emailTitle;

  @NonNull
  public final PcOptimumTextView phoneTitle;

  @NonNull
  public final PcoiDSTextInput phoneInput;

  @NonNull
  public final PcoiDSDropDown provinceDropDown;

  @NonNull
  public final DsButton saveButton;

  @NonNull
  public final ExpandingLinearLayout expandingSection;

  @NonNull
  public final AppCompatImageView sectionIcon;

  @NonNull
  public final DsButton cancelButton;

  @NonNull
  public final PcOptimumTextView addressTitle;

  @NonNull
  public final PcoiDSTextInput addressInput;

  @NonNull
  public final PcoiDSDropDown countryDropDown;

  @NonNull
  public final PcOptimumTextView postalTitle;

  @NonNull
  public final PcOptimumTextView genderTitle;

  @NonNull
  public final PcoRadioButton genderRadio;

  @NonNull
  public final PcoiDSTextInput postalInput;

  /**
   * card is an included layout's binding. Its views are reached through its own fields, not as a
   * single view.
   */
  @NonNull
  public final ToggleButtonBinding card;

  @NonNull
  public final PcoiDSTextInput cityInput;

  @NonNull
  public final PcOptimumTextView cityTitle;

  @NonNull
  public final PcOptimumTextView provinceTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final PcOptimumTextView editTitle;

  @NonNull
  public final DsButton editButton;

  @NonNull
  public final ExpandingLinearLayout editSection;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final DsButton closeButton;

  @NonNull
  public final PcOptimumTextView closeTitle;

  @NonNull
  public final PcoiDSTextInput closeInput;

  @NonNull
  public final PcOptimumTextView closeText;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final PcoRadioButton closeRadio;

  @NonNull
  public final PcoiDSTextInput closeField;

  @NonNull
  public final PcOptimumTextView closeLabel;

  @NonNull
  public final PcoiDSTextInput closeValueInput;

  @NonNull
  public final PcOptimumTextView closeValueTitle;

  @NonNull
  public final PcoiDSTextInput closeDropDownInput;

  @NonNull
  public final PcoiDSDropDown closeDropDown;

  @NonNull
  public final DsButton closeActionButton;

  @NonNull
  public final ExpandingLinearLayout closeSection;

  @NonNull
  public final AppCompatImageView closeSectionIcon;

  @NonNull
  public final DsButton closeSectionButton;

  @NonNull
  public final PcOptimumTextView closeSectionTitle;

  @NonNull
  public final PcoiDSTextInput closeSectionInput;

  @NonNull
  public final PcoiDSDropDown closeSectionDropDown;

  /**
   * The state type here is PcoiSubscriptionInfoState, not the checkout state. Because it is held
   * as LiveData, views update only while a lifecycle owner is set on the binding.
   */
  @Bindable
  protected LiveData<PcoiSubscriptionInfoState> mState;

  /**
   * The argument order must match the 48 assignments below exactly. Neighbours of the same type,
   * such as emailTitle and phoneTitle or postalTitle and genderTitle, compile fine when swapped
   * but bind the wrong view. Keep the many close* names distinct when editing.
   */
  protected PcoiUpdateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicToolbarBinding header, PcoiDSTextInput firstNameInput,
      PcOptimumTextView firstNameTitle, PcoiDSTextInput lastNameInput,
      PcOptimumTextView emailTitle, PcOptimumTextView phoneTitle, PcoiDSTextInput phoneInput,
      PcoiDSDropDown provinceDropDown, DsButton saveButton, ExpandingLinearLayout expandingSection,
      AppCompatImageView sectionIcon, DsButton cancelButton, PcOptimumTextView addressTitle,
      PcoiDSTextInput addressInput, PcoiDSDropDown countryDropDown, PcOptimumTextView postalTitle,
      PcOptimumTextView genderTitle, PcoRadioButton genderRadio, PcoiDSTextInput postalInput,
      ToggleButtonBinding card, PcoiDSTextInput cityInput, PcOptimumTextView cityTitle,
      PcOptimumTextView provinceTitle, View divider, AppCompatImageView editIcon,
      PcOptimumTextView editTitle, DsButton editButton, ExpandingLinearLayout editSection,
      AppCompatImageView closeIcon, DsButton closeButton, PcOptimumTextView closeTitle,
      PcoiDSTextInput closeInput, PcOptimumTextView closeText, LinearLayout closeLayout,
      PcoRadioButton closeRadio, PcoiDSTextInput closeField, PcOptimumTextView closeLabel,
      PcoiDSTextInput closeValueInput, PcOptimumTextView closeValueTitle,
      PcoiDSTextInput closeDropDownInput, PcoiDSDropDown closeDropDown,
      DsButton closeActionButton, ExpandingLinearLayout closeSection,
      AppCompatImageView closeSectionIcon, DsButton closeSectionButton,
      PcOptimumTextView closeSectionTitle, PcoiDSTextInput closeSectionInput,
      PcoiDSDropDown closeSectionDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.firstNameInput = firstNameInput;
    this.firstNameTitle = firstNameTitle;
    this.lastNameInput = lastNameInput;
    this.emailTitle = emailTitle;
    this.phoneTitle = phoneTitle;
    this.phoneInput = phoneInput;
    this.provinceDropDown = provinceDropDown;
    this.saveButton = saveButton;
    this.expandingSection = expandingSection;
    this.sectionIcon = sectionIcon;
    this.cancelButton = cancelButton;
    this.addressTitle = addressTitle;
    this.addressInput = addressInput;
    this.countryDropDown = countryDropDown;
    this.postalTitle = postalTitle;
    this.genderTitle = genderTitle;
    this.genderRadio = genderRadio;
    this.postalInput = postalInput;
    this.card = card;
    this.cityInput = cityInput;
    this.cityTitle = cityTitle;
    this.provinceTitle = provinceTitle;
    this.divider = divider;
    this.editIcon = editIcon;
    this.editTitle = editTitle;
    this.editButton = editButton;
    this.editSection = editSection;
    this.closeIcon = closeIcon;
    this.closeButton = closeButton;
    this.closeTitle = closeTitle;
    this.closeInput = closeInput;
    this.closeText = closeText;
    this.closeLayout = closeLayout;
    this.closeRadio = closeRadio;
    this.closeField = closeField;
    this.closeLabel = closeLabel;
    this.closeValueInput = closeValueInput;
    this.closeValueTitle = closeValueTitle;
    this.closeDropDownInput = closeDropDownInput;
    this.closeDropDown = closeDropDown;
    this.closeActionButton = closeActionButton;
    this.closeSection = closeSection;
    this.closeSectionIcon = closeSectionIcon;
    this.closeSectionButton = closeSectionButton;
    this.closeSectionTitle = closeSectionTitle;
    this.closeSectionInput = closeSectionInput;
    this.closeSectionDropDown = closeSectionDropDown;
  }

  /**
   * Nullable, so callers may clear the state by passing null.
   */
  public abstract void setState(@Nullable LiveData<PcoiSubscriptionInfoState> state);

  /**
   * Binds an already inflated view using the default binding component.
   */
  @NonNull
  public static PcoiUpdateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which concrete binding is built. The cast holds only while that layout
   * maps to this class.
   */
  @Deprecated
  public static PcoiUpdateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcoiUpdateAccountBinding)bind(component, view, R.layout.fragment_pcoi_update_account_view);
  }
}
