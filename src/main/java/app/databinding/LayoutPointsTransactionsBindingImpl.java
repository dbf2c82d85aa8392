/*
 * Implements the points transactions binding for a layout that declares no variables and no
 * observed fields. The constructor maps the view tree once, passes the twelve views to the
 * superclass in its parameter order, tags the root and schedules a first rebind. After that,
 * dirtyFlags only records whether a rebind is pending. executeBindings has no expressions to
 * evaluate, so it just clears the flag, and setVariable and onFieldChange reject every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.transactions.PointsTransactionsEmptyStateView;
import com.allelin.pcoptimum.android.app.ui.DSListItem;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public class LayoutPointsTransactionsBindingImpl extends PointsTransactionsBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes =  null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {

        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is reserved for the
        // root, so numbering starts at 1 and the highest slot is 11.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_label, 1);
        viewsWithIds.put(R.id.rv_points_events_categories, 2);
        viewsWithIds.put(R.id.transaction_list, 3);
        viewsWithIds.put(R.id.load_more_container, 4);
        viewsWithIds.put(R.id.load_more_divider_left, 5);
        viewsWithIds.put(R.id.transactions_load_more_button, 6);
        viewsWithIds.put(R.id.load_more_divider_right, 7);
        viewsWithIds.put(R.id.empty_state, 8);
        viewsWithIds.put(R.id.points_inquiry_container, 9);
        viewsWithIds.put(R.id.btn_points_start_inquiry, 10);
        viewsWithIds.put(R.id.block_donate_points, 11);
    }
    /**
     * The field starts at -1, with every bit set, so any pending check before the constructor's
     * invalidateAll reports work to do. invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;
    public LayoutPointsTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must stay one more than the highest slot in viewsWithIds. If it were lower,
        // mapBindings would return an array too short for the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private LayoutPointsTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // slot 11, block_donate_points, goes first, and slot 0, the root NestedScrollView, goes
        // ninth. Changing viewsWithIds means updating these indices together. The 0 is the count
        // of observed local fields.
        super(bindingComponent, root, 0
            , (DSListItem) bindings[11]
            , (PcOptimumButton) bindings[10]
            , (PointsTransactionsEmptyStateView) bindings[8]
            , (PcOptimumTextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[5]
            , (View) bindings[7]
            , (LinearLayout) bindings[9]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (PcOptimumTextView) bindings[6]
            );
        this.scrollView.setTag(null);

        // setRootTag records this binding on root, so the library can find the existing binding
        // for this view later.
        setRootTag(root);
        // This marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every read and write of dirtyFlags holds the lock on this binding.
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
