/*
 * Concrete data binding for the enriched offer content layout. The public constructor has the
 * library find the root and the five id'd views in one pass, and the private constructor casts
 * them into the inherited fields. The layout declares no variables or observed fields, so the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.offers.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ResourceIds;
import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;

public class EnrichedOfferContentBindingImpl extends EnrichedOfferContentBinding {
    /**
     * With no included layouts registered, the sponsored label view is found by id like any other
     * view and wrapped separately in the private constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, which
     * is why mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(ResourceIds.include_sponsored_label, 1);
        sViewsWithIds.put(ResourceIds.enriched_thumbnail, 2);
        sViewsWithIds.put(ResourceIds.enriched_shadow_card, 3);
        sViewsWithIds.put(ResourceIds.enriched_title, 4);
        sViewsWithIds.put(ResourceIds.enriched_link, 5);
    }

    public EnrichedOfferContentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so binding only marks the state clean,
            // after which hasPendingBindings reports false.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings reports true until
        // the scheduled executeBindings clears it.
        requestRebind();
    }

    private EnrichedOfferContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is wrapped with SponsoredLabelBinding.bind when present, otherwise that field
        // stays null; every other cast relies on the slot numbers in sViewsWithIds.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (PcOptimumTextView) bindings[5], (DsShadowedCard) bindings[3], (ImageView) bindings[2], (PcOptimumTextView) bindings[4], bindings[1] != null ? SponsoredLabelBinding.bind((View) bindings[1]) : null);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        // Registers this binding on the root view so the library can return this instance for that
        // view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable id is accepted, so every call reports false.
        return false;
    }
}
