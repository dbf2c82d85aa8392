/*
 * Concrete data binding for the value-props screen that turns one LiveData state into text,
 * visibility and enabled flags on its views, and runs three included bindings: a subscription
 * toolbar, a default error state and a maintenance page. setPcoiState registers the LiveData as
 * observed field 2 and marks bit 0x4 dirty, and invalidateAll marks bit 0x10. executeBindings
 * updates views only when one of those two bits is set, and it always executes the nested bindings
 * afterward. Changes reported by the included bindings set their own bits but update no view here.
 * All flag access happens under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.pcoptimum.android.app.view.pcoi.PcoiValuePropsState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public class PcoiValuePropsLayoutBindingImpl extends ValuePropsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludeMap;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eighteen slots. Indices 0 to 8 are views of this layout, 9 is the toolbar
        // included at the root, and 10 and 11 are the error-state and maintenance layouts included
        // inside the view at index 1. Indices 12 to 17 are views looked up only by id.
        sIncludeMap = new ViewDataBinding.IncludedLayouts(18);
        sIncludeMap.setIncludes(
            0, new String[] {"include_pcoi_subscription_toolbar"}, new int[] {9}, new int[] {R.layout.include_pcoi_subscription_toolbar});
        sIncludeMap.setIncludes(1, new String[] {"layout_pcoi_default_error_state", "layout_pcoi_maintenance_page"},
                        new int[] {10, 11},
                        new int[] {R.layout.layout_pcoi_default_error_state, R.layout.layout_pcoi_maintenance_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.ring, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.more_more, 15);
        sViewsWithIds.put(R.id.promo_cta, 16);
        sViewsWithIds.put(R.id.border, 17);
    }
    /**
     * The base constructor does not take these two views. frameContainer is the view that hosts
     * the error and maintenance includes, and constraintContainer is the content section the state
     * shows or hides.
     */
    private final FrameLayout frameContainer;
    private final ConstraintLayout constraintContainer;

    public PcoiValuePropsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludeMap, sViewsWithIds));
    }
    private PcoiValuePropsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, numbered as onFieldChange routes them: 0
        // toolbar, 1 maintenance include, 2 the state LiveData, 3 error-state include. Each cast
        // reads the slot the static tables assign, e.g. bindings[11] is the maintenance page typed
        // as ButtonBinding.
        super(bindingComponent, root, 4
            , (BasicToolbarBinding) bindings[9]
            , (Barrier) bindings[14]
            , (CardView) bindings[5]
            , (View) bindings[17]
            , (PcOptimumTextView) bindings[4]
            , (DualButtonBinding) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (ButtonBinding) bindings[11]
            , (RecyclerView) bindings[15]
            , (DsButton) bindings[8]
            , (PcOptimumTextView) bindings[16]
            , (PcOptimumTextView) bindings[7]
            , (PcOptimumTextView) bindings[6]
            , (AppCompatImageView) bindings[13]
            , (LinearLayout) bindings[0]
            , (PcOptimumTextView) bindings[3]
            );
        setContainedBinding(this.toolbar);
        // Tags on the views found through mapBindings are reset to null once the fields hold them.
        this.card.setTag(null);
        this.footnote.setTag(null);
        setContainedBinding(this.buttons);
        setContainedBinding(this.button);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.constraintContainer = (ConstraintLayout) bindings[2];
        this.constraintContainer.setTag(null);
        this.ctaButton.setTag(null);
        this.tertiaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.container.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeIncludeBinding(BasicToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonsBinding(DualButtonBinding buttons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeMaintenanceBinding(ButtonBinding button, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeViewState(LiveData<PcoiValuePropsState> ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner, so any LiveData they observe follows
        // the same lifecycle as this binding's state.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.buttons.setLifecycleOwner(lifecycleOwner);
        this.button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPcoiState(LiveData<PcoiValuePropsState> pcoiState) {
        // The LiveData is registered under local field 2, so its changes reach onChangeViewState.
        // The 0x4 bit then makes executeBindings reapply the state, and property id 8 matches the
        // id setVariable accepts.
        updateLiveDataRegistration(2, pcoiState);
        this.pcoiState = pcoiState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _flag;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the bind
            // sets fresh bits and schedules another pass instead of being lost.
            _flag = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData<PcoiValuePropsState> pcoiState = this.pcoiState;
        // Bit 0x4 means the state LiveData changed and 0x10 means a full invalidate; only these
        // drive the view updates below.
        long stateFlag = _flag & 0x14L;
        String viewStateTitle = null;
        int maintenanceVisibility;
        int promoVisibility;
        String viewStatePromoDescription;
        String viewStateDescription;
        boolean ctaEnabled;
        boolean viewStateShowMaintenance;
        boolean viewStateHasError;
        String viewStatePromoTitle;
        String viewStateCtaText;
        if (stateFlag != 0L) {
            PcoiValuePropsState viewState;
            // A null LiveData and a LiveData with no value both fall through to the defaults: all
            // texts null and every boolean false.
            if (pcoiState != null) {
                viewState = pcoiState.getValue();
            } else {
                viewState = null;
            }
            boolean viewStateShowPromo;
            if (viewState != null) {
                viewStateTitle = viewState.getTitle();
                viewStateShowMaintenance = viewState.getShowMaintenance();
                viewStateHasError = viewState.getHasError();
                viewStatePromoTitle = viewState.getPromoTitle();
                viewStateCtaText = viewState.getCtaText();
                viewStatePromoDescription = viewState.getPromoDescription();
                viewStateDescription = viewState.getDescription();
                viewStateShowPromo = viewState.getShowPromo();
            } else {
                viewStatePromoTitle = null;
                viewStateCtaText = null;
                viewStatePromoDescription = null;
                viewStateDescription = null;
                viewStateShowPromo = false;
                viewStateShowMaintenance = false;
                viewStateHasError = false;
            }
            if (stateFlag != 0L) {
                _flag |= viewStateShowMaintenance ? 0x4000L : 0x2000L;
            }
            if ((_flag & 0x14L) != 0L) {
                long withErrorFlag;
                long visibilityFlag;
                if (viewStateHasError) {
                    withErrorFlag = _flag | 0x400L;
                    visibilityFlag = 0x10000L;
                } else {
                    withErrorFlag = _flag | 0x200L;
                    visibilityFlag = 0x8000L;
                }
                _flag = withErrorFlag | visibilityFlag;
            }
            if ((_flag & 0x14L) != 0L) {
                _flag |= viewStateShowPromo ? 0x100L : 0x80L;
            }
            // With an empty state, ctaEnabled comes out true because hasError defaults to false,
            // while the maintenance and promo views are hidden.
            maintenanceVisibility = viewStateShowMaintenance ? View.VISIBLE : View.GONE;
            ctaEnabled = !viewStateHasError;
            if (viewStateShowPromo) {
                promoVisibility = View.VISIBLE;
            } else {
                promoVisibility = View.GONE;
            }
        } else {
            viewStatePromoDescription = null;
            viewStateDescription = null;
            viewStatePromoTitle = null;
            viewStateCtaText = null;
            // These zero placeholders are never applied, because the view updates below also
            // require the 0x14 bits, which are absent on this path.
            promoVisibility = 0;
            maintenanceVisibility = 0;
            viewStateShowMaintenance = false;
            viewStateHasError = false;
            ctaEnabled = false;
        }
        // set above only when the state reports an error
        long hasErrorFlag = 0x400L & _flag;
        int errorVisibilityWithError;
        // The error layout shows only for an error without maintenance: hasError true with
        // showMaintenance false gives VISIBLE, while both true give GONE so the maintenance page
        // shows instead.
        if (hasErrorFlag != 0L) {
            boolean notShowMaintenance = !viewStateShowMaintenance;
            if (hasErrorFlag != 0L) {
                _flag |= notShowMaintenance ? 0x1000L : 0x800L;
            }
            if (!notShowMaintenance) {
                errorVisibilityWithError = View.GONE;
            } else {
                errorVisibilityWithError = View.VISIBLE;
            }
        } else {
            errorVisibilityWithError = 0;
        }
        long contentFlag = _flag & 0x14L;
        int contentVisibility;
        if (contentFlag != 0L) {
            // from here on: showMaintenance || hasError
            if (viewStateHasError) {
                // This must come after the error block above, because once showMaintenance is
                // overwritten with the error flag it can no longer tell an error alone from an
                // error during maintenance.
                viewStateShowMaintenance = true;
            }
            if (contentFlag != 0L) {
                _flag |= viewStateShowMaintenance ? 0x40L : 0x20L;
            }
            // Content is hidden whenever maintenance or an error is shown. For example, hasError
            // true with showMaintenance false gives content GONE, error layout VISIBLE,
            // maintenance GONE and a disabled CTA button.
            if (viewStateShowMaintenance) {
                contentVisibility = View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        } else {
            contentVisibility = 0;
        }
        long bindFlag = _flag & 0x14L;
        // Without an error, the error layout is GONE whatever showMaintenance holds. The trailing
        // 0 is never used, since the view updates need the same bits.
        int errorVisibility = bindFlag != 0L ? viewStateHasError ? errorVisibilityWithError : View.GONE : 0;
        if (bindFlag != 0L) {
            this.card.setVisibility(promoVisibility);
            this.footnote.setText(viewStateDescription);
            // The included layouts are shown or hidden through their root views.
            this.buttons.getRoot().setVisibility(errorVisibility);
            this.button.getRoot().setVisibility(maintenanceVisibility);
            this.constraintContainer.setVisibility(contentVisibility);
            this.ctaButton.setEnabled(ctaEnabled);
            this.ctaButton.setText(viewStateCtaText);
            this.tertiaryText.setText(viewStatePromoDescription);
            // One showPromo value drives the card and both promo text views together.
            this.tertiaryText.setVisibility(promoVisibility);
            this.secondaryText.setText(viewStatePromoTitle);
            this.secondaryText.setVisibility(promoVisibility);
            this.headerText.setText(viewStateTitle);
        }
        // The nested bindings run on every pass, even when no view in this layout changed.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.buttons);
        ViewDataBinding.executeBindingsOn(this.button);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three includes counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x10 alone still takes the full view-update path,
                // because 0x10 is one of the bits executeBindings checks.
                mDirtyFlags = 0x10L;
            }
        this.toolbar.invalidateAll();
        this.buttons.invalidateAll();
        this.button.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted, and any other id returns false without changing
        // anything. The value must be a LiveData or the cast throws.
        if (8 == variableId) {
            setPcoiState((LiveData<PcoiValuePropsState>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer callbacks are routed by local field id. Each handler reacts only to fieldId 0
        // and otherwise reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBinding((BasicToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMaintenanceBinding((ButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewState((LiveData) object, fieldId);
            case 3 :
                return onChangeButtonsBinding((DualButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The field starts with every bit set; the constructor's invalidateAll then narrows it to
     * 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
