/*
 * Abstract data binding for a review-details screen. It has personal, shipping and billing
 * sections, each with inputs, preview text and edit, save and cancel controls in an expanding
 * card. Header, footer, progress and navigation views are shared by the screen. The only bound
 * value is a LiveData of subscription info state, supplied through setReviewState and handled by a
 * subclass. Instances come from bind, which attaches the binding to an already inflated view of
 * the review details layout; there is no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.ui.ExpandingLinearLayout;
import com.allelin.pcoptimum.android.app.ui.PcoRadioButton;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSDropDown;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput;
import com.allelin.pcoptimum.android.app.ui.pcoi.PcoiSubscriptionProgressView;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public abstract class ReviewDetailsBinding extends ViewDataBinding {
    /**
     * Last value given to setReviewState. Only the subclass assigns it, and this class offers no
     * getter.
     */
    protected LiveData<PcoiSubscriptionInfoState> mReviewState;
    /**
     * Typed as a binding class, not a View, so the included layout's views are reached through
     * this object.
     */
    public final BasicToolbarBinding header;
    public final PcoiDSTextInput billingAddress;
    public final PcOptimumTextView billingAddress1Preview;
    public final PcoiDSTextInput billingAddress2;
    public final PcOptimumTextView billingAddress2Preview;
    /**
     * Billing has a third preview line while shipping has two, so the two address sections are not
     * field-for-field mirrors.
     */
    public final PcOptimumTextView billingAddress3Preview;
    public final PcoiDSTextInput billingCity;
    public final PcoiDSDropDown billingCountry;
    public final DsButton billingDetailsCancel;
    public final ExpandingLinearLayout billingDetailsCard;
    public final AppCompatImageView billingDetailsEdit;
    public final DsButton billingDetailsSave;
    public final PcOptimumTextView billingDetailsTitle;
    public final PcoiDSTextInput billingPostalCode;
    public final PcoiDSDropDown billingProvince;
    /**
     * stateText, cityText and postalText have no billing or shipping prefix, so their fields alone
     * do not tie them to either section.
     */
    public final PcOptimumTextView stateText;
    public final PcOptimumTextView cityText;
    public final PcOptimumTextView postalText;
    /**
     * differentBillingButton and sameAsShippingButton are separate radio button fields. Nothing in
     * this class groups them, so keeping one choice selected is left to the layout or the caller.
     */
    public final PcoRadioButton differentBillingButton;
    public final PcoiDSTextInput firstName;
    /**
     * Another nested binding rather than a view.
     */
    public final ToggleButtonBinding footer;
    public final PcoiDSTextInput lastName;
    public final PcOptimumTextView namePreview;
    public final DsButton nextButton;
    public final PcOptimumTextView summaryText;
    /**
     * Plain View, so only View methods are available without a cast.
     */
    public final View divider;
    public final AppCompatImageView infoIcon;
    /**
     * Typed as a text view, not a button, despite the name.
     */
    public final PcOptimumTextView backButton;
    public final DsButton personalDetailsCancel;
    public final ExpandingLinearLayout personalDetailsCard;
    public final AppCompatImageView personalDetailsEdit;
    public final DsButton personalDetailsSave;
    public final PcOptimumTextView personalDetailsTitle;
    public final PcoiDSTextInput phoneNumber;
    public final PcOptimumTextView phoneNumberPreview;
    public final LinearLayout panelContainer;
    public final PcoRadioButton sameAsShippingButton;
    public final PcoiDSTextInput shippingAddress;
    public final PcOptimumTextView shippingAddress1Preview;
    public final PcoiDSTextInput shippingAddress2;
    public final PcOptimumTextView shippingAddress2Preview;
    public final PcoiDSTextInput shippingCity;
    public final PcoiDSDropDown shippingCountry;
    public final DsButton shippingDetailsCancel;
    public final ExpandingLinearLayout shippingDetailsCard;
    public final AppCompatImageView shippingDetailsEdit;
    public final DsButton shippingDetailsSave;
    public final PcOptimumTextView shippingDetailsTitle;
    public final PcoiDSTextInput shippingPostalCode;
    public final PcoiDSDropDown shippingProvince;
    public final PcoiSubscriptionProgressView progressView;
    public final PcOptimumTextView progressLabel;

    /**
     * Takes every view by position and stores it unchanged. Many parameters share a type, so a
     * subclass that swaps two of them still compiles but binds the wrong views.
     */
    protected ReviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BasicToolbarBinding header, PcoiDSTextInput billingAddress, PcOptimumTextView billingAddress1Preview,
        PcoiDSTextInput billingAddress2, PcOptimumTextView billingAddress2Preview,
        PcOptimumTextView billingAddress3Preview, PcoiDSTextInput billingCity, PcoiDSDropDown billingCountry,
        DsButton billingDetailsCancel, ExpandingLinearLayout billingDetailsCard, AppCompatImageView billingDetailsEdit,
        DsButton billingDetailsSave, PcOptimumTextView billingDetailsTitle, PcoiDSTextInput billingPostalCode,
        PcoiDSDropDown billingProvince, PcOptimumTextView stateText, PcOptimumTextView cityText,
        PcOptimumTextView postalText, PcoRadioButton differentBillingButton, PcoiDSTextInput firstName,
        ToggleButtonBinding footer, PcoiDSTextInput lastName, PcOptimumTextView namePreview,
        DsButton nextButton, PcOptimumTextView summaryText, View divider,
        AppCompatImageView infoIcon, PcOptimumTextView backButton, DsButton personalDetailsCancel,
        ExpandingLinearLayout personalDetailsCard, AppCompatImageView personalDetailsEdit, DsButton personalDetailsSave,
        PcOptimumTextView personalDetailsTitle, PcoiDSTextInput phoneNumber, PcOptimumTextView phoneNumberPreview,
        LinearLayout panelContainer, PcoRadioButton sameAsShippingButton, PcoiDSTextInput shippingAddress,
        PcOptimumTextView shippingAddress1Preview, PcoiDSTextInput shippingAddress2,
        PcOptimumTextView shippingAddress2Preview, PcoiDSTextInput shippingCity,
        PcoiDSDropDown shippingCountry, DsButton shippingDetailsCancel,
        ExpandingLinearLayout shippingDetailsCard, AppCompatImageView shippingDetailsEdit,
        DsButton shippingDetailsSave, PcOptimumTextView shippingDetailsTitle,
        PcoiDSTextInput shippingPostalCode, PcoiDSDropDown shippingProvince,
        PcoiSubscriptionProgressView progressView, PcOptimumTextView progressLabel) {
        // _localFieldCount sizes the base class's table of observed fields. Its value comes from
        // the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.billingAddress = billingAddress;
        this.billingAddress1Preview = billingAddress1Preview;
        this.billingAddress2 = billingAddress2;
        this.billingAddress2Preview = billingAddress2Preview;
        this.billingAddress3Preview = billingAddress3Preview;
        this.billingCity = billingCity;
        this.billingCountry = billingCountry;
        this.billingDetailsCancel = billingDetailsCancel;
        this.billingDetailsCard = billingDetailsCard;
        this.billingDetailsEdit = billingDetailsEdit;
        this.billingDetailsSave = billingDetailsSave;
        this.billingDetailsTitle = billingDetailsTitle;
        this.billingPostalCode = billingPostalCode;
        this.billingProvince = billingProvince;
        this.stateText = stateText;
        this.cityText = cityText;
        this.postalText = postalText;
        this.differentBillingButton = differentBillingButton;
        this.firstName = firstName;
        this.footer = footer;
        this.lastName = lastName;
        this.namePreview = namePreview;
        this.nextButton = nextButton;
        this.summaryText = summaryText;
        this.divider = divider;
        this.infoIcon = infoIcon;
        this.backButton = backButton;
        this.personalDetailsCancel = personalDetailsCancel;
        this.personalDetailsCard = personalDetailsCard;
        this.personalDetailsEdit = personalDetailsEdit;
        this.personalDetailsSave = personalDetailsSave;
        this.personalDetailsTitle = personalDetailsTitle;
        this.phoneNumber = phoneNumber;
        this.phoneNumberPreview = phoneNumberPreview;
        this.panelContainer = panelContainer;
        this.sameAsShippingButton = sameAsShippingButton;
        this.shippingAddress = shippingAddress;
        this.shippingAddress1Preview = shippingAddress1Preview;
        this.shippingAddress2 = shippingAddress2;
        this.shippingAddress2Preview = shippingAddress2Preview;
        this.shippingCity = shippingCity;
        this.shippingCountry = shippingCountry;
        this.shippingDetailsCancel = shippingDetailsCancel;
        this.shippingDetailsCard = shippingDetailsCard;
        this.shippingDetailsEdit = shippingDetailsEdit;
        this.shippingDetailsSave = shippingDetailsSave;
        this.shippingDetailsTitle = shippingDetailsTitle;
        this.shippingPostalCode = shippingPostalCode;
        this.shippingProvince = shippingProvince;
        this.progressView = progressView;
        this.progressLabel = progressLabel;
    }

    /**
     * Implemented by the subclass. LiveData changes reach the views only after a lifecycle owner
     * has been set on the binding.
     */
    public abstract void setReviewState(LiveData<PcoiSubscriptionInfoState> reviewState);

    public static ReviewDetailsBinding bind(View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ReviewDetailsBinding bind(View view, Object component) {
        // ViewDataBinding.bind looks up the binding registered for the review details layout. The
        // cast holds only if the view was inflated from that layout.
        return (ReviewDetailsBinding) ViewDataBinding.bind(component, view, R.layout.pcoi_review_details_layout);
    }
}
