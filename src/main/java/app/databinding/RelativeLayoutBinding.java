/*
 * Implements the shopping list item header binding for a layout made of a single RelativeLayout
 * root, with no child ids, includes or variables. The constructor maps one slot, keeps the root
 * only to clear its tag, records the binding on the root and schedules a first rebind. After that,
 * dirtyFlags only tracks whether that rebind has run, and setVariable and onFieldChange refuse all
 * input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeLayoutBinding extends ShoppingListItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes =  null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {

        // There are no child views with ids to map, so mapBindings fills only slot 0 with the
        // root.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout0;
    /**
     * The field starts with every bit set, and the constructor's invalidateAll replaces that with
     * 1.
     */
    private long dirtyFlags = -1;
    public RelativeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the slot count: just the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private RelativeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views here, only the component, the root and zero observed local
        // fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout0 = ((RelativeLayout) bindings[0]);
        this.rootLayout0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all a rebind does, and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
