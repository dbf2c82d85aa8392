/*
 * Binds the categorized offers layout, a FrameLayout root holding a list, a close button and a
 * loading spinner, and exposes these views as typed fields with no bound expressions. Its
 * lifecycle methods only track a single dirty bit, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.pcoptimum.android.app.ui.designsystem.DSProgressBar;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcoImageButton;

public class LayoutMarketingCampaignCategorizedOffersBindingImpl extends CategorizedOffersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts; the three ids take slots 1 to 3 and the root
        // takes slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marketing_campaign_categorized_offers, 1);
        sViewsWithIds.put(R.id.btn_tour_close, 2);
        sViewsWithIds.put(R.id.loading_spinner, 3);
    }

    public LayoutMarketingCampaignCategorizedOffersBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMarketingCampaignCategorizedOffersBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (PcoImageButton) bindings[2]
            , (DSProgressBar) bindings[3]
            , (RecyclerView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // container is the root from slot 0; its tag is cleared after mapping has read it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit tied to no variable, replacing the all-ones start value, and
                // schedules a pass.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so every id returns false. onFieldChange likewise ignores all
        // changes, since the local field count is 0.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass just clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
