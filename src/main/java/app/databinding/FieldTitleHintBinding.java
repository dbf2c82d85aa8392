/*
 * Data binding for a date-picker field, built on LayoutDesignSystemDatepickerBinding. The static
 * tables tell mapBindings where to put each view: slot 0 holds the root LinearLayout, slot 1 the
 * included title-and-hint layout, and slots 2 to 4 the views with ids. The constructor casts those
 * slots into the superclass fields, registers the include as a contained binding and marks
 * everything dirty. Changes in the included binding set a bit in mDirtyFlags, and executeBindings
 * clears the flags and runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

/**
 * Binding for layout_design_system_datepicker: the included title-and-hint layout and three views
 * with ids. It has no variables; it rebinds only with the included layout.
 */
public class FieldTitleHintBinding extends LayoutDesignSystemDatepickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 is the total number of binding slots and matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the root at index 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(
            0, new String[] {"layout_design_system_field_title_and_hint"},
            new int[] {1}, new int[] {R.layout.layout_design_system_field_title_and_hint});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_input_layout, 2);
        sViewsWithIds.put(R.id.error_message_container, 3);
        sViewsWithIds.put(R.id.error_message, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The flags start with every bit set; the constructor's invalidateAll then replaces them with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FieldTitleHintBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FieldTitleHintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the included binding is the only observed field, with local
        // id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (pco.offers.views.PcOptimumTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (app.databinding.TextRowBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.datePicker);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending flags are replaced with 0x2. The included binding is invalidated
            // separately because it keeps its own flags.
            mDirtyFlags = 0x2L;
        }
        datePicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work either here or in the included binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (datePicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding follows the same lifecycle.
        datePicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDatePicker((app.databinding.TextRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDatePicker(app.databinding.TextRowBinding datePicker, int fieldId) {
        // fieldId 0 means the whole included binding changed. It sets bit 0x1 and returns true, so
        // a rebind is scheduled; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // meanwhile sets them again for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(datePicker);
    }
}
