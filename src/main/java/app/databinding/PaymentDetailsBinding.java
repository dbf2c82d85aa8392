/*
 * Keeps a subscription payment-details screen in step with a LiveData of
 * PcoiSubscriptionInfoState, alongside two included layouts held as child bindings. setState or a
 * LiveData change sets a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the bits, reads the current state, and derives texts, selections, checked states and one
 * shared visibility for the personal, shipping, billing and card sections. It writes these to the
 * views and finally runs the child bindings. The constructor maps 49 slots from the inflated tree,
 * registers the children, clears binding tags and calls invalidateAll, so the first pass sets
 * every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.allelin.pcoptimum.android.app.ui.ExpandingLinearLayout;
import com.allelin.pcoptimum.android.app.ui.PcoRadioButton;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSDropDown;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiAddressState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiCountryState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiProvinceState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionPaymentInfoState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionPersonalInfoState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public class PaymentDetailsBinding extends PcoiUpdateAccountBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits as used below: 1 means the first included binding changed, 2 the second included
     * binding changed, 4 the state changed, and 8 a full invalidation. Only bits 4 and 8 (mask 12)
     * make the state-derived views recompute.
     */
    private long dirtyFlags;
    /**
     * Holds binding slot 1, the view that hosts the second include. It is assigned in the
     * constructor and only has its tag cleared there.
     */
    private final ConstraintLayout rootLayout;

    static {
        // Sized 49 to match the slot count given to mapBindings. Slots 32 and 33 receive the
        // bindings of the two includes: slot 0 hosts the toolbar include and slot 1 the inner
        // error include.
        INCLUDES = new ViewDataBinding.IncludedLayouts(49);
        INCLUDES.setIncludes(0, new String[]{"include_pcoi_subscription_toolbar"}, new int[]{32}, new int[]{R.layout.include_pcoi_subscription_toolbar});
        INCLUDES.setIncludes(1, new String[]{"pcoi_payment_inner_error"}, new int[]{33}, new int[]{R.layout.pcoi_payment_inner_error});
        // Views found by plain id take slots 34 to 48, while slots 0 to 31 come from binding tags
        // in the layout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.personal_details_container, 34);
        VIEWS_WITH_IDS.put(R.id.personal_details_title, 35);
        VIEWS_WITH_IDS.put(R.id.personal_details_edit, 36);
        VIEWS_WITH_IDS.put(R.id.personal_details_save, 37);
        VIEWS_WITH_IDS.put(R.id.personal_details_cancel, 38);
        VIEWS_WITH_IDS.put(R.id.shipping_details_title, 39);
        VIEWS_WITH_IDS.put(R.id.shipping_details_edit, 40);
        VIEWS_WITH_IDS.put(R.id.shipping_address, 41);
        VIEWS_WITH_IDS.put(R.id.shipping_details_save, 42);
        VIEWS_WITH_IDS.put(R.id.shipping_details_cancel, 43);
        VIEWS_WITH_IDS.put(R.id.billing_details_title, 44);
        VIEWS_WITH_IDS.put(R.id.billing_details_edit, 45);
        VIEWS_WITH_IDS.put(R.id.billing_address_1_preview, 46);
        VIEWS_WITH_IDS.put(R.id.billing_details_save, 47);
        VIEWS_WITH_IDS.put(R.id.billing_details_cancel, 48);
    }

    public PaymentDetailsBinding(DataBindingComponent bindingComp, View root) {
        // mapBindings walks the tree once and returns an array of 49 entries, which the private
        // constructor casts into view fields.
        this(bindingComp, root, ViewDataBinding.mapBindings(bindingComp, root, 49, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Only fieldId 0, meaning the whole included binding changed, sets bit 1; any other field id
     * returns false, so no rebind is requested. Bit 1 lies outside mask 12, so this change only
     * leads to the child bindings being rerun.
     */
    private boolean onToolbarChange(BasicToolbarBinding basicToolbarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Follows the same rule as onToolbarChange for the second include, using bit 2.
     */
    private boolean onToggleChange(ToggleButtonBinding toggleButtonBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Called for the LiveData registered as local field 2. A new value sets bit 4, the same bit
     * setState uses, so the next pass recomputes every state-derived view.
     */
    private boolean onDetailsChange(LiveData<PcoiSubscriptionInfoState> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner, so any LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.card.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setState(LiveData<PcoiSubscriptionInfoState> liveData) {
        // Registering under local field 2 replaces the previous registration, so only the latest
        // LiveData drives onDetailsChange.
        updateLiveDataRegistration(2, liveData);
        this.mState = liveData;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 8 is the same variable id that setVariable accepts for the state.
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        // Flags are copied and cleared under the lock. A change arriving during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<PcoiSubscriptionInfoState> liveData = this.mState;
        // This value is nonzero when the state changed (4) or everything was invalidated (8), and
        // only then are state values read and views written.
        long stateDirty = localDirtyFlags & 12;
        boolean notSameAddress;
        String billingLastName;
        String fullName;
        String shippingFullAddress;
        String billingPostalCode;
        String shippingPostalCode;
        String lastName;
        String billingFullAddress;
        String shippingStreet;
        String cardholderName;
        int shippingCountrySelection;
        String shippingCountryTitle;
        String billingProvinceHint;
        String billingPostalCodeTitle;
        String billingFirstName;
        String billingPostalCodeHint;
        int billingCountrySelection;
        String shippingPostalCodeTitle;
        String shippingPostalCodeHint;
        String shippingLastName;
        int shippingProvinceSelection;
        String firstName;
        int sectionVisibility;
        String billingStreet;
        int billingProvinceSelection;
        String shippingFirstName;
        String cardType;
        String maskedNumber;
        boolean sameAddress;
        String billingCountryTitle;
        String email;
        if (stateDirty != 0) {
            PcoiSubscriptionInfoState infoState;
            // A null LiveData and a LiveData with no value are handled alike: infoState stays null
            // and every derived value takes the defaults below. For example, editing is false, so
            // sections stay visible, and sameAddress is false, so differentBillingButton ends up
            // checked.
            if (liveData != null) {
                infoState = liveData.getValue();
            } else {
                infoState = null;
            }
            PcoiSubscriptionPaymentInfoState paymentInfo;
            PcoiSubscriptionPersonalInfoState personalInfo;
            PcoiAddressState billingAddress;
            PcoiAddressState shippingAddress;
            boolean editing;
            if (infoState != null) {
                paymentInfo = infoState.getPaymentDetails();
                personalInfo = infoState.getPersonalInfo();
                sameAddress = infoState.isBillingAddressSameAsShipping();
                billingAddress = infoState.getBillingAddress();
                shippingAddress = infoState.getShippingAddress();
                // editing comes from getShowDefaultErrorState. When it is true, every view using
                // sectionVisibility is hidden.
                editing = infoState.getShowDefaultErrorState();
            } else {
                editing = false;
                paymentInfo = null;
                personalInfo = null;
                sameAddress = false;
                billingAddress = null;
                shippingAddress = null;
            }
            if (stateDirty != 0) {
                localDirtyFlags |= editing ? 32L : 16L;
            }
            if (paymentInfo != null) {
                // cardType carries the card's expiry date, which is later written to postalTitle.
                cardType = paymentInfo.getCardExpiryDate();
                cardholderName = paymentInfo.getNameOnCard();
                maskedNumber = paymentInfo.getMaskedCardNumber();
            } else {
                cardType = null;
                maskedNumber = null;
                cardholderName = null;
            }
            if (personalInfo != null) {
                lastName = personalInfo.getLastName();
                firstName = personalInfo.getFirstName();
                // email carries the phone number and feeds both phoneNumber and
                // phoneNumberPreview.
                email = personalInfo.getPhoneNumber();
            } else {
                lastName = null;
                firstName = null;
                email = null;
            }
            // The two radio buttons take opposite checked states from this one flag.
            notSameAddress = !sameAddress;
            if (editing) {
                // 8 is View.GONE and 0 is View.VISIBLE, and this single value drives every toggled
                // section and label.
                sectionVisibility = 8;
            } else {
                sectionVisibility = 0;
            }
            PcoiProvinceState billingProvince;
            PcoiCountryState billingCountry;
            if (billingAddress != null) {
                billingProvince = billingAddress.getProvinceInfo();
                billingPostalCodeTitle = billingAddress.getPostalCodeFieldTitle();
                billingFirstName = billingAddress.getAddress();
                billingPostalCodeHint = billingAddress.getPostalCodeHint();
                billingPostalCode = billingAddress.getPostalCode();
                billingStreet = billingAddress.getCity();
                billingCountry = billingAddress.getCountryInfo();
                billingLastName = billingAddress.getAddress2();
            } else {
                billingPostalCode = null;
                billingStreet = null;
                billingLastName = null;
                billingProvince = null;
                billingPostalCodeTitle = null;
                billingFirstName = null;
                billingPostalCodeHint = null;
                billingCountry = null;
            }
            PcoiProvinceState shippingProvince;
            PcoiCountryState shippingCountry;
            if (shippingAddress != null) {
                shippingPostalCodeTitle = shippingAddress.getPostalCodeFieldTitle();
                shippingPostalCodeHint = shippingAddress.getPostalCodeHint();
                shippingLastName = shippingAddress.getAddress2();
                shippingProvince = shippingAddress.getProvinceInfo();
                shippingPostalCode = shippingAddress.getPostalCode();
                shippingFirstName = shippingAddress.getAddress();
                shippingCountry = shippingAddress.getCountryInfo();
                shippingStreet = shippingAddress.getCity();
            } else {
                shippingPostalCode = null;
                shippingFirstName = null;
                shippingStreet = null;
                shippingPostalCodeTitle = null;
                shippingPostalCodeHint = null;
                shippingLastName = null;
                shippingProvince = null;
                shippingCountry = null;
            }
            // Java string concatenation renders a null part as the text null, so a missing name or
            // address part appears literally in the composed strings.
            String firstNameWithSpace = firstName + " ";
            String billingStreetWithComma = billingStreet + ", ";
            String shippingStreetWithComma = shippingStreet + ", ";
            String billingProvinceName;
            if (billingProvince != null) {
                billingProvinceSelection = billingProvince.getProvinceIndex();
                billingProvinceName = billingProvince.getProvince();
                billingProvinceHint = billingProvince.getProvinceFieldTitle();
            } else {
                billingProvinceName = null;
                billingProvinceHint = null;
                // Selection index 0 is the fallback when there is no province info.
                billingProvinceSelection = 0;
            }
            String billingCountryName;
            if (billingCountry != null) {
                billingCountryName = billingCountry.getCountry();
                billingCountryTitle = billingCountry.getCountryHint();
                billingCountrySelection = billingCountry.getCountryIndex();
            } else {
                billingCountryName = null;
                billingCountrySelection = 0;
                billingCountryTitle = null;
            }
            String shippingProvinceName;
            // The shipping province supplies only its name and index; unlike billing, no hint is
            // read from it.
            if (shippingProvince != null) {
                shippingProvinceName = shippingProvince.getProvince();
                shippingProvinceSelection = shippingProvince.getProvinceIndex();
            } else {
                shippingProvinceName = null;
                shippingProvinceSelection = 0;
            }
            String shippingCountryName;
            if (shippingCountry != null) {
                shippingCountryName = shippingCountry.getCountry();
                shippingCountrySelection = shippingCountry.getCountryIndex();
                shippingCountryTitle = shippingCountry.getCountryHint();
            } else {
                shippingCountryName = null;
                shippingCountrySelection = 0;
                shippingCountryTitle = null;
            }
            // For example, first name Ana and last name Roy give Ana Roy.
            fullName = firstNameWithSpace + lastName;
            String billingWithCountry = billingStreetWithComma + billingCountryName;
            String shippingWithCountry = shippingStreetWithComma + shippingCountryName;
            String billingWithCountryComma = billingWithCountry + ", ";
            String shippingWithCountryComma = shippingWithCountry + ", ";
            String billingWithProvince = billingWithCountryComma + billingProvinceName;
            String shippingWithProvince = shippingWithCountryComma + shippingProvinceName;
            String billingWithProvinceComma = billingWithProvince + ", ";
            String shippingWithProvinceComma = shippingWithProvince + ", ";
            // The address is composed as city, country, province and postal code, so Toronto,
            // Canada, Ontario and M5V 2T6 give Toronto, Canada, Ontario, M5V 2T6.
            billingFullAddress = billingWithProvinceComma + billingPostalCode;
            shippingFullAddress = shippingWithProvinceComma + shippingPostalCode;
        } else {
            // When neither bit 4 nor bit 8 is set, these defaults are never written, because the
            // block below checks the same mask.
            sectionVisibility = 0;
            billingCountrySelection = 0;
            cardType = null;
            billingPostalCodeTitle = null;
            billingPostalCode = null;
            billingFullAddress = null;
            billingProvinceSelection = 0;
            billingFirstName = null;
            billingStreet = null;
            billingProvinceHint = null;
            billingCountryTitle = null;
            billingLastName = null;
            billingPostalCodeHint = null;
            shippingCountrySelection = 0;
            shippingProvinceSelection = 0;
            sameAddress = false;
            notSameAddress = false;
            maskedNumber = null;
            firstName = null;
            lastName = null;
            fullName = null;
            cardholderName = null;
            email = null;
            shippingFirstName = null;
            shippingLastName = null;
            shippingFullAddress = null;
            shippingStreet = null;
            shippingPostalCodeHint = null;
            shippingPostalCode = null;
            shippingPostalCodeTitle = null;
            shippingCountryTitle = null;
        }
        // Uses the same mask as stateDirty, so views are only touched when the state-derived
        // values were recomputed.
        if ((localDirtyFlags & 12) != 0) {
            this.billingAddress.setText(billingFirstName);
            this.billingAddress2.setText(billingLastName);
            this.billingAddress2Preview.setText(billingFirstName);
            this.billingAddress3Preview.setText(billingFullAddress);
            this.billingCity.setText(billingStreet);
            this.billingProvince.setHint(billingProvinceHint);
            this.billingProvince.setSelection(billingProvinceSelection);
            this.expandingSection.setVisibility(sectionVisibility);
            this.billingPostalCode.setHint(billingPostalCodeHint);
            this.billingPostalCode.setText(billingPostalCode);
            this.billingPostalCode.setTitle(billingPostalCodeTitle);
            this.billingCountry.setSelection(billingCountrySelection);
            this.billingCountry.setTitle(billingCountryTitle);
            // Card details go to postalTitle (expiry), genderTitle (masked number) and
            // provinceTitle (name on card). Each of these is shown or hidden with the same
            // sectionVisibility.
            this.postalTitle.setText(cardType);
            this.postalTitle.setVisibility(sectionVisibility);
            this.genderTitle.setText(maskedNumber);
            this.genderTitle.setVisibility(sectionVisibility);
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the current state
            // differs, which avoids redundant checked-change callbacks.
            CompoundButtonBindingAdapter.setChecked(this.differentBillingButton, notSameAddress);
            this.firstName.setText(firstName);
            this.lastName.setText(lastName);
            this.namePreview.setText(fullName);
            this.provinceTitle.setText(cardholderName);
            this.provinceTitle.setVisibility(sectionVisibility);
            this.divider.setVisibility(sectionVisibility);
            this.editIcon.setVisibility(sectionVisibility);
            this.editTitle.setVisibility(sectionVisibility);
            this.phoneNumber.setText(email);
            this.phoneNumberPreview.setText(email);
            CompoundButtonBindingAdapter.setChecked(this.sameAsShippingButton, sameAddress);
            this.shippingAddress1Preview.setText(shippingFirstName);
            this.shippingAddress2.setText(shippingLastName);
            this.shippingAddress2Preview.setText(shippingFullAddress);
            this.shippingCity.setText(shippingStreet);
            this.shippingProvince.setSelection(shippingProvinceSelection);
            this.closeSection.setVisibility(sectionVisibility);
            this.shippingPostalCode.setHint(shippingPostalCodeHint);
            this.shippingPostalCode.setText(shippingPostalCode);
            this.shippingPostalCode.setTitle(shippingPostalCodeTitle);
            this.shippingCountry.setSelection(shippingCountrySelection);
            this.shippingCountry.setTitle(shippingCountryTitle);
        }
        // Child bindings run on every pass, including passes triggered only by bits 1 or 2, so
        // changes inside the includes reach their views.
        executeBindingsOn(this.header);
        executeBindingsOn(this.card);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, and the included bindings are asked only when
        // those bits are clear.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return this.card.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing it in is enough, since bit 8 alone forces a full
            // recompute.
            this.dirtyFlags = 8;
        }
        // Children are invalidated too, so their next executeBindingsOn pass rewrites all of their
        // views.
        this.header.invalidateAll();
        this.card.invalidateAll();
        super.requestRebind();
    }

    /**
     * Local field ids: 0 = header, 1 = card, 2 = state LiveData. They must match the count of 3
     * passed to super and the updateLiveDataRegistration(2, …) call.
     */

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the state, is accepted; any other id returns false and leaves the
        // binding unchanged. The cast is unchecked, so a value that is not a LiveData fails with
        // ClassCastException.
        if (8 == variableId) {
            setState((LiveData<PcoiSubscriptionInfoState>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Routes each local field id to the handler whose bit records the change. A true result
        // lets the framework schedule a rebind.
        if (i == 0) {
            return onToolbarChange((BasicToolbarBinding) obj, i2);
        }
        if (i == 1) {
            return onToggleChange((ToggleButtonBinding) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onDetailsChange((androidx.lifecycle.LiveData) obj, i2);
    }

    private PaymentDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot indices must line up with the superclass constructor's parameter order and with
        // the slot numbers in INCLUDES and VIEWS_WITH_IDS; for example, slots 32 and 33 are cast
        // to the two included binding types.
        super(dataBindingComponent, view, 3, (BasicToolbarBinding) objArr[32], (PcoiDSTextInput) objArr[20], (PcOptimumTextView) objArr[46], (PcoiDSTextInput) objArr[21], (PcOptimumTextView) objArr[18], (PcOptimumTextView) objArr[19], (PcoiDSTextInput) objArr[24], (PcoiDSDropDown) objArr[22], (DsButton) objArr[48], (ExpandingLinearLayout) objArr[15], (AppCompatImageView) objArr[45], (DsButton) objArr[47], (PcOptimumTextView) objArr[44], (PcoiDSTextInput) objArr[25], (PcoiDSDropDown) objArr[23], (PcOptimumTextView) objArr[31], (PcOptimumTextView) objArr[30], (PcoRadioButton) objArr[17], (PcoiDSTextInput) objArr[4], (ToggleButtonBinding) objArr[33], (PcoiDSTextInput) objArr[5], (PcOptimumTextView) objArr[2], (PcOptimumTextView) objArr[29], (View) objArr[26], (AppCompatImageView) objArr[27], (PcOptimumTextView) objArr[28], (DsButton) objArr[38], (ExpandingLinearLayout) objArr[34], (AppCompatImageView) objArr[36], (DsButton) objArr[37], (PcOptimumTextView) objArr[35], (PcoiDSTextInput) objArr[6], (PcOptimumTextView) objArr[3], (LinearLayout) objArr[0], (PcoRadioButton) objArr[16], (PcoiDSTextInput) objArr[41], (PcOptimumTextView) objArr[8], (PcoiDSTextInput) objArr[10], (PcOptimumTextView) objArr[9], (PcoiDSTextInput) objArr[13], (PcoiDSDropDown) objArr[11], (DsButton) objArr[43], (ExpandingLinearLayout) objArr[7], (AppCompatImageView) objArr[40], (DsButton) objArr[42], (PcOptimumTextView) objArr[39], (PcoiDSTextInput) objArr[14], (PcoiDSDropDown) objArr[12]);
        // All bits are set here until invalidateAll at the end narrows them to 8.
        this.dirtyFlags = -1;
        // Registers the included binding with this one as its parent, so its rebind requests go
        // through this binding.
        setContainedBinding(this.header);
        // Binding tags that mapBindings used are cleared, so they do not stay on the views after
        // mapping.
        this.billingAddress.setTag(null);
        this.billingAddress2.setTag(null);
        this.billingAddress2Preview.setTag(null);
        this.billingAddress3Preview.setTag(null);
        this.billingCity.setTag(null);
        this.billingProvince.setTag(null);
        this.expandingSection.setTag(null);
        this.billingPostalCode.setTag(null);
        this.billingCountry.setTag(null);
        this.postalTitle.setTag(null);
        this.genderTitle.setTag(null);
        this.differentBillingButton.setTag(null);
        this.firstName.setTag(null);
        // Registers the second include the same way as the first.
        setContainedBinding(this.card);
        this.lastName.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[1];
        this.rootLayout.setTag(null);
        this.namePreview.setTag(null);
        this.provinceTitle.setTag(null);
        this.divider.setTag(null);
        this.editIcon.setTag(null);
        this.editTitle.setTag(null);
        this.phoneNumber.setTag(null);
        this.phoneNumberPreview.setTag(null);
        this.closeLayout.setTag(null);
        this.sameAsShippingButton.setTag(null);
        this.shippingAddress1Preview.setTag(null);
        this.shippingAddress2.setTag(null);
        this.shippingAddress2Preview.setTag(null);
        this.shippingCity.setTag(null);
        this.shippingProvince.setTag(null);
        this.closeSection.setTag(null);
        this.shippingPostalCode.setTag(null);
        this.shippingCountry.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from the view later.
        setRootTag(view);
        // Schedules the first full pass, which fills every view from the current state.
        invalidateAll();
    }
}
