/*
 * Concrete data binding whose layout root is itself the single text view, built on
 * LayoutPcoiDsTextInputAutocompleteBinding. With no variables and no observed fields, binding only
 * clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pco.offers.views.PcOptimumTextView;

public class TextViewItemBinding extends LayoutPcoiDsTextInputAutocompleteBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No ids need mapping: the only view is the root in slot 0, so mapBindings gets one slot.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;


    public TextViewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextViewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PcOptimumTextView) bindings[0]
            );
        // textInput is the superclass field that receives bindings[0], the root; its tag is
        // cleared after mapBindings has placed it.
        textInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts no variables, so callers always get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
