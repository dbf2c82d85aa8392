/*
 * Fills a personal-details form from a LiveData of PcoiSubscriptionInfoState and keeps an included
 * toolbar binding in step with it. A long bitmask records pending work: 0x1 for a toolbar change
 * (local slot 0), 0x2 for the state LiveData (slot 1), and 0x4 for a full invalidation.
 * setStateData and LiveData updates set bits and request a rebind. executeBindings then snapshots
 * and clears the mask, reads the current state, and writes the subtitle, three inputs and footer
 * before it runs the header's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCopyState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionPersonalInfoState;
import com.sap.mdc.loblaw.nativ.R;

public class PcoiPersonalDetailsLayoutBindingImpl extends PersonalDetailsBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. setIncludes on index 0 records that the root holds
        // include_pcoi_subscription_toolbar, whose binding fills slot 6. Indices 1 to 5 are the
        // tagged views passed to the superclass below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_pcoi_subscription_toolbar"},
                new int[]{6}, new int[]{R.layout.include_pcoi_subscription_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // progress and next_button have no expressions, so they are found only by id, in slots 7
        // and 8.
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.next_button, 8);
    }

    public PcoiPersonalDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9,
                        sIncludes, sViewsWithIds));
    }

    private PcoiPersonalDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: one slot for the toolbar and one for the state LiveData,
        // matching the two cases in onFieldChange. The casts follow the superclass parameter
        // order, not slot order, so a wrong index only shows up at run time.
        super(bindingComponent, root, 2
                , (BasicToolbarBinding) bindings[6]
                , (pco.offers.views.PcOptimumTextView) bindings[2]
                , (com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput) bindings[3]
                , (com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput) bindings[4]
                , (pco.ui.widget.DsButton) bindings[8]
                , (com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput) bindings[5]
                , (com.allelin.pcoptimum.android.app.ui.pcoi.PcoiSubscriptionProgressView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (pco.offers.views.PcOptimumTextView) bindings[1]
        );


        // This marks header as contained in this binding, so a rebind requested by the header goes
        // through this binding.
        setContainedBinding(header);
        this.subtitleText.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.postalInput.setTag(null);
        this.formContainer.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask that executeBindings tests (0x4 & 0x6 = 0x4). A full
            // invalidation therefore rewrites every text view even when no state has been set,
            // which writes null.
            mDirtyFlags = 0x4L;
        }
        // The included header keeps its own dirty state, so it must be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding can be clean while the header still has changes it has not applied, and
        // that still counts as pending.
        if (header.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so any LiveData it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setStateData(@Nullable androidx.lifecycle.LiveData<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState> StateData) {
        // Registers the LiveData in local slot 1, so its later updates arrive in onFieldChange
        // with localFieldId 1 and set bit 0x2.
        updateLiveDataRegistration(1, StateData);
        this.mStateData = StateData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 8 is the same id that setVariable accepts for this variable, so property listeners and
        // setVariable agree.
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    /**
     * Only id 8 is accepted. Any other id returns false and changes nothing, and an object that is
     * not a LiveData fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setStateData((androidx.lifecycle.LiveData<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the toolbar and 1 is the state LiveData. Any
        // other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((BasicToolbarBinding) object, fieldId);
            case 1 :
                return onStateDataChanged((androidx.lifecycle.LiveData<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(BasicToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observed object changed. Other field ids are not tracked,
            // so they return false and cause no rebind.
            case 0: {
                synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so a toolbar-only change skips the form text
                    // and only runs the header's bindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStateDataChanged(androidx.lifecycle.LiveData<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState> StateData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Setting 0x2 makes the next executeBindings read the LiveData again.
                    // Returning true lets the base class schedule that rebind.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all values below come from the same LiveData even if
        // setStateData replaces it meanwhile.
        LiveData<PcoiSubscriptionInfoState> stateDataLiveData = mStateData;
        String subtitleValue = null;
        String emailValue = null;
        String phoneValue = null;
        String postalValue = null;
        String footerValue = null;

        // Either the state bit or the invalidation bit triggers the reads. For example, a mask of
        // 0x3 gives 0x3 & 0x6 = 0x2, so the form is refreshed, while a mask of 0x1 gives 0 and
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            PcoiSubscriptionInfoState stateDataValue = null;
            // A null LiveData, or one with no value yet, leaves every value null, and each view
            // below then receives null.
            if (stateDataLiveData != null) {
                // read stateData.getValue()
                stateDataValue = stateDataLiveData.getValue();
            }

            PcoiSubscriptionCopyState copyState = null;
            PcoiSubscriptionPersonalInfoState personalInfoState = null;
            if (stateDataValue != null) {
                copyState = stateDataValue.getPageCopy();
                personalInfoState = stateDataValue.getPersonalInfo();
            }

            String copySubtitleNote = null;
            String copySubtitle = null;
            if (copyState != null) {
                copySubtitleNote = copyState.getBody();
                copySubtitle = copyState.getTitle();
                footerValue = copyState.getSubCopy();
            }
            if (personalInfoState != null) {
                // The screen's inputs are first name (emailInput), last name (phoneInput) and
                // phone number (postalInput): see PcoiPersonalDetailsView's labels and validation.
                phoneValue = personalInfoState.getLastName();
                postalValue = personalInfoState.getPhoneNumber();
                emailValue = personalInfoState.getFirstName();
            }
            // The subtitle is the title, a blank line, then the body. With title "Hi" and body
            // "Read", it becomes "Hi\n\nRead". Because this is string concatenation, a null part
            // becomes the text "null". A null copy state gives a null subtitle.
            subtitleValue = copyState != null ? copySubtitle + "\n\n" + copySubtitleNote : null;
        }
        // This uses the same mask as the read block, so views are written only in passes where
        // their values were just computed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.subtitleText.setText(subtitleValue);
            this.emailInput.setText(emailValue);
            this.phoneInput.setText(phoneValue);
            this.postalInput.setText(postalValue);
            this.footerText.setText(footerValue);
        }
        // The header's bindings run on every pass, and always after this binding's own view
        // writes.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
