/*
 * Binds an invitation form rooted at a linear layout: a relative-layout form holding name and
 * email inputs, done and remove buttons, and an error text. mapBindings fills a seven-slot array
 * from the id table, and the private constructor passes those slots to the superclass in its own
 * parameter order. There are no variables or observed fields, so the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public class InviteFormBinding extends InviteMemberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 come from these ids and slot 0 is the root, giving the count of 7 used in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invite_form, 1);
        sViewsWithIds.put(R.id.invite_form_name, 2);
        sViewsWithIds.put(R.id.invite_form_email, 3);
        sViewsWithIds.put(R.id.invite_form_done, 4);
        sViewsWithIds.put(R.id.invite_form_remove, 5);
        sViewsWithIds.put(R.id.invite_error, 6);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public InviteFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InviteFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the error text in slot 6 goes first and the
        // form in slot 1 second.
        super(bindingComponent, root, 0
            , (PcOptimumTextView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (PcOptimumButton) bindings[4]
            , (PcOptimumTextInputEditText) bindings[3]
            , (PcOptimumTextInputEditText) bindings[2]
            , (PcOptimumButton) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
