/*
 * Writes values from a LiveData of PcoiAccountSettingsState into a layout's views, and carries two
 * included layouts along as child bindings. A call to setViewState, or a change in the observed
 * LiveData, sets bit 0x4 of mDirtyFlags and requests a rebind. executeBindings later reads that
 * bit, pulls the current state, and sets title, body and CTA text plus several visibilities. Bits
 * 0x1 and 0x2 track the two included bindings, and 0x8 marks a full refresh. Every read and write
 * of the flags happens inside synchronized(this), so updates to them never interleave.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.ui.DSListItem;
import com.allelin.pcoptimum.android.app.view.pcoi.account.view.PcoiAccountInfoView;
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.PcoiAccountSettingsState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

/**
 * Fills the views declared in AccountSettingsLandingBinding from a LiveData of
 * PcoiAccountSettingsState, and drives two included layouts.
 */
public class AccountInfoBinding extends AccountSettingsLandingBinding   {

    /**
     * Layouts pulled in by include tags, keyed by the binding slot of the view that contains them.
     * Only mapBindings in the public constructor reads it.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Allocates 15 slots. Slots 8 and 9 receive the two included bindings, slots 10 to 14 the
        // id-only views below, and the rest are tagged views of this layout.
        sIncludes = new IncludedLayouts(15);
        // The root view in slot 0 contains the toolbar include, whose binding lands in slot 8.
        sIncludes.setIncludes(0, new String[]{"include_pcoi_subscription_toolbar"}, new int[]{8}, new int[]{R.layout.include_pcoi_subscription_toolbar});
        // The view in slot 4 contains the error include, whose binding lands in slot 9.
        sIncludes.setIncludes(4, new String[]{"pcoi_payment_inner_error"}, new int[]{9}, new int[]{R.layout.pcoi_payment_inner_error});
        // Lists views located by id rather than by binding tag, each mapped to its slot. For
        // example, invite_friends_button goes to slot 14, which the constructor casts to DsButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_info_container, 10);
        sViewsWithIds.put(R.id.refer_a_friend_text, 11);
        sViewsWithIds.put(R.id.refer_a_friend_background, 12);
        sViewsWithIds.put(R.id.refer_a_friend_earn, 13);
        sViewsWithIds.put(R.id.invite_friends_button, 14);
    }

    public AccountInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 and 1 for the included bindings and 2
        // for the state LiveData, matching the cases in onFieldChange. Each slot is cast to the
        // type the layout must hold there, so a layout with different view types fails here with
        // ClassCastException.
        super(bindingComponent, root, 3
                , (PcoiAccountInfoView) bindings[5]
                , (LinearLayoutCompat) bindings[4]
                , (BasicToolbarBinding) bindings[8]
                , (PcOptimumTextView) bindings[2]
                , (DSListItem) bindings[7]
                , (ToggleButtonBinding) bindings[9]
                , (DsButton) bindings[14]
                , (DsButton) bindings[3]
                , (FrameLayout) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[6]
                , (PcOptimumTextView) bindings[1]
                , (DSListItem) bindings[10]
                );
        // Clears the tags that the layout left for mapBindings, now that the views have been
        // located.
        this.accountInfoView.setTag(null);
        this.messageLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.accountSettingsSection);
        this.titleText.setTag(null);
        this.accountListItem.setTag(null);
        setContainedBinding(this.accountSection);
        this.secondaryButton.setTag(null);
        this.changePwdListItem.setTag(null);
        this.accountListItemText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh flag set, so the first binding pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts. The result is false only when all
        // three bindings are clean.
        if (accountSettingsSection.hasPendingBindings()) {
            return true;
        }
        if (accountSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every expression: the
                // 0xc mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own flags, so each must be invalidated separately.
        accountSettingsSection.invalidateAll();
        accountSection.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for the view state, and any other id returns false to tell the
        // caller it was not taken. The cast is unchecked, so a wrong LiveData type only fails
        // later when its value is read.
        if (8 == variableId) {
            setViewState((LiveData<PcoiAccountSettingsState>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used at registration, so case 2 matches
        // updateLiveDataRegistration(2, ...) in setViewState. Unknown indexes report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BasicToolbarBinding) object, fieldId);
            case 1 :
                return onChangeToggleButton((ToggleButtonBinding) object, fieldId);
            case 2 :
                return onChangeData((LiveData<PcoiAccountSettingsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BasicToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 is the whole-object change. Any other notification returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggleButton(ToggleButtonBinding ToggleButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(LiveData<PcoiAccountSettingsState> Data, int fieldId) {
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
        // Passes the owner on to the included bindings, so any LiveData they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        accountSettingsSection.setLifecycleOwner(lifecycleOwner);
        accountSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewState(@Nullable LiveData<PcoiAccountSettingsState> ViewState) {
        // Moves the observer for local field 2 from the previous LiveData to this one. A null
        // argument just drops the old observer.
        updateLiveDataRegistration(2, ViewState);
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of variable 8 before scheduling the rebind that will read the new
        // value.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A change that arrives during the pass
            // sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewStateTitleVisibility = 0;
        int viewStateFooterTitleVisibility = 0;
        java.lang.String viewStateFooterTitle = null;
        int viewStateVisibility = 0;
        PcoiAccountSettingsState ViewState = null;
        java.lang.String stringValueViewStateSubtitle = null;
        int viewStateIncludedToolbarVisibility = 0;
        LiveData<PcoiAccountSettingsState> ViewStateValueLiveDataValue = mViewState;
        java.lang.String stringValue = null;

        // The 0xc mask covers a viewState change (0x4) and a full refresh (0x8). Changes flagged
        // only by 0x1 or 0x2 leave these views untouched.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null LiveData or a null value, every text stays null and every visibility
                // stays 0, which equals View.VISIBLE, so all of these views are shown empty.
                if (ViewStateValueLiveDataValue != null) {
                    ViewState = ViewStateValueLiveDataValue.getValue();
                }

                if (ViewState != null) {
                    viewStateTitleVisibility = ViewState.getShowTitle();
                    viewStateFooterTitle = ViewState.getBody();
                    viewStateIncludedToolbarVisibility = ViewState.getErrorStateVisibility();
                    viewStateFooterTitleVisibility = ViewState.getShowBody();
                    stringValue = ViewState.getTitle();
                    stringValueViewStateSubtitle = ViewState.getCtaText();
                    viewStateVisibility = ViewState.getAccountInfoVisibility();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // getAccountInfoVisibility also drives accountListItem and accountListItemText, and getShowTitle
            // also drives secondaryButton.
            this.accountInfoView.setVisibility(viewStateVisibility);
            this.titleText.setText(stringValue);
            this.titleText.setVisibility(viewStateTitleVisibility);
            this.accountListItem.setVisibility(viewStateVisibility);
            // The error-state visibility is applied to the included layout's root, not to a view
            // of this layout.
            this.accountSection.getRoot().setVisibility(viewStateIncludedToolbarVisibility);
            this.secondaryButton.setText(stringValueViewStateSubtitle);
            this.secondaryButton.setVisibility(viewStateTitleVisibility);
            this.accountListItemText.setVisibility(viewStateVisibility);
            this.messageText.setText(viewStateFooterTitle);
            this.messageText.setVisibility(viewStateFooterTitleVisibility);
        }
        // Runs on every pass whatever the flags are, so the included bindings flush their own
        // pending changes.
        executeBindingsOn(accountSettingsSection);
        executeBindingsOn(accountSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
