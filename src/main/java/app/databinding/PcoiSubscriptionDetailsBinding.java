/*
 * Generated data binding for the subscription review screen. It maps 53 view slots, two of them
 * included layouts, into the inherited fields and rebinds them from one LiveData of
 * PcoiSubscriptionInfoState. setReviewState registers that LiveData and marks bit 0x4 of
 * dirtyFlags; changes in the header or footer include mark 0x1 or 0x2, and invalidateAll sets 0x8.
 * executeBindings snapshots and clears the flags under the instance lock. Only when 0x4 or 0x8 was
 * set does it recompute every text, selection, check and visibility from the state, and it then
 * runs the header and footer bindings itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.ui.ExpandingLinearLayout;
import com.allelin.pcoptimum.android.app.ui.PcoRadioButton;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSDropDown;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput;
import com.allelin.pcoptimum.android.app.ui.pcoi.PcoiSubscriptionProgressView;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiAddressState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiCountryState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiProvinceState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCopyState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionPaymentInfoState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionPersonalInfoState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public class PcoiSubscriptionDetailsBinding extends ReviewDetailsBinding {

    /**
     * Tells mapBindings which slots are filled by included layouts rather than plain views; it is
     * filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to their slot in the bindings array; these are slots 38 to 52, which are found
     * by id.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(53);
        // The include inside slot 0, the root LinearLayout, goes into slot 36 and becomes the
        // toolbar binding passed to the superclass.
        includedLayouts.setIncludes(
                0,
                new String[]{"include_pcoi_subscription_toolbar"},
                new int[]{36},
                new int[]{R.layout.include_pcoi_subscription_toolbar});
        // The include inside slot 1, the ConstraintLayout kept as rootLayout, fills slot 37, which
        // the constructor casts to ToggleButtonBinding.
        includedLayouts.setIncludes(
                1,
                new String[]{"pcoi_payment_inner_error"},
                new int[]{37},
                new int[]{R.layout.pcoi_payment_inner_error});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.subscription_flow_progress, 38);
        viewIdToIndex.put(R.id.personal_details_title, 39);
        viewIdToIndex.put(R.id.personal_details_edit, 40);
        viewIdToIndex.put(R.id.personal_details_save, 41);
        viewIdToIndex.put(R.id.personal_details_cancel, 42);
        viewIdToIndex.put(R.id.shipping_details_title, 43);
        viewIdToIndex.put(R.id.shipping_details_edit, 44);
        viewIdToIndex.put(R.id.shipping_address, 45);
        viewIdToIndex.put(R.id.shipping_details_save, 46);
        viewIdToIndex.put(R.id.shipping_details_cancel, 47);
        viewIdToIndex.put(R.id.billing_details_title, 48);
        viewIdToIndex.put(R.id.billing_details_edit, 49);
        viewIdToIndex.put(R.id.billing_address_1_preview, 50);
        viewIdToIndex.put(R.id.billing_details_save, 51);
        viewIdToIndex.put(R.id.billing_details_cancel, 52);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    /**
     * The slot count 53 covers indices 0 to 52, the highest being the last id-mapped view; the
     * private constructor reads bindings by these fixed indices.
     */
    public PcoiSubscriptionDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                53,
                includedLayouts,
                viewIdToIndex));
    }

    private PcoiSubscriptionDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching ids 0, 1 and 2 that onFieldChange dispatches
        // on. Argument order must follow the superclass constructor exactly, since every slot is
        // cast positionally.
        super(
                bindingComponent,
                root,
                3,
                (BasicToolbarBinding) bindings[36],
                (PcoiDSTextInput) bindings[23],
                (PcOptimumTextView) bindings[50],
                (PcoiDSTextInput) bindings[24],
                (PcOptimumTextView) bindings[21],
                (PcOptimumTextView) bindings[22],
                (PcoiDSTextInput) bindings[27],
                (PcoiDSDropDown) bindings[25],
                (DsButton) bindings[52],
                (ExpandingLinearLayout) bindings[18],
                (AppCompatImageView) bindings[49],
                (DsButton) bindings[51],
                (PcOptimumTextView) bindings[48],
                (PcoiDSTextInput) bindings[28],
                (PcoiDSDropDown) bindings[26],
                (PcOptimumTextView) bindings[3],
                (PcOptimumTextView) bindings[34],
                (PcOptimumTextView) bindings[33],
                (PcoRadioButton) bindings[20],
                (PcoiDSTextInput) bindings[7],
                (ToggleButtonBinding) bindings[37],
                (PcoiDSTextInput) bindings[8],
                (PcOptimumTextView) bindings[5],
                (DsButton) bindings[35],
                (PcOptimumTextView) bindings[32],
                (View) bindings[29],
                (AppCompatImageView) bindings[30],
                (PcOptimumTextView) bindings[31],
                (DsButton) bindings[42],
                (ExpandingLinearLayout) bindings[4],
                (AppCompatImageView) bindings[40],
                (DsButton) bindings[41],
                (PcOptimumTextView) bindings[39],
                (PcoiDSTextInput) bindings[9],
                (PcOptimumTextView) bindings[6],
                (LinearLayout) bindings[0],
                (PcoRadioButton) bindings[19],
                (PcoiDSTextInput) bindings[45],
                (PcOptimumTextView) bindings[11],
                (PcoiDSTextInput) bindings[13],
                (PcOptimumTextView) bindings[12],
                (PcoiDSTextInput) bindings[16],
                (PcoiDSDropDown) bindings[14],
                (DsButton) bindings[47],
                (ExpandingLinearLayout) bindings[10],
                (AppCompatImageView) bindings[44],
                (DsButton) bindings[46],
                (PcOptimumTextView) bindings[43],
                (PcoiDSTextInput) bindings[17],
                (PcoiDSDropDown) bindings[15],
                (PcoiSubscriptionProgressView) bindings[38],
                (PcOptimumTextView) bindings[2]);
        // Marks the toolbar include as contained by this binding, so a rebind it requests is
        // forwarded here; footer gets the same treatment below.
        setContainedBinding(header);
        // Each tagged view has its tag cleared once it has been mapped into its slot.
        billingAddress.setTag(null);
        billingAddress2.setTag(null);
        billingAddress2Preview.setTag(null);
        billingAddress3Preview.setTag(null);
        billingCity.setTag(null);
        billingCountry.setTag(null);
        billingDetailsCard.setTag(null);
        billingPostalCode.setTag(null);
        billingProvince.setTag(null);
        stateText.setTag(null);
        cityText.setTag(null);
        postalText.setTag(null);
        differentBillingButton.setTag(null);
        firstName.setTag(null);
        setContainedBinding(footer);
        lastName.setTag(null);
        // The ConstraintLayout in slot 1 is not a superclass field, so it is kept here and cleared
        // like the others.
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        namePreview.setTag(null);
        nextButton.setTag(null);
        summaryText.setTag(null);
        divider.setTag(null);
        infoIcon.setTag(null);
        backButton.setTag(null);
        personalDetailsCard.setTag(null);
        phoneNumber.setTag(null);
        phoneNumberPreview.setTag(null);
        panelContainer.setTag(null);
        sameAsShippingButton.setTag(null);
        shippingAddress1Preview.setTag(null);
        shippingAddress2.setTag(null);
        shippingAddress2Preview.setTag(null);
        shippingCity.setTag(null);
        shippingCountry.setTag(null);
        shippingDetailsCard.setTag(null);
        shippingPostalCode.setTag(null);
        shippingProvince.setTag(null);
        progressLabel.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it from
        // the view.
        setRootTag(root);
        // Must run last, after every field is assigned, because it invalidates the header and
        // footer and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * The includes are separate bindings, so the owner is forwarded to both and their own
     * observation follows the same owner as this binding's.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the includes are asked
        // afterwards, so pending work in either of them also counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so bits 0x1, 0x2 and 0x4 are dropped. 0x8 alone passes
            // the 0xc test in executeBindings and rebinds everything.
            dirtyFlags = 8L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }


    /**
     * Only variable id 8 is accepted, the same id notifyPropertyChanged reports in setReviewState.
     * The value is cast unchecked, so anything but a LiveData fails with ClassCastException; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setReviewState((LiveData<PcoiSubscriptionInfoState>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called by the base class when an observed field changes, and a true result makes it schedule
     * a rebind. Local field 2 is the LiveData registered in setReviewState; 0 and 1 are dispatched
     * as the toolbar and footer includes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((BasicToolbarBinding) object, fieldId);
            case 1:
                return onFooterChanged((ToggleButtonBinding) object, fieldId);
            case 2:
                return onSubscriptionStateChanged((LiveData<PcoiSubscriptionInfoState>) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(BasicToolbarBinding object, int fieldId) {
        // Only field id 0, a change of the whole object, is acted on; any other field id returns
        // false and requests nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFooterChanged(ToggleButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is outside the 0xc mask, so a footer change alone refreshes none of this
                // binding's views; the footer's own bindings still run at the end of
                // executeBindings.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubscriptionStateChanged(LiveData<PcoiSubscriptionInfoState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 falls inside the 0xc mask, so a new value from the LiveData recomputes
                // every view.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReviewState(LiveData<PcoiSubscriptionInfoState> mReviewState) {
        // Registers before storing the field. It stops observing any previous LiveData and, with a
        // lifecycle owner set, observes the new one under local id 2; null just removes the
        // registration.
        updateLiveDataRegistration(2, mReviewState);
        this.mReviewState = mReviewState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 8 changed, then schedules executeBindings
        // through the base class.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset in one locked step: a change arriving while views are being set adds
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveData<PcoiSubscriptionInfoState> mReviewState = this.mReviewState;
        // Nonzero when the state changed (0x4) or everything was invalidated (0x8). For example, a
        // lone toolbar change gives 0x1 & 0xc = 0, so the state is not read.
        long stateDirty = dirtyFlags & 0xcL;
        boolean differentBillingChecked;
        String billingLine2;
        String shippingPostalCode;
        String personalFullName;
        String shippingCityLine;
        String lastName;
        String copySubtitle;
        String shippingPostalHint;
        String paymentDetail;
        int shippingProvinceSelection;
        String shippingProvinceTitle;
        String copyTitle;
        int contentVisibility;
        int errorVisibility;
        String billingPostalTitle;
        String billingLine1;
        String billingPostalHint;
        String shippingLine2;
        boolean showError;
        String shippingLine1;
        String firstName;
        String billingCity;
        String shippingCity;
        int billingCountrySelection;
        String shippingPostalTitle;
        String billingProvinceTitle;
        String paymentTitle;
        String paymentSubtitle;
        String billingCityLine;
        boolean sameAsShipping;
        boolean paymentEnabled;
        String billingCountryHint;
        int shippingCountrySelection;
        String billingPostalCode;
        int billingProvinceSelection;
        String email;
        if (stateDirty != 0L) {
            PcoiSubscriptionInfoState state;
            // A null LiveData and a LiveData with no value yet both give a null state, which
            // drives every field to its default below.
            if (mReviewState != null) {
                state = mReviewState.getValue();
            } else {
                state = null;
            }
            PcoiSubscriptionPaymentInfoState paymentInfo;
            PcoiSubscriptionPersonalInfoState personalInfo;
            PcoiSubscriptionCopyState copy;
            PcoiAddressState billingAddress;
            PcoiAddressState shippingAddress;
            if (state != null) {
                paymentInfo = state.getPaymentDetails();
                personalInfo = state.getPersonalInfo();
                copy = state.getPageCopy();
                sameAsShipping = state.isBillingAddressSameAsShipping();
                billingAddress = state.getBillingAddress();
                shippingAddress = state.getShippingAddress();
                showError = state.getShowDefaultErrorState();
            } else {
                showError = false;
                paymentInfo = null;
                personalInfo = null;
                copy = null;
                sameAsShipping = false;
                billingAddress = null;
                shippingAddress = null;
            }
            // Always true here, since the outer test already passed. The local copy gains 0x20 and
            // 0x80 when the error is shown, else 0x10 and 0x40, and none of these bits changes the
            // 0xc test further down.
            if (stateDirty != 0L) {
                long branchFlags;
                long secondBranchFlag;
                if (showError) {
                    branchFlags = dirtyFlags | 0x20L;
                    secondBranchFlag = 128L;
                } else {
                    branchFlags = dirtyFlags | 0x10L;
                    secondBranchFlag = 64L;
                }
                dirtyFlags = branchFlags | secondBranchFlag;
            }
            if (paymentInfo != null) {
                paymentTitle = paymentInfo.getMaskedCardNumber();
                paymentEnabled = paymentInfo.getPaymentDetailsValid();
                paymentDetail = paymentInfo.getCardExpiryDate();
                paymentSubtitle = paymentInfo.getNameOnCard();
            } else {
                paymentTitle = null;
                paymentSubtitle = null;
                paymentEnabled = false;
                paymentDetail = null;
            }
            if (personalInfo != null) {
                lastName = personalInfo.getLastName();
                firstName = personalInfo.getFirstName();
                // The email variable holds the phone number; it feeds both phoneNumber and
                // phoneNumberPreview below.
                email = personalInfo.getPhoneNumber();
            } else {
                lastName = null;
                firstName = null;
                email = null;
            }
            if (copy != null) {
                copyTitle = copy.getTitle();
                copySubtitle = copy.getBody();
            } else {
                copySubtitle = null;
                copyTitle = null;
            }
            // The two radio buttons are driven as opposites: same-as-shipping true checks
            // sameAsShippingButton and unchecks differentBillingButton.
            differentBillingChecked = !sameAsShipping;
            // the form sections are hidden while the inner error is shown
            contentVisibility = 8;
            // 0 and 8 are View.VISIBLE and View.GONE, so only one of the content and the error
            // footer is visible; showError true gives content 8 and error 0.
            errorVisibility = showError ? 0 : 8;
            if (!showError) {
                contentVisibility = 0;
            }
            PcoiCountryState billingCountry;
            PcoiProvinceState billingProvince;
            if (billingAddress != null) {
                billingCountry = billingAddress.getCountryInfo();
                billingPostalTitle = billingAddress.getPostalCodeFieldTitle();
                billingLine1 = billingAddress.getAddress();
                billingPostalHint = billingAddress.getPostalCodeHint();
                billingPostalCode = billingAddress.getPostalCode();
                billingCity = billingAddress.getCity();
                billingProvince = billingAddress.getProvinceInfo();
                billingLine2 = billingAddress.getAddress2();
            } else {
                billingPostalCode = null;
                billingCity = null;
                billingLine2 = null;
                billingCountry = null;
                billingPostalTitle = null;
                billingLine1 = null;
                billingPostalHint = null;
                billingProvince = null;
            }
            PcoiCountryState shippingCountry;
            PcoiProvinceState shippingProvince;
            if (shippingAddress != null) {
                shippingPostalTitle = shippingAddress.getPostalCodeFieldTitle();
                shippingPostalHint = shippingAddress.getPostalCodeHint();
                shippingLine2 = shippingAddress.getAddress2();
                shippingCountry = shippingAddress.getCountryInfo();
                shippingPostalCode = shippingAddress.getPostalCode();
                shippingLine1 = shippingAddress.getAddress();
                shippingProvince = shippingAddress.getProvinceInfo();
                shippingCity = shippingAddress.getCity();
            } else {
                shippingPostalCode = null;
                shippingCity = null;
                shippingPostalTitle = null;
                shippingPostalHint = null;
                shippingLine2 = null;
                shippingCountry = null;
                shippingLine1 = null;
                shippingProvince = null;
            }
            // Java string concatenation turns a null part into the text null, so a missing state
            // yields a full name of "null null".
            String firstNameWithSpace = firstName + " ";
            String billingCityPrefix = billingCity + ", ";
            String shippingCityPrefix = shippingCity + ", ";
            String billingCountryName;
            // With no country or province info, the spinner selections fall back to index 0 and
            // the names, hints and titles to null.
            if (billingCountry != null) {
                billingCountrySelection = billingCountry.getCountryIndex();
                billingCountryName = billingCountry.getCountry();
                billingCountryHint = billingCountry.getCountryHint();
            } else {
                billingCountryName = null;
                billingCountryHint = null;
                billingCountrySelection = 0;
            }
            String billingProvinceName;
            if (billingProvince != null) {
                billingProvinceName = billingProvince.getProvince();
                billingProvinceTitle = billingProvince.getProvinceFieldTitle();
                billingProvinceSelection = billingProvince.getProvinceIndex();
            } else {
                billingProvinceName = null;
                billingProvinceSelection = 0;
                billingProvinceTitle = null;
            }
            String shippingCountryName;
            if (shippingCountry != null) {
                shippingCountryName = shippingCountry.getCountry();
                shippingCountrySelection = shippingCountry.getCountryIndex();
            } else {
                shippingCountryName = null;
                shippingCountrySelection = 0;
            }
            String shippingProvinceName;
            if (shippingProvince != null) {
                shippingProvinceName = shippingProvince.getProvince();
                shippingProvinceSelection = shippingProvince.getProvinceIndex();
                shippingProvinceTitle = shippingProvince.getProvinceFieldTitle();
            } else {
                shippingProvinceName = null;
                shippingProvinceSelection = 0;
                shippingProvinceTitle = null;
            }
            personalFullName = firstNameWithSpace + lastName;
            String billingCityProvince = billingCityPrefix + billingProvinceName;
            String shippingCityProvince = shippingCityPrefix + shippingProvinceName;
            String billingCityProvincePrefix = billingCityProvince + ", ";
            String shippingCityProvincePrefix = shippingCityProvince + ", ";
            String billingCityProvinceCountry = billingCityProvincePrefix + billingCountryName;
            String shippingCityProvinceCountry = shippingCityProvincePrefix + shippingCountryName;
            String billingCityProvinceCountryPrefix = billingCityProvinceCountry + ", ";
            String shippingCityProvinceCountryPrefix = shippingCityProvinceCountry + ", ";
            // Joins city, province, country and postal code with commas; for instance Toronto,
            // Ontario, Canada and M5V 1A1 give "Toronto, Ontario, Canada, M5V 1A1".
            billingCityLine = billingCityProvinceCountryPrefix + billingPostalCode;
            shippingCityLine = shippingCityProvinceCountryPrefix + shippingPostalCode;
        } else {
            // No state bit is set, so these defaults only satisfy definite assignment: the 0xc
            // test below skips every view update.
            contentVisibility = 0;
            billingProvinceSelection = 0;
            copyTitle = null;
            billingProvinceTitle = null;
            billingPostalTitle = null;
            billingPostalHint = null;
            billingCountrySelection = 0;
            billingCountryHint = null;
            billingLine1 = null;
            billingCityLine = null;
            billingCity = null;
            billingPostalCode = null;
            billingLine2 = null;
            shippingProvinceSelection = 0;
            shippingCountrySelection = 0;
            sameAsShipping = false;
            showError = false;
            paymentEnabled = false;
            errorVisibility = 0;
            differentBillingChecked = false;
            paymentTitle = null;
            paymentSubtitle = null;
            firstName = null;
            lastName = null;
            personalFullName = null;
            paymentDetail = null;
            email = null;
            shippingLine1 = null;
            shippingLine2 = null;
            shippingCityLine = null;
            shippingCity = null;
            shippingPostalHint = null;
            shippingPostalCode = null;
            shippingPostalTitle = null;
            shippingProvinceTitle = null;
            copySubtitle = null;
        }
        // This is the same mask as stateDirty, and the branch flags added above lie outside it, so
        // views are written exactly when the state was recomputed.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.billingAddress.setText(billingLine1);
            this.billingAddress2.setText(billingLine2);
            // Both billingAddress and billingAddress2Preview show the first address line, while
            // billingAddress3Preview shows the joined city line.
            this.billingAddress2Preview.setText(billingLine1);
            this.billingAddress3Preview.setText(billingCityLine);
            this.billingCity.setText(billingCity);
            this.billingCountry.setHint(billingCountryHint);
            this.billingCountry.setSelection(billingCountrySelection);
            this.billingDetailsCard.setVisibility(contentVisibility);
            this.billingPostalCode.setHint(billingPostalHint);
            this.billingPostalCode.setText(billingPostalCode);
            this.billingPostalCode.setTitle(billingPostalTitle);
            this.billingProvince.setSelection(billingProvinceSelection);
            this.billingProvince.setTitle(billingProvinceTitle);
            // stateText and progressLabel show the copy title and body. cityText, postalText and
            // summaryText show the masked card number, the name on card and the card expiry date.
            this.stateText.setText(copyTitle);
            this.cityText.setText(paymentTitle);
            this.cityText.setVisibility(contentVisibility);
            this.postalText.setText(paymentSubtitle);
            this.postalText.setVisibility(contentVisibility);
            // Checks go through the data binding adapter for CompoundButton, which skips the call
            // when the checked state is unchanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.differentBillingButton, differentBillingChecked);
            this.firstName.setText(firstName);
            // The footer include is shown only with the error, and is enabled only then too.
            this.footer.getRoot().setVisibility(errorVisibility);
            this.footer.setEnabled(showError);
            this.lastName.setText(lastName);
            this.namePreview.setText(personalFullName);
            // Next is enabled only when the payment details are valid, and it is hidden with the
            // other content while the error shows.
            this.nextButton.setEnabled(paymentEnabled);
            this.nextButton.setVisibility(contentVisibility);
            this.summaryText.setText(paymentDetail);
            this.summaryText.setVisibility(contentVisibility);
            this.divider.setVisibility(contentVisibility);
            this.infoIcon.setVisibility(contentVisibility);
            this.backButton.setVisibility(contentVisibility);
            this.personalDetailsCard.setVisibility(contentVisibility);
            this.phoneNumber.setText(email);
            this.phoneNumberPreview.setText(email);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sameAsShippingButton, sameAsShipping);
            this.shippingAddress1Preview.setText(shippingLine1);
            this.shippingAddress2.setText(shippingLine2);
            // shippingAddress2Preview gets the joined city line, the shipping counterpart of
            // billingAddress3Preview.
            this.shippingAddress2Preview.setText(shippingCityLine);
            this.shippingCity.setText(shippingCity);
            this.shippingCountry.setSelection(shippingCountrySelection);
            this.shippingDetailsCard.setVisibility(contentVisibility);
            this.shippingPostalCode.setHint(shippingPostalHint);
            this.shippingPostalCode.setText(shippingPostalCode);
            this.shippingPostalCode.setTitle(shippingPostalTitle);
            this.shippingProvince.setSelection(shippingProvinceSelection);
            this.shippingProvince.setTitle(shippingProvinceTitle);
            this.progressLabel.setText(copySubtitle);
        }
        // The includes are executed after this binding's own views, whatever the flags above held,
        // so their pending changes are applied in this same pass.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(footer);
    }
}
