/*
 * Binds the how-points-work screen. Its views carry no bound expressions, so the binding only
 * supplies typed view references and keeps the included fullscreen toolbar binding in step. The
 * static tables tell mapBindings which slot of a 26-entry array each view lands in. The private
 * constructor hands those slots to the superclass in the superclass's parameter order. The
 * invalidate, pending and execute methods each act on one dirty bit and then delegate to the
 * toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public class HowPointsWorkBinding extends HowDoPointsWorkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the toolbar include sits in slot 1 inside the root (layout index
        // 0). The ids below fill slots 2 to 25, so all 26 slots are used once.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        final String[] includes0 = {"include_fullscreen_toolbar"};
        final int[] includes1 = {1};
        final int[] includes2 = {R.layout.include_fullscreen_toolbar};
        sIncludes.setIncludes(0, includes0, includes1, includes2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.how_do_points_work, 2);
        sViewsWithIds.put(R.id.how_pc_optimum_works, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.start_icon, 5);
        sViewsWithIds.put(R.id.how_points_work_title_text, 6);
        sViewsWithIds.put(R.id.how_points_work_body_text, 7);
        sViewsWithIds.put(R.id.how_points_work__start_icon2, 8);
        sViewsWithIds.put(R.id.how_points_work__title_text2, 9);
        sViewsWithIds.put(R.id.how_points_work___body_text2, 10);
        sViewsWithIds.put(R.id.how_points_work_start_icon3, 11);
        sViewsWithIds.put(R.id.how_points_work_title_text3, 12);
        sViewsWithIds.put(R.id.how_points_work_body_text3, 13);
        sViewsWithIds.put(R.id.offers_explained, 14);
        sViewsWithIds.put(R.id.how_points_work_offers_start_icon1, 15);
        sViewsWithIds.put(R.id.how_points_work_offers_title_text1, 16);
        sViewsWithIds.put(R.id.how_points_work_offers_body_text1, 17);
        sViewsWithIds.put(R.id.how_points_work_offers_start_icon2, 18);
        sViewsWithIds.put(R.id.how_points_work_offers_title_text2, 19);
        sViewsWithIds.put(R.id.how_points_work_offers_body_text2, 20);
        sViewsWithIds.put(R.id.earn_redeem_flyer, 21);
        sViewsWithIds.put(R.id.earning_and_redeeming, 22);
        sViewsWithIds.put(R.id.how_points_work_earn_redeem_body, 23);
        sViewsWithIds.put(R.id.earn_redeem_recycler_view, 24);
        sViewsWithIds.put(R.id.earn_redeem_faq, 25);
    }
    /**
     * Binding for the included toolbar, taken from slot 1; it is registered as a child so it
     * rebinds along with this one.
     */
    private final FullscreenToolbarBinding mboundView0;

    public HowPointsWorkBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree once and returns the 26-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HowPointsWorkBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (PcOptimumTextView) bindings[25]
            , (PcOptimumTextView) bindings[21]
            , (RecyclerView) bindings[24]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[2]
            , (PcOptimumTextView) bindings[3]
            , (PcOptimumTextView) bindings[7]
            , (PcOptimumTextView) bindings[10]
            , (PcOptimumTextView) bindings[13]
            , (PcOptimumTextView) bindings[23]
            , (PcOptimumTextView) bindings[17]
            , (PcOptimumTextView) bindings[20]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[18]
            , (PcOptimumTextView) bindings[16]
            , (PcOptimumTextView) bindings[19]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (PcOptimumTextView) bindings[6]
            , (PcOptimumTextView) bindings[9]
            , (PcOptimumTextView) bindings[12]
            , (LinearLayout) bindings[14]
            , (AppCompatImageView) bindings[5]
            , (PcOptimumTextView) bindings[4]
            );
        // Clears the view's tag once mapBindings has read it.
        this.headerLayout.setTag(null);
        this.mboundView0 = (FullscreenToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The dirty field starts with every bit set; this call narrows it to 0x1, the bit tied to
        // no variable, and asks for a first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits are read and written under this binding's lock, since changes and
        // executeBindings may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar binding is invalidated too, so one full refresh covers both bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so the result covers both bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, because the constructor passes a local field count of 0, so
        // no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without reading it. With no expressions there is nothing to apply,
            // so the only work is binding the included toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
