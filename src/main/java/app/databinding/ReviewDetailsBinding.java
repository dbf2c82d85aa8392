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

/**
 * Abstract binding for pcoi_review_details_layout. It only holds view references; a concrete
 * subclass implements setReviewState and decides how each view follows the state.
 */
public abstract class ReviewDetailsBinding extends ViewDataBinding {
    /**
     * Holds whatever was last passed to setReviewState. It stays null until that call, so a
     * subclass must handle a null LiveData as well as a null value inside it.
     */
    protected LiveData<PcoiSubscriptionInfoState> mReviewState;
    /**
     * header and footer are nested bindings for included layouts, not views. Reach their children
     * through their own fields.
     */
    public final BasicToolbarBinding header;
    public final PcoiDSTextInput cardNumberInput;
    public final PcOptimumTextView titleText;
    public final PcoiDSTextInput expiryInput;
    public final PcOptimumTextView subtitleText;
    public final PcOptimumTextView descriptionText;
    public final PcoiDSTextInput cvvInput;
    public final PcoiDSDropDown typeDropDown;
    public final DsButton submitButton;
    public final ExpandingLinearLayout expandingSection;
    public final AppCompatImageView iconImage;
    public final DsButton cancelButton;
    public final PcOptimumTextView helperText;
    public final PcoiDSTextInput nameInput;
    public final PcoiDSDropDown countryDropDown;
    public final PcOptimumTextView stateText;
    public final PcOptimumTextView cityText;
    public final PcOptimumTextView postalText;
    public final PcoRadioButton consentRadio;
    public final PcoiDSTextInput phoneInput;
    public final ToggleButtonBinding footer;
    public final PcoiDSTextInput addressInput;
    public final PcOptimumTextView errorText;
    public final DsButton saveButton;
    public final PcOptimumTextView summaryText;
    public final View divider;
    public final AppCompatImageView infoIcon;
    public final PcOptimumTextView detailText;
    public final DsButton secondaryButton;
    public final ExpandingLinearLayout expandingPanel;
    public final AppCompatImageView panelIcon;
    public final DsButton panelButton;
    public final PcOptimumTextView panelText;
    public final PcoiDSTextInput panelInput;
    public final PcOptimumTextView panelLabel;
    public final LinearLayout panelContainer;
    public final PcoRadioButton panelRadio;
    public final PcoiDSTextInput panelTextInput;
    public final PcOptimumTextView panelStatus;
    public final PcoiDSTextInput panelDetailInput;
    public final PcOptimumTextView panelDetailText;
    public final PcoiDSTextInput panelCodeInput;
    public final PcoiDSDropDown panelTypeDropDown;
    public final DsButton panelActionButton;
    public final ExpandingLinearLayout panelSection;
    public final AppCompatImageView panelImage;
    public final DsButton panelSubmitButton;
    public final PcOptimumTextView panelFooterText;
    public final PcoiDSTextInput panelFooterInput;
    public final PcoiDSDropDown panelFooterDropDown;
    public final PcoiSubscriptionProgressView progressView;
    public final PcOptimumTextView progressLabel;

    /**
     * Only stores references. Each argument must line up with the field of the same name, because
     * the subclass passes views by position. _localFieldCount goes unchanged to ViewDataBinding,
     * which uses it to size its tracking of observed fields.
     */
    protected ReviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BasicToolbarBinding header, PcoiDSTextInput cardNumberInput, PcOptimumTextView titleText,
        PcoiDSTextInput expiryInput, PcOptimumTextView subtitleText,
        PcOptimumTextView descriptionText, PcoiDSTextInput cvvInput, PcoiDSDropDown typeDropDown,
        DsButton submitButton, ExpandingLinearLayout expandingSection, AppCompatImageView iconImage,
        DsButton cancelButton, PcOptimumTextView helperText, PcoiDSTextInput nameInput,
        PcoiDSDropDown countryDropDown, PcOptimumTextView stateText, PcOptimumTextView cityText,
        PcOptimumTextView postalText, PcoRadioButton consentRadio, PcoiDSTextInput phoneInput,
        ToggleButtonBinding footer, PcoiDSTextInput addressInput, PcOptimumTextView errorText,
        DsButton saveButton, PcOptimumTextView summaryText, View divider,
        AppCompatImageView infoIcon, PcOptimumTextView detailText, DsButton secondaryButton,
        ExpandingLinearLayout expandingPanel, AppCompatImageView panelIcon, DsButton panelButton,
        PcOptimumTextView panelText, PcoiDSTextInput panelInput, PcOptimumTextView panelLabel,
        LinearLayout panelContainer, PcoRadioButton panelRadio, PcoiDSTextInput panelTextInput,
        PcOptimumTextView panelStatus, PcoiDSTextInput panelDetailInput,
        PcOptimumTextView panelDetailText, PcoiDSTextInput panelCodeInput,
        PcoiDSDropDown panelTypeDropDown, DsButton panelActionButton,
        ExpandingLinearLayout panelSection, AppCompatImageView panelImage,
        DsButton panelSubmitButton, PcOptimumTextView panelFooterText,
        PcoiDSTextInput panelFooterInput, PcoiDSDropDown panelFooterDropDown,
        PcoiSubscriptionProgressView progressView, PcOptimumTextView progressLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.cardNumberInput = cardNumberInput;
        this.titleText = titleText;
        this.expiryInput = expiryInput;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.cvvInput = cvvInput;
        this.typeDropDown = typeDropDown;
        this.submitButton = submitButton;
        this.expandingSection = expandingSection;
        this.iconImage = iconImage;
        this.cancelButton = cancelButton;
        this.helperText = helperText;
        this.nameInput = nameInput;
        this.countryDropDown = countryDropDown;
        this.stateText = stateText;
        this.cityText = cityText;
        this.postalText = postalText;
        this.consentRadio = consentRadio;
        this.phoneInput = phoneInput;
        this.footer = footer;
        this.addressInput = addressInput;
        this.errorText = errorText;
        this.saveButton = saveButton;
        this.summaryText = summaryText;
        this.divider = divider;
        this.infoIcon = infoIcon;
        this.detailText = detailText;
        this.secondaryButton = secondaryButton;
        this.expandingPanel = expandingPanel;
        this.panelIcon = panelIcon;
        this.panelButton = panelButton;
        this.panelText = panelText;
        this.panelInput = panelInput;
        this.panelLabel = panelLabel;
        this.panelContainer = panelContainer;
        this.panelRadio = panelRadio;
        this.panelTextInput = panelTextInput;
        this.panelStatus = panelStatus;
        this.panelDetailInput = panelDetailInput;
        this.panelDetailText = panelDetailText;
        this.panelCodeInput = panelCodeInput;
        this.panelTypeDropDown = panelTypeDropDown;
        this.panelActionButton = panelActionButton;
        this.panelSection = panelSection;
        this.panelImage = panelImage;
        this.panelSubmitButton = panelSubmitButton;
        this.panelFooterText = panelFooterText;
        this.panelFooterInput = panelFooterInput;
        this.panelFooterDropDown = panelFooterDropDown;
        this.progressView = progressView;
        this.progressLabel = progressLabel;
    }

    /**
     * The state is passed as LiveData so the binding can observe it. Updates reach the views only
     * while a lifecycle owner is set on this binding.
     */
    public abstract void setReviewState(LiveData<PcoiSubscriptionInfoState> reviewState);

    /**
     * The view must be the root of an inflated pcoi_review_details_layout. That layout ID is what
     * selects the concrete binding returned here.
     */
    public static ReviewDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ReviewDetailsBinding bind(View view, Object component) {
        // This cast holds only because the layout ID maps to a subclass of this type. A view from
        // any other layout does not produce a ReviewDetailsBinding.
        return (ReviewDetailsBinding) ViewDataBinding.bind(component, view, R.layout.pcoi_review_details_layout);
    }
}
