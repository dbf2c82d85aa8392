/*
 * Binds a CoordinatorLayout screen that includes a fullscreen toolbar layout and holds a button
 * with id view_offers. No variables or observed fields exist, so each binding pass just clears the
 * dirty flag and forwards to the toolbar include; pending state and invalidation are likewise
 * combined with the include's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public class LayoutConversionClaimedByMeBindingImpl extends ConversionClaimedBinding {

    /**
     * The size 3 must match the slot count passed to mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Under the root at index 0, the include tagged include_fullscreen_toolbar fills slot 1
        // and is inflated from that layout.
        sIncludes.setIncludes(0, new String[]{"include_fullscreen_toolbar"}, new int[]{1}, new int[]{R.layout.include_fullscreen_toolbar});

        sViewsWithIds = new SparseIntArray();
        // view_offers lands in slot 2, which is passed to the superclass as the button.
        sViewsWithIds.put(R.id.view_offers, 2);
    }

    private final FullscreenToolbarBinding toolbarBinding;

    /**
     * Starts at -1 so every bit reads as dirty. The constructor's call to invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1;

    public LayoutConversionClaimedByMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass, so a rebind of this screen also
        // refreshes the toolbar.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included toolbar still has work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Marks the include dirty too, so the next pass rebinds both.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    private LayoutConversionClaimedByMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0],
                (PcOptimumButton) bindings[2]
        );
        this.coordinatorLayout.setTag(null);
        this.toolbarBinding = (FullscreenToolbarBinding) bindings[1];
        // Registers this binding as the include's container, so rebind requests from the toolbar
        // are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Must stay after toolbarBinding is assigned, because invalidateAll calls into the include.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }
}
