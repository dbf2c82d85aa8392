/*
 * Fills a shipping address form from two variables: an address state set through setPresenter and
 * a copy state set through setListener. An included toolbar binding, registered as stateSection,
 * is invalidated, checked and bound along with this one. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings then takes and clears the bits and, for
 * each bit group, reads getters into locals and writes them to the views. Null variables or nested
 * info objects leave those locals at null or 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.ui.PcOptimumCheckbox;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSDropDown;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput;
import com.allelin.pcoptimum.android.app.ui.pcoi.PcoiSubscriptionProgressView;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiAddressState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiCountryState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiProvinceState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCopyState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

/**
 * Binds the address form. Slot 0 is the root and slots 1 to 9 hold views with bound values. Slot
 * 10 is the included stateSection, and slots 11 to 14 are views found by id. Two variables, presenter
 * and listener, drive the bound values.
 */
public class PcoiShippingDetailsLayoutBindingImpl extends ShippingDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 15 slots. The stateSection include takes slot 10, so no id below may reuse it.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        final String[] includes0 = {"include_pcoi_subscription_toolbar"};
        final int[] includes1 = {10};
        final int[] includes2 = {R.layout.include_pcoi_subscription_toolbar};
        sIncludes.setIncludes(0, includes0, includes1, includes2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.billing_address_checkbox, 13);
        sViewsWithIds.put(R.id.next_button, 14);
    }

    /**
     * mapBindings fills the 15 slots from the view tree. The private constructor passes them to
     * the superclass in its parameter order, which differs from slot order.
     */
    public PcoiShippingDetailsLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PcoiShippingDetailsLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 covers the included stateSection, the only observed field (id 0),
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (PcoiDSTextInput) bindings[4]
            , (PcoiDSTextInput) bindings[5]
            , (BasicToolbarBinding) bindings[10]
            , (PcOptimumCheckbox) bindings[13]
            , (PcOptimumTextView) bindings[2]
            , (PcoiDSTextInput) bindings[8]
            , (PcoiDSDropDown) bindings[6]
            , (DsButton) bindings[14]
            , (PcoiDSTextInput) bindings[9]
            , (PcoiSubscriptionProgressView) bindings[12]
            , (PcoiDSDropDown) bindings[7]
            , (LinearLayout) bindings[0]
            , (NestedScrollView) bindings[11]
            , (PcOptimumTextView) bindings[3]
            , (PcOptimumTextView) bindings[1]
            );
        // Each view with bound values has its tag cleared after mapping has read it.
        this.line1Input.setTag(null);
        this.line2Input.setTag(null);
        // Registers the stateSection as a child binding, so its changes and rebinds flow through this
        // one.
        setContainedBinding(this.stateSection);
        this.errorText.setTag(null);
        this.phoneInput.setTag(null);
        this.countryDropDown.setTag(null);
        this.postalInput.setTag(null);
        this.provinceDropDown.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit tied to no variable, and it falls inside both masks used later,
                // 0xa and 0xc. For instance, 0x8 & 0xa = 0x8 and 0x8 & 0xc = 0x8, both nonzero, so
                // a full invalidation refreshes the copy texts and the address fields alike.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so one call resets the whole tree.
        stateSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, which only the 0xc mask matches, so just the address-group views refresh. Id 1
     * is the same id setVariable routes to this setter.
     */
    @Override
    public void setPresenter(PcoiAddressState Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the 0xa mask matches, so just the three copy texts refresh. Id 5 is
     * the id setVariable uses for this setter.
     */
    @Override
    public void setListener(PcoiSubscriptionCopyState Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    /**
     * Routes ids 1 and 5 to the typed setters and returns false for any other id, so the caller
     * learns the variable is not part of this layout. A value of the wrong type throws
     * ClassCastException at the cast. Null is accepted and leaves the related locals at null or 0
     * on the next pass.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((PcoiAddressState) variable);
        }
        else if (5 == variableId) {
            setListener((PcoiSubscriptionCopyState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the stateSection, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1, and returning true tells the base class that the change needs
     * a rebind. Bit 0x1 lies outside both 0xa and 0xc, so such a pass rewrites none of this
     * binding's own views and only rebinds the toolbar.
     */
    private boolean onChangeToolbar(BasicToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String guestCopyBody = null;
        String guestCopyTitle = null;
        String guestCopySubCopy = null;
        // Both variables are read once into locals, so every value in this pass comes from the
        // same two objects even if a setter runs meanwhile.
        PcoiSubscriptionCopyState listener = mListener;
        PcoiProvinceState presenterProvinceInfo = null;
        PcoiCountryState presenterCountryInfo = null;
        int presenterProvinceIndex = 0;
        String presenterProvinceFieldTitle = null;
        int presenterCountryIndex = 0;
        String countryHint = null;
        String presenterPostalCodeFieldTitle = null;
        String presenterAddress2 = null;
        String presenterCity = null;
        String presenterPostalCode = null;
        String presenterAddressTitle = null;
        String presenterPostalCodeHint = null;
        PcoiAddressState presenter = mPresenter;

        // 0xa is the listener bit 0x2 plus the full-refresh bit 0x8; a null listener leaves the
        // three strings null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (listener != null) {
                    guestCopyBody = listener.getBody();
                    guestCopyTitle = listener.getTitle();
                    guestCopySubCopy = listener.getSubCopy();
                }
        }
        // 0xc is the presenter bit 0x4 plus 0x8. The province and country info come from the
        // presenter first, so a null presenter or a null info object leaves the indices at 0 and
        // their strings null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (presenter != null) {
                    presenterProvinceInfo = presenter.getProvinceInfo();
                    presenterCountryInfo = presenter.getCountryInfo();
                    presenterPostalCodeFieldTitle = presenter.getPostalCodeFieldTitle();
                    presenterAddress2 = presenter.getAddress2();
                    presenterCity = presenter.getCity();
                    presenterPostalCode = presenter.getPostalCode();
                    presenterAddressTitle = presenter.getAddressTitle();
                    presenterPostalCodeHint = presenter.getPostalCodeHint();
                }

                if (presenterProvinceInfo != null) {
                    presenterProvinceIndex = presenterProvinceInfo.getProvinceIndex();
                    presenterProvinceFieldTitle = presenterProvinceInfo.getProvinceFieldTitle();
                }
                if (presenterCountryInfo != null) {
                    presenterCountryIndex = presenterCountryInfo.getCountryIndex();
                    countryHint = presenterCountryInfo.getCountryHint();
                }
        }
        // The writes sit in a second block with the same mask, after all values are read.
        if ((dirtyFlags & 0xcL) != 0) {
            this.line1Input.setTitle(presenterAddressTitle);
            this.line2Input.setText(presenterAddress2);
            this.postalInput.setText(presenterCity);
            this.provinceDropDown.setHint(countryHint);
            this.provinceDropDown.setSelection(presenterCountryIndex);
            this.phoneInput.setHint(presenterPostalCodeHint);
            this.phoneInput.setText(presenterPostalCode);
            this.phoneInput.setTitle(presenterPostalCodeFieldTitle);
            this.countryDropDown.setSelection(presenterProvinceIndex);
            this.countryDropDown.setTitle(presenterProvinceFieldTitle);
        }
        // With only bit 0x4 set, this block is skipped and these views keep their previous text.
        if ((dirtyFlags & 0xaL) != 0) {
            this.errorText.setText(guestCopyBody);
            this.subtitleText.setText(guestCopySubCopy);
            this.titleText.setText(guestCopyTitle);
        }
        // The stateSection binds last, after this binding's own views.
        executeBindingsOn(stateSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateSection
        flag 1 (0x2L): listener
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
