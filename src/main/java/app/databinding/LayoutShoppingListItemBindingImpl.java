package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Concrete binding for a swipeable shopping list row. Static tables tell mapBindings where to put
 * each view: slot 0 is the root SwipeLayout, slot 1 the included delete-view layout, and slots 2
 * to 8 the views with ids. The constructor casts those slots into the parent's fields. The row has
 * no variables, and its only observed field is the included binding, so a rebind amounts to
 * rebinding that include.
 */
public class LayoutShoppingListItemBindingImpl extends ShoppingListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count passed to mapBindings; the include sits at index 1, under
        // the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_shopping_list_delete_view"},
            new int[] {1},
            new int[] {com.sap.mdc.loblaw.nativ.R.layout.layout_shopping_list_delete_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sap.mdc.loblaw.nativ.R.id.item_container, 2);
        sViewsWithIds.put(com.sap.mdc.loblaw.nativ.R.id.drag_handle, 3);
        sViewsWithIds.put(com.sap.mdc.loblaw.nativ.R.id.checkbox, 4);
        sViewsWithIds.put(com.sap.mdc.loblaw.nativ.R.id.title, 5);
        sViewsWithIds.put(com.sap.mdc.loblaw.nativ.R.id.description, 6);
        sViewsWithIds.put(com.sap.mdc.loblaw.nativ.R.id.notice, 7);
        sViewsWithIds.put(com.sap.mdc.loblaw.nativ.R.id.image, 8);
    }

    /**
     * Starts with all bits set, so a pending rebind is reported until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    public LayoutShoppingListItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutShoppingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included actionBar binding is observed as local
        // field 0, which is the case onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.allelin.pcoptimum.android.app.ui.PcOptimumCheckbox) bindings[4]
            , (SimpleLinearBinding) bindings[1]
            , (pco.offers.views.PcOptimumTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (pco.offers.views.PcOptimumTextView) bindings[7]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.AutoCompleteTextView) bindings[5]
            );
        // Registers the include as a child binding, so it is treated as part of this row's
        // binding.
        setContainedBinding(this.actionBar);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated explicitly as well.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((SimpleLinearBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(SimpleLinearBinding ActionBar, int fieldId) {
        // Only fieldId 0, the change notification for the whole included binding, marks the row
        // dirty; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // Runs the include's pending bindings now; the row has no expressions of its own, so its
        // flags are only cleared.
        executeBindingsOn(actionBar);
    }

}
