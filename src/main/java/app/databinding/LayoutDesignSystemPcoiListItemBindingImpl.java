/*
 * Concrete data binding for a list item layout that declares no variables. The constructor maps
 * the layout's views into an array indexed through sViewsWithIds and passes them to
 * PromoBaseBinding in the order that constructor expects. setVariable and onFieldChange both
 * return false, and executeBindings only clears the dirty flag, so a rebind changes no view. The
 * flag lets hasPendingBindings report true between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

public class LayoutDesignSystemPcoiListItemBindingImpl extends PromoBaseBinding {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view IDs to their index in the bindings array.
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is left for the root container. IDs 1 to 7 fill the other slots of the
        // eight-slot array given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.start_icon_container, 2);
        sViewsWithIds.put(R.id.start_icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.end_icon, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long dirtyFlags = -1;
    public LayoutDesignSystemPcoiListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: slot 0 for the root plus the seven IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDesignSystemPcoiListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. Views go in the
        // superclass's parameter order, not index order; for example, bindings[6], bottom_line, is
        // the first view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (pco.offers.views.PcOptimumTextView) bindings[5]
            , (pco.offers.views.PcOptimumTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the root container's plain tag. setRootTag then records this binding on the root
        // under its own key.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-bind.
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
            // Synchronized like invalidateAll and executeBindings, so reads and writes of
            // dirtyFlags do not interleave.
            return dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared for this layout, so every variable ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
