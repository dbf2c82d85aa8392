/*
 * Binds a list-row layout that has a radio button and no variables. The public constructor maps
 * nine view slots and passes them to ListItemBinding, and the dirty-flag methods only track
 * whether a rebind has been requested. Slot 0 is the root row layout, and slots 1 to 8 are found
 * by id through sViewsWithIds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

public class RadioRowBinding extends ListItemBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. The 9 passed to mapBindings must be
        // one more than the highest slot, 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.start_icon_container, 2);
        sViewsWithIds.put(R.id.start_icon, 3);
        sViewsWithIds.put(R.id.radio_button, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
        sViewsWithIds.put(R.id.end_icon, 8);
    }

    public RadioRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9,
                        sIncludes, sViewsWithIds));
    }

    private RadioRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // bottom_line (slot 7) comes first and top_line (slot 1) last. The 0 means there are no
        // observable local fields.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (pco.offers.views.PcOptimumTextView) bindings[6]
                , (pco.offers.views.PcOptimumTextView) bindings[5]
                , (android.view.View) bindings[1]
        );

        // Only the root carries a binding tag, because the other views are found by id, so only
        // the root's tag is cleared before setRootTag.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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


    /**
     * No variables are declared, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so a rebind only resets the pending state set by
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
