/*
 * Concrete data binding for the contact-us confirmation layout, which has no variables and
 * observes only the included fullscreen toolbar binding. The public constructor lets mapBindings
 * fill a five-slot array from the static tables. The private constructor hands those slots to the
 * base class, registers the toolbar as a contained binding and schedules a first rebind.
 * executeBindings only clears mDirtyFlags and forwards execution to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public class LayoutContactUsConfirmationBindingImpl extends ContactUsConfirmationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludeMap;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the layout root, whose include lands in slot 1, and the three views found by
        // id take slots 2 to 4, so the size 5 is the highest index plus one.
        sIncludeMap = new ViewDataBinding.IncludedLayouts(5);
        sIncludeMap.setIncludes(
            0, new String[] {"include_fullscreen_toolbar"}, new int[] {1}, new int[] {R.layout.include_fullscreen_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_confirmation_header, 2);
        sViewsWithIds.put(R.id.contact_us_confirmation_body, 3);
        sViewsWithIds.put(R.id.go_to_offers_button, 4);
    }

    public LayoutContactUsConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludeMap, sViewsWithIds));
    }
    private LayoutContactUsConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, where field 0 is the toolbar routed by
        // onFieldChange. Each cast reads the slot set in the static block, e.g. bindings[4] is the
        // go_to_offers_button view.
        super(bindingComponent, root, 1
            , (PcOptimumTextView) bindings[3]
            , (PcOptimumTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (DsButton) bindings[4]
            , (FullscreenToolbarBinding) bindings[1]
            );
        this.container.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeToolbarBinding(FullscreenToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x2, and the nested
                // toolbar is invalidated too, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
            }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((FullscreenToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
