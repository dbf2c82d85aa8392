/*
 * Concrete data binding for the transaction details screen. Its constructor has mapBindings split
 * the inflated tree into 25 slots: the root at 0, the included full-screen toolbar's binding at 1,
 * and 23 id-listed views at 2 to 24. These are cast to their types and passed to the base class.
 * It declares no variables and observes no fields, so a binding pass only clears the dirty bit and
 * runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.ui.PointEventSummaryLayout;
import com.allelin.pcoptimum.android.app.ui.TransactionDetailsBreakDownLayout;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public class TransactionDetailsBinding extends PointsDetailsBinding {

    /**
     * Slot 0, the root, contains the toolbar include, whose binding is stored at index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Each view id paired with its slot index; these views carry no binding tag and are found by
     * id during mapping.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * After construction only bit 1, the invalidate-all bit, is ever set; the initial all-set
     * value is replaced by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final FullscreenToolbarBinding toolbarBinding;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"include_fullscreen_toolbar"}, new int[] {1}, new int[] {R.layout.include_fullscreen_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.layout_transaction_details, 3);
        sViewsWithIds.put(R.id.point_event_summary, 4);
        sViewsWithIds.put(R.id.points_offers_section, 5);
        sViewsWithIds.put(R.id.pcmc_delayed_points_message, 6);
        sViewsWithIds.put(R.id.points_redeemed_section, 7);
        sViewsWithIds.put(R.id.points_redeemed_title, 8);
        sViewsWithIds.put(R.id.points_redeemed_total_count, 9);
        sViewsWithIds.put(R.id.points_redeemed_at_checkout, 10);
        sViewsWithIds.put(R.id.points_redeemed, 11);
        sViewsWithIds.put(R.id.discounts_offers_section, 12);
        sViewsWithIds.put(R.id.other_details_section, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.store_details_section, 15);
        sViewsWithIds.put(R.id.store_name, 16);
        sViewsWithIds.put(R.id.store_address, 17);
        sViewsWithIds.put(R.id.membership_card_section, 18);
        sViewsWithIds.put(R.id.identity_nickname, 19);
        sViewsWithIds.put(R.id.identity_id, 20);
        sViewsWithIds.put(R.id.btn_request_points, 21);
        sViewsWithIds.put(R.id.cl_esso_conversion, 22);
        sViewsWithIds.put(R.id.tv_esso_conv_desc, 23);
        sViewsWithIds.put(R.id.tv_esso_conv_cta, 24);
    }

    public TransactionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private TransactionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, matching onFieldChange always returning false. Every
        // argument is a slot from the mapped array, cast to the base constructor's parameter type
        // in its order.
        super(bindingComponent, root, 0, (PcOptimumButton) bindings[21], (ConstraintLayout) bindings[22], (CoordinatorLayout) bindings[0],
                (TransactionDetailsBreakDownLayout) bindings[12], (PcOptimumTextView) bindings[20], (PcOptimumTextView) bindings[19],
                (LinearLayout) bindings[3], (LinearLayout) bindings[18], (LinearLayout) bindings[13], (PcOptimumTextView) bindings[6],
                (PointEventSummaryLayout) bindings[4], (TransactionDetailsBreakDownLayout) bindings[5], (PcOptimumTextView) bindings[11],
                (PcOptimumTextView) bindings[10], (LinearLayout) bindings[7], (PcOptimumTextView) bindings[8], (PcOptimumTextView) bindings[9],
                (NestedScrollView) bindings[2], (PcOptimumTextView) bindings[17], (LinearLayout) bindings[15], (PcOptimumTextView) bindings[16],
                (PcOptimumTextView) bindings[14], (PcOptimumTextView) bindings[24], (PcOptimumTextView) bindings[23]);
        // Clears the root's binding tag once mapping has used it.
        coordinatorLayout.setTag(null);
        this.toolbarBinding = (FullscreenToolbarBinding) bindings[1];
        // Registering the toolbar binding as contained ties its rebind requests to this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to compute: clearing the flags and executing the
            // toolbar make up the whole pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending only if this binding was invalidated or the toolbar has pending work of its own.
        return this.toolbarBinding.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets, rather than ORs, the single invalidate bit, then invalidates the toolbar
            // before scheduling a rebind.
            this.dirtyFlags = 0x1L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable id is recognised, so every setVariable call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
