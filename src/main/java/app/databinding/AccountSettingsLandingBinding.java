/*
 * Holds references to the views of one landing screen layout, two nested binding objects, and a
 * LiveData of view state. Callers get an instance through bind, which looks up the binding for a
 * view that is already inflated and does not create views. The abstract setViewState is left to a
 * subclass, and getViewState only returns whatever mViewState holds at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.ui.DSListItem;
import com.allelin.pcoptimum.android.app.view.pcoi.account.view.PcoiAccountInfoView;
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.PcoiAccountSettingsState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public abstract class AccountSettingsLandingBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass implementing setViewState can assign it. It is null until
     * something is assigned, so getViewState returns null on a fresh binding.
     */
    protected LiveData<PcoiAccountSettingsState> mViewState;

    @NonNull
    public final PcoiAccountInfoView accountInfoView;

    @NonNull
    public final LinearLayoutCompat accountListItem;

    /**
     * A nested binding object rather than a single view, so its own views are reached through its
     * fields.
     */
    @NonNull
    public final BasicToolbarBinding accountSettingsSection;

    @NonNull
    public final PcOptimumTextView accountSettingsSectionHeader;

    @NonNull
    public final DSListItem changePwdListItem;

    /**
     * Also a nested binding, despite its name; reach its views through it, not through this class.
     */
    @NonNull
    public final ToggleButtonBinding accountSection;

    @NonNull
    public final DsButton primaryButton;

    @NonNull
    public final DsButton secondaryButton;

    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final PcOptimumTextView accountListItemText;

    @NonNull
    public final DSListItem loyaltyTermsListItem;

    /**
     * Only stores the references it is given. localFieldCount tells the base class how many
     * observable fields it must keep listeners for. The fields are annotated NonNull, so the
     * caller is responsible for passing real views.
     */
    protected AccountSettingsLandingBinding(Object component, View view, int localFieldCount,
            PcoiAccountInfoView accountInfoView, LinearLayoutCompat accountListItem,
            BasicToolbarBinding accountSettingsSection, PcOptimumTextView accountSettingsSectionHeader,
            DSListItem changePwdListItem, ToggleButtonBinding accountSection, DsButton primaryButton,
            DsButton secondaryButton, FrameLayout buttonContainer, AppCompatTextView titleText,
            AppCompatTextView subtitleText, LinearLayout messageLayout, AppCompatTextView messageText,
            PcOptimumTextView accountListItemText, DSListItem loyaltyTermsListItem) {
        super(component, view, localFieldCount);
        this.accountInfoView = accountInfoView;
        this.accountListItem = accountListItem;
        this.accountSettingsSection = accountSettingsSection;
        this.accountSettingsSectionHeader = accountSettingsSectionHeader;
        this.changePwdListItem = changePwdListItem;
        this.accountSection = accountSection;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonContainer = buttonContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageLayout = messageLayout;
        this.messageText = messageText;
        this.accountListItemText = accountListItemText;
        this.loyaltyTermsListItem = loyaltyTermsListItem;
    }

    /**
     * Delegates with whatever default component has been registered with DataBindingUtil.
     */
    public static AccountSettingsLandingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base-class lookup for this view and this class's layout id to this type. The
     * component argument may be null.
     */
    @Deprecated
    public static AccountSettingsLandingBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (AccountSettingsLandingBinding) ViewDataBinding.bind(component, view,
                R.layout.pcoi_account_settings_landing_layout);
    }

    /**
     * Implemented by the concrete subclass, and the argument may be null.
     */
    public abstract void setViewState(@Nullable LiveData<PcoiAccountSettingsState> viewState);

    @Nullable
    public LiveData<PcoiAccountSettingsState> getViewState() {
        return mViewState;
    }
}
