/*
 * Binds a layout with a ConstraintLayout root and three views found by id: a title frame, a view
 * pager and a progress spinner. It declares no variables and observes nothing, so executeBindings
 * only clears the dirty flag, and callers reach the views through the parent class's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view.InitialOffersViewPager;
import com.allelin.pcoptimum.android.app.ui.designsystem.DSProgressBar;
import com.sap.mdc.loblaw.nativ.R;

public class LayoutInitialOffersBindingImpl extends LayoutInitialOffersBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.initial_offers_title, 1);
        sViewsWithIds.put(R.id.initial_offers_viewpager, 2);
        sViewsWithIds.put(R.id.progress_spinner, 3);
    }

    public LayoutInitialOffersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 holds the root and slots 1 to 3 hold the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutInitialOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed; this is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (InitialOffersViewPager) bindings[2]
            , (DSProgressBar) bindings[3]
            );
        // Clears the tag that mapBindings used to place the root in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full invalidation; requestRebind then schedules
                // executeBindings, which has nothing to set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id is answered with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flag is cleared, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
