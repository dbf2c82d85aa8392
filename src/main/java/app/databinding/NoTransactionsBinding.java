/*
 * Implements a data binding for an empty-transactions layout that has no bindable variables, so it
 * only maps views and tracks whether a first pass is pending. VIEWS_WITH_IDS and the tagged root
 * feed mapBindings, whose array is cast into the superclass view fields. executeBindings only
 * clears the dirty state, while setVariable and onFieldChange reject every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public class NoTransactionsBinding extends PointsTransactionsEmptyStateBinding {
    /**
     * Maps view ids to binding slots 1 to 6. Slot 0 is the tagged root container, which gives the
     * 7 slots passed to mapBindings.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * A nonzero value means a bind pass is pending. The constructor's invalidateAll replaces the
     * initial -1 with 1.
     */
    private long mDirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.layout_no_transactions_image, 1);
        VIEWS_WITH_IDS.put(R.id.layout_no_transactions_title, 2);
        VIEWS_WITH_IDS.put(R.id.layout_no_transactions_text, 3);
        VIEWS_WITH_IDS.put(R.id.layout_no_transactions_cta, 4);
        VIEWS_WITH_IDS.put(R.id.layout_no_transactions_pcf, 5);
        VIEWS_WITH_IDS.put(R.id.btn_link_pcf, 6);
    }

    public NoTransactionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        // There is nothing to set on the views, so a pass only marks the binding clean, after
        // which hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * localFieldCount is 0, so no observables are registered. The container's tag is cleared after
     * mapping, and invalidateAll schedules the first pass.
     */
    private NoTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PcOptimumTextView) bindings[6], (LinearLayout) bindings[0], (PcOptimumTextView) bindings[4], (AppCompatImageView) bindings[1], (LinearLayout) bindings[5], (PcOptimumTextView) bindings[3], (PcOptimumTextView) bindings[2]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
