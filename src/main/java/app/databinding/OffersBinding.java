/*
 * Implements the offers app bar binding with one observed LiveData of the offers UI model, whose
 * home store entry decides whether the share button is shown. setOffersUiModel registers the
 * LiveData, sets dirty bit 1 and requests a rebind; LiveData changes arrive through onFieldChange
 * and set the same bit. invalidateAll sets bit 2. executeBindings takes and clears the flags under
 * the lock and, when either bit is set, recomputes the share button's visibility. The constructor
 * maps the root's views into fourteen slots and calls invalidateAll so the first pass recomputes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.MemberHomeStoreUiModel;
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersUiModel;
import com.sap.mdc.loblaw.nativ.R;

public class OffersBinding extends OffersAppbarBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view IDs to slots in the bindings array read by the constructor. Slots 0 and 1 are not
     * listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sViewsWithIds.put(R.id.iv_card_points_help, 2);
        sViewsWithIds.put(R.id.points_nav_button, 3);
        sViewsWithIds.put(R.id.shopping_list_button, 4);
        sViewsWithIds.put(R.id.shopping_list_button_dot, 5);
        sViewsWithIds.put(R.id.offers_animation_layout, 6);
        sViewsWithIds.put(R.id.layout_to_hide, 7);
        sViewsWithIds.put(R.id.tv_offers_count, 8);
        sViewsWithIds.put(R.id.animationView, 9);
        sViewsWithIds.put(R.id.tv_welcome_zero_points, 10);
        sViewsWithIds.put(R.id.tv_points, 11);
        sViewsWithIds.put(R.id.tv_points_sub_text, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<OffersUiModel> data = offersUiModel;
        MemberHomeStoreUiModel dataGetHomeStore = null;
        OffersUiModel dataGetValue = null;
        boolean dataGetHomeStoreIsVisible = false;
        // Starts at 0, which equals View.VISIBLE, so the button stays visible only when the home
        // store CTA flag is true.
        int dataGetHomeStoreIntVisibility = 0;

        // Mask 3 covers bit 1 (model set or changed) and bit 2 (invalidateAll). With neither bit
        // set, nothing is recomputed or written.
        if ((dirtyFlags & 3L) != 0) {



                // A null LiveData, a null current value or a null home store all leave the flag
                // false, so the button ends up GONE. A home store whose getCtaVisibility returns
                // true keeps 0.
                if (data != null) {
                    dataGetValue = data.getValue();
                }


                if (dataGetValue != null) {
                    dataGetHomeStore = dataGetValue.getMemberHomeStoreUiModel();
                }


                if (dataGetHomeStore != null) {
                    dataGetHomeStoreIsVisible = dataGetHomeStore.getCtaVisibility();
                }
                if((dirtyFlags & 3L) != 0) {
                    if(dataGetHomeStoreIsVisible) {
                            dirtyFlags |= 8L;
                    }
                    else {
                            dirtyFlags |= 4L;
                    }
                }
                // the button is gone unless the home store says it is visible
                if (!dataGetHomeStoreIsVisible) {
                    dataGetHomeStoreIntVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            // Written only on a pass with bit 1 or bit 2 set, so other rebinds leave the view's
            // visibility untouched.
            this.shareButton.setVisibility(dataGetHomeStoreIntVisibility);
        }
    }

    @Override
    public void setOffersUiModel(LiveData<OffersUiModel> AOffersUiModel) {
        // Moves the observer to the new LiveData at local field 0, the slot that onFieldChange
        // checks.
        updateLiveDataRegistration(0, AOffersUiModel);
        this.offersUiModel = AOffersUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the variable ID that setVariable also accepts, so listeners on this property are
        // told about the new model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bit 1 is replaced; bit 2 alone still passes
            // the same mask-3 check.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 12 is handled, and the object is cast without a type check. Any other
        // ID returns false.
        if (12 == variableId) {
            setOffersUiModel((LiveData<OffersUiModel>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in setOffersUiModel; other slots report
                // no change.
                return onChangeData((LiveData<OffersUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LiveData<OffersUiModel> Data, int fieldId) {
        switch (fieldId) {
            // Only field ID 0 marks the binding dirty and returns true; other field IDs are
            // ignored.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to bit 2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public OffersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13, the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for the single observed LiveData at slot 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (pco.offers.views.PcoImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (pco.offers.views.PcoImageButton) bindings[3]
            , (pco.offers.views.PcoImageButton) bindings[1]
            , (pco.offers.views.PcoImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (pco.offers.views.PcOptimumTextView) bindings[8]
            , (pco.offers.views.PcOptimumTextView) bindings[11]
            , (pco.offers.views.PcOptimumTextView) bindings[12]
            , (pco.offers.views.PcOptimumTextView) bindings[10]
            );
        // Tags are cleared only after mapping has read them. The root tag is then set, and
        // invalidateAll schedules the first full bind.
        this.collapsingToolbar.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
