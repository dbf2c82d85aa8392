/*
 * Data-binding class for the Speedpass linking screen: a CoordinatorLayout root holding a
 * scrollable body with logo images, text, a link button, a more-info area and a call-to-action,
 * plus an included fullscreen toolbar. It defines no variables, so its work is keeping the toolbar
 * include in step: lifecycle owner, binding passes, pending checks and invalidation are all
 * forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public class LinkSpeedpassBinding extends LinkEssoSpeedpassBinding {

    /**
     * Eleven slots: 0 for the root, 1 for the toolbar include, and 2 to 10 for the views with ids
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_fullscreen_toolbar"}, new int[]{1}, new int[]{R.layout.include_fullscreen_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.logo_background, 3);
        sViewsWithIds.put(R.id.link_decom_card_small_image, 4);
        sViewsWithIds.put(R.id.pcOptimumTextView2, 5);
        sViewsWithIds.put(R.id.pcOptimumTextView7, 6);
        sViewsWithIds.put(R.id.btn_link_at_esso, 7);
        sViewsWithIds.put(R.id.esso_speedpass_more_info_background, 8);
        sViewsWithIds.put(R.id.link_esso_speedpass_more_info, 9);
        sViewsWithIds.put(R.id.esso_speedpass_link_cta, 10);
    }

    private final FullscreenToolbarBinding toolbarBinding;

    /**
     * Starts at -1 so everything reads dirty; invalidateAll in the constructor then sets it to 1.
     */
    private long mDirtyFlags = -1;

    public LinkSpeedpassBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so any LiveData it binds is observed on this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; only the toolbar's pending bindings run.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the toolbar has any.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the include first means the rebind requested next covers both bindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    private LinkSpeedpassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: slot 7,
        // btn_link_at_esso, comes first as the button, and slot 2, scroll, comes last.
        super(bindingComponent, root, 0, (PcOptimumButton) bindings[7],
                (PcOptimumTextView) bindings[10], (View) bindings[8],
                (CoordinatorLayout) bindings[0], (ImageView) bindings[4],
                (PcOptimumTextView) bindings[9], (ImageView) bindings[3],
                (PcOptimumTextView) bindings[5], (PcOptimumTextView) bindings[6],
                (ScrollView) bindings[2]);
        this.coordinatorLayout.setTag(null);
        this.toolbarBinding = (FullscreenToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Kept after toolbarBinding is assigned, since invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }
}
