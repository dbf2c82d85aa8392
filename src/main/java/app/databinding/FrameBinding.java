/*
 * Binds a layout whose single mapped view is its root FrameLayout, passed to the superclass
 * constructor. There are no variables and no observed fields, so a dirty flag is the only state.
 * The constructor maps the view, clears its tag, tags the root and calls invalidateAll, which sets
 * the flag and requests a rebind. executeBindings has nothing to copy and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrameBinding  extends OfferTopCurvedHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FrameBinding(
            @NonNull 
            final androidx.databinding.DataBindingComponent bindingComponent, 
            @NonNull 
            final View root) {
        // mapBindings is asked for one slot; with no includes and no id table, slot 0 is the root
        // view that is cast to FrameLayout below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }
    private FrameBinding(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final View root, 
            final Object[] bindings) {
        // Zero observable local fields are registered, so there is nothing to observe.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Clears the tag the view carried for lookup during mapBindings.
        this.topCurveView.setTag(null);
        setRootTag(root);
        // Runs last so the rebind is requested only after the view fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; plain assignment also drops the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
