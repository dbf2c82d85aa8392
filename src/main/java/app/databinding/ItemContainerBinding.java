/*
 * A data-binding class for a layout with a RelativeLayout root, a LinearLayout and a text view; it
 * declares no variables or observed fields, so a binding pass only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public class ItemContainerBinding extends LinearTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array built by mapBindings; slot 0 is taken by the root,
        // so the three-slot count covers indices 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContainer, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    private final RelativeLayout itemContainer;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ItemContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the view with id itemContainer, goes to the superclass as a LinearLayout, while
        // this class's itemContainer field below holds slot 0, the root.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1],
                (PcOptimumTextView) bindings[2]
        );
        this.itemContainer = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to the root.
        itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }
}
