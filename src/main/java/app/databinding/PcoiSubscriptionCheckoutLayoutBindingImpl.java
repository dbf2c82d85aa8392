/*
 * Binds the subscription checkout screen to one LiveData of PcoiSubscriptionCheckoutState and to
 * two included layouts: header, a toolbar, and summary, a ToggleButtonBinding shown when the state
 * reports an error. setState registers the LiveData as observed field 2, marks it dirty and
 * requests a rebind; later emissions reach onFieldChange, which sets the matching dirty bit.
 * executeBindings takes and clears the flags under lock, reads the current state value, copies its
 * texts and visibilities onto the views, derives three visibilities from the error flag, then runs
 * the included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.ui.PcoiTermsAndConditionCheckBox;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput;
import com.allelin.pcoptimum.android.app.ui.pcoi.PcoiSubscriptionProgressView;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCheckoutState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public class PcoiSubscriptionCheckoutLayoutBindingImpl extends PcoiSubscriptionCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 slots: 0 to 22 are the layout's tagged views, 23 and 24 the two includes, and 25 to
        // 34 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The first argument is the parent view's slot: the toolbar include sits under slot 0 and
        // gets slot 23, the error include sits under slot 1 and gets slot 24.
        sIncludes.setIncludes(0, 
            new String[] {"include_pcoi_subscription_toolbar"},
            new int[] {23},
            new int[] {R.layout.include_pcoi_subscription_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"pcoi_payment_inner_error"},
            new int[] {24},
            new int[] {R.layout.pcoi_payment_inner_error});
        // Views that are only referenced by id and have no expressions bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription_flow_progress, 25);
        sViewsWithIds.put(R.id.title, 26);
        sViewsWithIds.put(R.id.order_summary_title, 27);
        sViewsWithIds.put(R.id.order_summary_heading1, 28);
        sViewsWithIds.put(R.id.checkout_header_divider, 29);
        sViewsWithIds.put(R.id.tax_label, 30);
        sViewsWithIds.put(R.id.divider_2, 31);
        sViewsWithIds.put(R.id.total_label, 32);
        sViewsWithIds.put(R.id.holder, 33);
        sViewsWithIds.put(R.id.snackbar_layout, 34);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public PcoiSubscriptionCheckoutLayoutBindingImpl(
            @NonNull 
            final androidx.databinding.DataBindingComponent bindingComponent, 
            @NonNull 
            final View root) {
        // The slot count must match the IncludedLayouts size, or the higher indexes would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));

    }
    private PcoiSubscriptionCheckoutLayoutBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final View root, 
            final Object[] bindings) {
        // Three local fields: 0 is header, 1 is summary, 2 is the state LiveData, matching the
        // cases in onFieldChange; the view arguments follow the superclass parameter order, not
        // slot order.
        super(bindingComponent, root, 3
            , (BasicToolbarBinding) bindings[23]
            , (PcOptimumTextView) bindings[17]
            , (PcOptimumTextView) bindings[16]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[29]
            , (View) bindings[31]
            , (ToggleButtonBinding) bindings[24]
            , (Barrier) bindings[33]
            , (DsButton) bindings[22]
            , (PcOptimumTextView) bindings[12]
            , (PcOptimumTextView) bindings[11]
            , (PcOptimumTextView) bindings[28]
            , (PcOptimumTextView) bindings[27]
            , (View) bindings[4]
            , (DsButton) bindings[6]
            , (PcOptimumTextView) bindings[5]
            , (PcoiDSTextInput) bindings[7]
            , (PcOptimumTextView) bindings[14]
            , (PcOptimumTextView) bindings[13]
            , (PcOptimumTextView) bindings[3]
            , (PcOptimumTextView) bindings[2]
            , (PcOptimumTextView) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[34]
            , (PcoiSubscriptionProgressView) bindings[25]
            , (PcOptimumTextView) bindings[30]
            , (PcOptimumTextView) bindings[15]
            , (PcoiTermsAndConditionCheckBox) bindings[19]
            , (AppCompatImageView) bindings[20]
            , (PcOptimumTextView) bindings[21]
            , (PcOptimumTextView) bindings[26]
            , (PcOptimumTextView) bindings[32]
            , (PcOptimumTextView) bindings[18]
            );
        // Bound views have their lookup tags cleared, while header and summary are registered as
        // contained bindings so their rebind requests go through this binding.
        this.bottomText.setTag(null);
        this.cardContainer.setTag(null);
        this.cardIcon.setTag(null);
        this.cardLabel.setTag(null);
        this.cardValue.setTag(null);
        this.checkIcon.setTag(null);
        this.content.setTag(null);
        this.errorText.setTag(null);
        this.footerText.setTag(null);
        this.headerValue.setTag(null);
        setContainedBinding(this.header);
        this.noteText.setTag(null);
        this.pointsLabel.setTag(null);
        this.pointsValue.setTag(null);
        this.primaryButton.setTag(null);
        this.promoInput.setTag(null);
        this.separator.setTag(null);
        // Slot 1 is not among the superclass arguments, so this class holds the inner
        // ConstraintLayout itself.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.subtitle.setTag(null);
        setContainedBinding(this.summary);
        this.termsCheckBox.setTag(null);
        this.termsLabel.setTag(null);
        this.termsValue.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last, after every field and contained binding is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; with 0x4 it forms the 0xc mask that executeBindings
                // tests, so a full invalidate rebinds every state-driven view even if the state
                // did not change.
                mDirtyFlags = 0x8L;
        }
        // Forwarded so the included layouts are rebuilt in the same refresh.
        header.invalidateAll();
        summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either include still has dirty flags.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for state here, the same id setState notifies; any other id returns
        // false and is ignored.
        if (8 == variableId) {
            setState((LiveData<PcoiSubscriptionCheckoutState>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // localFieldId is the slot the object was registered in: 0 and 1 are the includes, 2 is
        // the LiveData registered by setState.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar(
                    (BasicToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSummary(
                    (ToggleButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewState(
                    (LiveData<PcoiSubscriptionCheckoutState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(BasicToolbarBinding IncludeToolbar, int fieldId) {
        // fieldId 0 means the whole object changed; returning true makes the base class request a
        // rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(ToggleButtonBinding Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewState(LiveData<PcoiSubscriptionCheckoutState> ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registered by this binding is only observed once a lifecycle owner is set, so
        // the same owner is passed to both includes for their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setState(@Nullable LiveData<PcoiSubscriptionCheckoutState> ViewState) {
        // Replaces whatever slot 2 was observing with the new LiveData before it is stored.
        updateLiveDataRegistration(2, ViewState);
        this.mState = ViewState;
        synchronized(this) {
            // Marks the state dirty so the next pass refreshes the views even before the LiveData
            // emits.
            mDirtyFlags |= 0x4L;
        }
        // Notifies the same id that setVariable accepts, so observers of this binding see the new
        // state.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock: changes that arrive during binding set fresh bits
            // and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<PcoiSubscriptionCheckoutState> viewState = mState;
        // If the LiveData or its value is null, every text stays null and every visibility stays
        // 0, which is View.VISIBLE; errorShown stays false, so content shows and summary is
        // hidden.
        PcoiSubscriptionCheckoutState viewStateValue = null;
        boolean viewStateTermsEnabled = false;
        String viewStateCardValueText = null;
        boolean viewStateTermsChecked = false;
        int viewStateTitleVisibility = 0;
        int viewStateTermsLabelVisibility = 0;
        String viewStateTitleText = null;
        int viewStateFooterVisibility = 0;
        boolean viewStateSummaryEnabled = false;
        String viewStateBottomText = null;
        String viewStateFooterText = null;
        int viewStateCardVisibility = 0;
        String viewStatePromoInputText = null;
        String viewStateHeaderValueText = null;
        String viewStatePointsValueText = null;
        String viewStateSubtitleText = null;
        String viewStateTermsLabelText = null;
        int viewStateCheckIconVisibility = 0;
        boolean viewStateErrorShown = false;
        String viewStateCardLabelText = null;
        String viewStatePointsLabelText = null;
        int contentVisibility = 0;
        int summaryVisibility = 0;
        int termsCheckBoxVisibility = 0;

        // 0xc is 0x4 (state changed) or 0x8 (full invalidate); a change in only 0x1 or 0x2 from an
        // include skips the view updates and goes straight to the included bindings.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewState != null) {
                    viewStateValue = viewState.getValue();
                }

                // Each view shows the checkout state field of its role (the screen's own use of the
                // views): title and the secondary button are the stored promo call to action, the
                // terms label (with the screen's close icon) and subtitle the applied promo line,
                // footer text and card icon the promo validation, check icon and note the terms
                // error, points label/value the charge line, header value the tax, bottom text the
                // total, card label/value the billing start date and the amount due today.
                if (viewStateValue != null) {
                    viewStateTermsEnabled = viewStateValue.getTermsAndConditionsEnabled();
                    viewStateCardValueText = viewStateValue.getDueTodayAmount();
                    viewStateTermsChecked = viewStateValue.getTermsAndConditionsChecked();
                    viewStateTitleVisibility = viewStateValue.getPromoCodeCtaVisibility();
                    viewStateTermsLabelVisibility = viewStateValue.getPromoCodeDiscountVisibility();
                    viewStateTitleText = viewStateValue.getPromoCodeCtaText();
                    viewStateFooterVisibility = viewStateValue.getPromoCodeValidationVisibility();
                    viewStateSummaryEnabled = viewStateValue.getCtaEnabled();
                    viewStateBottomText = viewStateValue.getTotalAmount();
                    viewStateFooterText = viewStateValue.getPromoCodeValidationText();
                    viewStateCardVisibility = viewStateValue.getBilingStartDateVisibility();
                    viewStatePromoInputText = viewStateValue.getPromoCode();
                    viewStateHeaderValueText = viewStateValue.getTaxAmount();
                    viewStatePointsValueText = viewStateValue.getChargeAmount();
                    viewStateSubtitleText = viewStateValue.getPromoChargeAmount();
                    viewStateTermsLabelText = viewStateValue.getPromoChargeName();
                    viewStateCheckIconVisibility = viewStateValue.getTermsAndConditionsErrorVisibility();
                    viewStateErrorShown = viewStateValue.getErrorVisibility();
                    viewStateCardLabelText = viewStateValue.getBillingStartDate();
                    viewStatePointsLabelText = viewStateValue.getChargeName();
                }
        if((dirtyFlags & 0xcL) != 0) {
            if(viewStateErrorShown) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
            // For example, errorShown true gives content GONE, summary VISIBLE and the terms
            // checkbox INVISIBLE, which keeps its space in the layout instead of collapsing it.
            contentVisibility = viewStateErrorShown ? View.GONE : View.VISIBLE;
            summaryVisibility = viewStateErrorShown ? View.VISIBLE : View.GONE;
            termsCheckBoxVisibility = viewStateErrorShown ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Every view is set on each pass through this block, even when only one state field
            // changed.
            this.bottomText.setText(viewStateBottomText);
            this.cardIcon.setVisibility(viewStateFooterVisibility);
            this.cardLabel.setText(viewStateCardLabelText);
            this.cardLabel.setVisibility(viewStateCardVisibility);
            this.cardValue.setText(viewStateCardValueText);
            this.cardValue.setVisibility(viewStateCardVisibility);
            this.checkIcon.setVisibility(viewStateCheckIconVisibility);
            // contentVisibility is shared by content, errorText, primaryButton, promoInput and
            // termsValue, so they all hide together when the error panel shows.
            this.content.setVisibility(contentVisibility);
            this.errorText.setVisibility(contentVisibility);
            this.footerText.setText(viewStateFooterText);
            this.footerText.setVisibility(viewStateFooterVisibility);
            this.headerValue.setText(viewStateHeaderValueText);
            this.noteText.setVisibility(viewStateCheckIconVisibility);
            this.pointsLabel.setText(viewStatePointsLabelText);
            this.pointsValue.setText(viewStatePointsValueText);
            this.primaryButton.setVisibility(contentVisibility);
            this.promoInput.setVisibility(contentVisibility);
            this.promoInput.setText(viewStatePromoInputText);
            // secondaryButton, separator and title all follow the promo call-to-action visibility.
            this.secondaryButton.setVisibility(viewStateTitleVisibility);
            this.separator.setVisibility(viewStateTitleVisibility);
            this.subtitle.setText(viewStateSubtitleText);
            this.subtitle.setVisibility(viewStateTermsLabelVisibility);
            this.summary.getRoot().setVisibility(summaryVisibility);
            this.summary.setEnabled(viewStateSummaryEnabled);
            this.termsCheckBox.setChecked(viewStateTermsChecked);
            this.termsCheckBox.setEnabled(viewStateTermsEnabled);
            this.termsCheckBox.setVisibility(termsCheckBoxVisibility);
            this.termsLabel.setText(viewStateTermsLabelText);
            this.termsLabel.setVisibility(viewStateTermsLabelVisibility);
            this.termsValue.setVisibility(contentVisibility);
            this.title.setText(viewStateTitleText);
            this.title.setVisibility(viewStateTitleVisibility);
        }
        // Included layouts run their own pending bindings here on every pass, even when no bit in
        // 0xc was set.
        executeBindingsOn(header);
        executeBindingsOn(summary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): summary
        flag 2 (0x4L): viewState
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): branches of viewState.value.errorShown
    flag mapping end*/
}
