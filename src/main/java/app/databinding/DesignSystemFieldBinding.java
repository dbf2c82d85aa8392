/*
 * Binds a text-input field layout whose root LinearLayout holds one included title-and-hint layout
 * and six views found by id, and passes them in a fixed order to the DesignSystemTextInputBinding
 * parent. The include is both a contained binding and local field 0. A change it reports sets
 * dirty flag 0x1, and invalidating or querying this binding also reaches the include.
 * executeBindings sets nothing on this layout's own views; it only clears the flags and flushes
 * the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.allelin.pcoptimum.android.app.ui.designsystem.DSEditText;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public class DesignSystemFieldBinding extends DesignSystemTextInputBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots for mapBindings: slot 0 is the root, slot 1 the included layout, and slots 2
        // to 7 the views listed in sViewsWithIds, so the size is the highest index 7 plus one.
        sIncludes = new IncludedLayouts(8);
        // Puts the include inside the view in slot 0 and stores its binding in slot 1, which the
        // constructor casts to TextRowBinding.
        sIncludes.setIncludes(0
            , new String[] {"layout_design_system_field_title_and_hint"}
            , new int[] {1}
            , new int[] {R.layout.layout_design_system_field_title_and_hint});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_field, 2);
        sViewsWithIds.put(R.id.input_field_edit_text, 3);
        sViewsWithIds.put(R.id.validation_message_container, 4);
        sViewsWithIds.put(R.id.validation_icon, 5);
        sViewsWithIds.put(R.id.validation_message, 6);
        sViewsWithIds.put(R.id.counter_text, 7);
    }
    // views
    @NonNull
    private final LinearLayout container3;

    public DesignSystemFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 here must match the sIncludes size so that every index read in the private
        // constructor exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DesignSystemFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange uses it as id 0 for the included
        // TextRowBinding.
        super(bindingComponent, root, 1
            , (PcOptimumTextView) bindings[7]
            , (TextInputLayout) bindings[2]
            , (DSEditText) bindings[3]
            , (TextRowBinding) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (PcOptimumTextView) bindings[6]
            , (LinearLayout) bindings[4]
            );
        this.container3 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in slot 0.
        this.container3.setTag(null);
        setContainedBinding(this.helperInclude);
        setRootTag(root);
        // Runs after every field is set, because invalidateAll touches helperInclude and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it must be invalidated on its own or its views
        // would stay stale.
        helperInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so this returns true even when only the
        // included layout is dirty.
        if (helperInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, yet every id is answered with true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; any other id returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onFieldValueChange((TextRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldValueChange(TextRowBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 is the change notice for the whole object; other property ids
                        // are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions to evaluate here; this only makes the include run its own
        // pending bindings.
        executeBindingsOn(helperInclude);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): field
        flag 1 (0x2L): null
    flag mapping end*/
}
