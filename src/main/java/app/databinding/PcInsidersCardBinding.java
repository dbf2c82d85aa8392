/*
 * Binds a card layout that has no variables: the root CardView in slot 0 and seven id-tagged
 * children in slots 1 to 7 are mapped once and passed on. The root is not among the superclass
 * arguments, so this class keeps it. The only state is one dirty flag; invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public class PcInsidersCardBinding extends PcoiOfferDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child id maps to a slot in the bindings array; slots must stay within 1 to 7
        // because mapBindings is sized 8 and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insiders_constraint_layout, 1);
        sViewsWithIds.put(R.id.pc_insiders_logo, 2);
        sViewsWithIds.put(R.id.pc_insiders_points_balls, 3);
        sViewsWithIds.put(R.id.insiders_header, 4);
        sViewsWithIds.put(R.id.insiders_body, 5);
        sViewsWithIds.put(R.id.pc_insiders_tile_cta, 6);
        sViewsWithIds.put(R.id.legal_text, 7);
    }
    @NonNull
    private final CardView insidersCard;

    public PcInsidersCardBinding(
            @NonNull 
            final androidx.databinding.DataBindingComponent bindingComponent, 
            @NonNull 
            final View root) {
        // 8 slots: the root card plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }
    private PcInsidersCardBinding(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final View root, 
            final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example bindings[5]
        // (insiders_body) comes first and bindings[1] second.
        super(bindingComponent, root, 0
            , (PcOptimumTextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (PcOptimumTextView) bindings[4]
            , (PcOptimumTextView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (DsButton) bindings[6]
            );
        // Slot 0 is not passed to the superclass, so this class holds the root card itself.
        this.insidersCard = (CardView) bindings[0];
        // Clears the lookup tag left on the root card by mapBindings.
        this.insidersCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; assigning it replaces the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to copy onto views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
