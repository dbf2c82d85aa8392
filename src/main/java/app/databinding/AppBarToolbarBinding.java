/*
 * Binds an app bar layout whose only id-mapped child is the toolbar. It has no variables, so its
 * rebind cycle only sets and clears a dirty flag. The constructor maps views into a two-slot
 * array, with the root app bar in slot 0 and the toolbar in slot 1. It passes both to the
 * superclass, then requests a first rebind through invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

/**
 * FullscreenToolbarBinding with no variables, so the only state it tracks is the pending-rebind flag.
 */
public class AppBarToolbarBinding extends FullscreenToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar goes in index 1 of the bindings array, because index 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public AppBarToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppBarToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.allelin.pcoptimum.android.app.ui.PcOptimumBasicToolbar) bindings[1]
            );
        // Clears the binding tag on the app bar root, and setRootTag then records this binding on
        // the root.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind, and 0x1 is the only flag this binding
                // sets.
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
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a rebind only clears the flag, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
