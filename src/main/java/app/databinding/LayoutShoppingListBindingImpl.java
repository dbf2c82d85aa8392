/*
 * Binds a screen whose root coordinator layout holds two included layouts, a toolbar and an
 * add-item row, plus several recycler and layout views. The constructor maps all seven views in
 * one pass and hands them to the parent constructor. It then registers both included bindings as
 * children and schedules a first rebind. No variables exist, so executeBindings only runs the two
 * children. Pending state combines this binding's own dirty bits with those of both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sap.mdc.loblaw.nativ.R;

public class LayoutShoppingListBindingImpl extends ShoppingListBinding {

    /**
     * Sized for all seven binding slots. Each setIncludes call names the parent slot an include
     * sits under and the slot that receives its binding. For example, the first call puts the
     * toolbar include found under slot 0 into slot 2, which the constructor later casts to
     * FullscreenToolbarBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] { "include_fullscreen_toolbar" }, new int[] { 2 },
                new int[] { R.layout.include_fullscreen_toolbar });
        sIncludes.setIncludes(1, new String[] { "layout_shopping_list_item_add" }, new int[] { 3 },
                new int[] { R.layout.layout_shopping_list_item_add });
        // Plain views that still need lookup, mapped from id to slot 4, 5 and 6. The constructor
        // reads them back as bindings[4], [5] and [6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shoppingListRv, 4);
        sViewsWithIds.put(R.id.lookAheadRecyclerLayout, 5);
        sViewsWithIds.put(R.id.lookAheadRecyclerView, 6);
    }

    @NonNull
    private final FullscreenToolbarBinding includedToolbarBinding;

    @NonNull
    private final RelativeLayout contentLayout;

    /**
     * Starts with every bit set, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutShoppingListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed field handled in
        // onFieldChange. Slots go to the parent in its own parameter order, not in index order.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[5], (RecyclerView) bindings[6],
                (EditTextBinding) bindings[3], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[4]);

        this.includedToolbarBinding = (FullscreenToolbarBinding) bindings[2];
        // Registering the child routes its rebind requests through this binding.
        setContainedBinding(this.includedToolbarBinding);

        this.contentLayout = (RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.contentLayout.setTag(null);

        setContainedBinding(this.newItemLayout);
        this.coordinatorLayout.setTag(null);

        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Must come last, after every field above is assigned, because invalidateAll dereferences
        // both included bindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all dirty bits at once, whichever were set. The included bindings are then
            // executed regardless of those bits.
            mDirtyFlags = 0L;
        }

        executeBindingsOn(this.includedToolbarBinding);
        executeBindingsOn(newItemLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are checked first under the lock; the children are asked afterwards, outside
        // it.
        if (includedToolbarBinding.hasPendingBindings()) {
            return true;
        }

        if (newItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 covers the whole binding; bit 0x1 is set separately by onViewModelChange.
            mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so the next pass rebinds them fully.
        this.includedToolbarBinding.invalidateAll();

        this.newItemLayout.invalidateAll();

        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the observed add-item binding, is handled; any other index is
        // ignored.
        switch (localFieldId) {
        case 0:
            return onViewModelChange((EditTextBinding) object, fieldId);
        default:
            return false;
        }
    }

    private boolean onViewModelChange(EditTextBinding model, int fieldId) {
        switch (fieldId) {
        // Field id 0 means a general change to the observed object. It sets bit 0x1 and returns
        // true so the base class schedules a rebind.
        case 0:
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        default:
            return false;
        }
    }
}
