/*
 * Binds an eight-view layout, a root container plus seven children found by id, with no variables,
 * includes or observed fields. The views go to the parent in its parameter order. The dirty flag
 * only records whether a bind is pending after construction or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

public class ShoppingCartBinding extends LayoutShoppingListTutorialViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to a slot from 1 through 7; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.top_ring, 2);
        sViewsWithIds.put(R.id.bottom_ring, 3);
        sViewsWithIds.put(R.id.shopping_cart, 4);
        sViewsWithIds.put(R.id.shopping_cart_title, 5);
        sViewsWithIds.put(R.id.shopping_cart_body, 6);
        sViewsWithIds.put(R.id.explore_button, 7);
    }

    /**
     * All bits are set at construction, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ShoppingCartBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShoppingCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order. For example,
        // bindings[3], the bottom_ring view, comes first, and the root at bindings[0] comes
        // fourth. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3],
                (pco.offers.views.PcoImageButton) bindings[1], (pco.offers.views.PcOptimumButton) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[4],
                (pco.offers.views.PcOptimumTextView) bindings[6], (pco.offers.views.PcOptimumTextView) bindings[5],
                (android.widget.ImageView) bindings[2]);
        // The root is the only view whose mapping tag this class clears.
        this.rootContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the single bit, which executeBindings clears again.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields, so no field change can trigger a rebind.
        return false;
    }
}
