/*
 * Concrete data-binding class for a drop-down field layout. The layout has a LinearLayout root, an
 * included title-and-hint layout held as a TextRowBinding, an input layout, an
 * AutoCompleteTextView menu and an error container with its message. The static tables tell
 * mapBindings which slot each view lands in, and the constructor hands those slots to
 * DropdownBinding. A long bit mask of dirty flags tracks pending work: invalidateAll and a change
 * reported by the included binding set bits, and executeBindings clears them before running the
 * included binding's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

public class DropDownFieldBinding extends DropdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0 is the root, slot 1 is the included layout found by its tag,
        // and slots 2 to 5 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"layout_design_system_field_title_and_hint"},
            new int[] {1}, new int[] {R.layout.layout_design_system_field_title_and_hint});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_field, 2);
        sViewsWithIds.put(R.id.drop_down_menu, 3);
        sViewsWithIds.put(R.id.error_message_container, 4);
        sViewsWithIds.put(R.id.error_message, 5);
    }
    
    @NonNull
    private final LinearLayout container2;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    public DropDownFieldBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DropDownFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields; local field 0 is the included binding,
        // which onFieldChange routes.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (pco.offers.views.PcOptimumTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (app.databinding.TextRowBinding) bindings[1]
            );
        this.container2 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root container; setRootTag below then stores this binding
        // on the root.
        this.container2.setTag(null);
        // Registers the included binding as a child of this one; dropdownInclude is already set by
        // the super constructor, which invalidateAll relies on.
        setContainedBinding(this.dropdownInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No flag is tested before clearing: with no variables there is nothing local to write, so
        // only the included binding has work to run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(dropdownInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dropdownInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 only; bit 0x1 comes from onChangeTitleAndHintBinding, and either bit
            // makes hasPendingBindings return true.
            mDirtyFlags = 2L;
        }
        dropdownInclude.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleAndHintBinding((app.databinding.TextRowBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleAndHintBinding(app.databinding.TextRowBinding TitleAndHintBinding, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; any other property ID from the
        // included binding is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
