/*
 * Binds an error-state layout with title, body and action button onto ToggleButtonBinding and
 * drives the button's enabled state from one nullable Boolean. setEnabled, or setVariable with ID
 * 3, stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, then applies the value to the button
 * when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public class ErrorStateBinding extends ToggleButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title and body fill slots 2 and 3; slots 0 and 1, the container and the action button,
        // have no entry here and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.error_state_title, 2);
        sViewsWithIds.put(R.id.error_state_body, 3);
    }

    private long mDirtyFlags = -1L;

    public ErrorStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PcOptimumTextView) bindings[3]
            , (DsButton) bindings[1]
            , (PcOptimumTextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.actionButton.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one synchronized block means a setEnabled call made
            // during the pass marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabledState = this.enabledState;
        boolean enabledStateBoolean = false;
        boolean enabledStateJavaLangObjectNull = false;

        // 0x3 covers both the variable-change bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {
            enabledStateJavaLangObjectNull = (enabledState) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (enabledStateJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // a missing value leaves the button enabled
            enabledStateBoolean = enabledStateJavaLangObjectNull ? true : (enabledState);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setEnabled(Boolean.FALSE), false is unboxed here and disables the
            // button; after invalidateAll alone, the current field value is applied again.
            this.actionButton.setEnabled(enabledStateBoolean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setEnabled(java.lang.Boolean enabled) {
        // The field is written before the flag, so the next pass reads the new value.
        this.enabledState = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property ID 3 matches the variable ID that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 3 is accepted; a non-Boolean value makes this cast throw
        // ClassCastException.
        if (3 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

}
