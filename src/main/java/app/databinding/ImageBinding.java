/*
 * Binds a layout with a RelativeLayout in slot 0 and an ImageView with id image in slot 1, and
 * passes the ImageView up to the ShoppingListHeaderFlyerStoreBinding constructor. It declares no
 * variables and observes no fields. So setVariable and onFieldChange decline everything, and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

public class ImageBinding extends ShoppingListHeaderFlyerStoreBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id image to slot 1 of the array that mapBindings fills; slot 0 is read as the
        // container in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }
    private final android.widget.RelativeLayout container;


    /**
     * Starts at -1, so hasPendingBindings() reports pending changes until executeBindings() resets it to 0.
     */
    private long dirtyFlags = -1;
    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        // The array is sized 2, one slot per mapped view, and there are no included layouts
        // because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings is scheduled to run after
        // construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set. onFieldChange() returns false for every field id.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, reporting that no variable was set, so no data can be passed
        // into this binding.
        return false;
    }

}
