/*
 * Fills the home store bottom sheet from a MemberHomeStoreUiModel. The constructor maps nineteen
 * view slots, hands them to the superclass, clears binding tags and requests a first rebind.
 * setModel, or setVariable with id 12, stores a model, sets bit 0 and requests another rebind.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads five
 * strings from the model and writes them to five views, writing nulls when the model is null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

public class ShopMyStoreBottomSheetBindingImpl extends ShopMyStoreBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 18 are views with ids and no expressions. Slots 1 to 5 are the views that
        // receive text, and slot 0 is the root.
        sViewsWithIds.put(R.id.shop_my_store_icon, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.my_home_store_text, 8);
        sViewsWithIds.put(R.id.address_icon, 9);
        sViewsWithIds.put(R.id.address_subtext, 10);
        sViewsWithIds.put(R.id.store_hours_icon, 11);
        sViewsWithIds.put(R.id.flyer_icon, 12);
        sViewsWithIds.put(R.id.flyer_text, 13);
        sViewsWithIds.put(R.id.flyer_subtext, 14);
        sViewsWithIds.put(R.id.pc_express_online_icon, 15);
        sViewsWithIds.put(R.id.pc_express_online_text, 16);
        sViewsWithIds.put(R.id.change_store_button, 17);
        sViewsWithIds.put(R.id.store_details_button, 18);
    }
    /**
     * The root constraint layout from slot 0; it receives no bound values.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopMyStoreBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ShopMyStoreBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to superclass parameters by position. For example, slot 2 becomes storeAddress
        // and slot 1 becomes storeTitle, and slots 1 to 5 are exactly the five views that receive
        // text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (pco.offers.views.PcOptimumTextView) bindings[10]
            , (pco.offers.views.PcOptimumTextView) bindings[2]
            , (pco.offers.views.PcoImageButton) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (pco.offers.views.PcOptimumTextView) bindings[14]
            , (pco.offers.views.PcOptimumTextView) bindings[13]
            , (pco.offers.views.PcOptimumTextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (pco.offers.views.PcOptimumTextView) bindings[4]
            , (pco.offers.views.PcOptimumTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (pco.offers.views.PcOptimumButton) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (pco.offers.views.PcOptimumTextView) bindings[3]
            , (pco.offers.views.PcOptimumTextView) bindings[1]
            , (pco.offers.views.PcOptimumButton) bindings[17]
            , (pco.offers.views.PcOptimumButton) bindings[18]
            );
        // Binding tags are cleared only on the root and on the five views that receive text; the
        // id-only views in slots 6 to 18 are left alone.
        this.storeAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcExpressOnlineSubText.setTag(null);
        this.shopPcExpressButton.setTag(null);
        this.storeOpenHours.setTag(null);
        this.storeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests the mask 0x3, so this makes
                // the next pass write all five texts even when no model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.MemberHomeStoreUiModel MemberHomeStore) {
        // The field is written outside the lock, and executeBindings reads whichever model is
        // current when it runs. Two quick calls therefore bind only the second model.
        this.mMemberHomeStore = MemberHomeStore;
        synchronized(this) {
            // OR keeps any pending full-rebind bit; for example, flags 0x2 become 0x3, and
            // executeBindings treats both the same way.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding with id 12, the same id that
        // setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is recognised. The cast throws ClassCastException for a value of another
        // type, while null passes through and empties the texts on rebind.
        if (12 == variableId) {
            setModel((com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.MemberHomeStoreUiModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means that a setModel during the
        // rebind sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all five getters on the same model, even if setModel runs
        // while binding is in progress.
        com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.MemberHomeStoreUiModel memberHomeStore = mMemberHomeStore;
        java.lang.String memberHomeStoreHomeStoreHours = null;
        java.lang.String memberHomeStoreHomeStorePcExpressButtonText = null;
        java.lang.String memberHomeStoreHomeStoreName = null;
        java.lang.String memberHomeStoreHomeStorePcExpressSubText = null;
        java.lang.String memberHomeStoreHomeStoreAddress = null;

        // The mask 0x3 covers both bits, so 0x1 after setModel and 0x2 after invalidateAll both
        // pass, while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all five strings null, so the setText calls below empty the
                // views.
                if (memberHomeStore != null) {
                    memberHomeStoreHomeStoreHours = memberHomeStore.getHomeStoreHours();
                    memberHomeStoreHomeStorePcExpressButtonText = memberHomeStore.getHomeStorePcExpressButtonText();
                    memberHomeStoreHomeStoreName = memberHomeStore.getHomeStoreName();
                    memberHomeStoreHomeStorePcExpressSubText = memberHomeStore.getHomeStorePcExpressSubText();
                    memberHomeStoreHomeStoreAddress = memberHomeStore.getHomeStoreAddress();
                }
        }
        // This repeats the test above; the writes need no model check because each string is
        // already null when the model is absent.
        if ((dirtyFlags & 0x3L) != 0) {
            this.storeAddress.setText(memberHomeStoreHomeStoreAddress);
            this.pcExpressOnlineSubText.setText(memberHomeStoreHomeStorePcExpressSubText);
            this.shopPcExpressButton.setText(memberHomeStoreHomeStorePcExpressButtonText);
            this.storeOpenHours.setText(memberHomeStoreHomeStoreHours);
            this.storeTitle.setText(memberHomeStoreHomeStoreName);
        }
    }
    // Bit 0: the member home store changed; bit 1: a full rebind was requested.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
