/*
 * Binds a reward level panel onto PointsDisplayBinding: image, text root, footer with a dismiss
 * button and an animation coordinator inside a root frame. The binding reserves one observable
 * local field, slot 0, for a StateFlow of PointsDisplayState. onFieldChange routes changes of that
 * slot to onRewardStateChanged, which sets dirty bit 0x1, and executeBindings only clears the
 * flags. setPointsState only stores the flow in the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.points.PointsDisplayState;

import com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view.RewardLevelAnimationLayoutCoordinator;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcoImageButton;

public class RewardLevelBinding extends PointsDisplayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // IDs map to slots 1 to 5; slot 0 is the root frame.
        sViewsWithIds.put(R.id.reward_level_container, 1);
        sViewsWithIds.put(R.id.footer, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.text_root, 4);
        sViewsWithIds.put(R.id.dismiss_footer, 5);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RewardLevelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RewardLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; that one field is what onFieldChange handles
        // as case 0.
        super(bindingComponent, root, 1
            , (PcoImageButton) bindings[5]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[3]
            , (RewardLevelAnimationLayoutCoordinator) bindings[1]
            , (LinearLayout) bindings[4]
            );
        this.secondPanel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setPointsState(kotlinx.coroutines.flow.StateFlow<PointsDisplayState> PointsState) {
        // No flag is set and no rebind is requested, so nothing is scheduled by this call.
        this.pointsState = PointsState;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for every ID, including the points state; the flow can be set only through
        // setPointsState.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // The cast is unchecked, so whatever object was registered in slot 0 is passed on as a
            // StateFlow.
            return onRewardStateChanged((kotlinx.coroutines.flow.StateFlow<PointsDisplayState>) object, fieldId);
        }
        return false;
    }

    private boolean onRewardStateChanged(kotlinx.coroutines.flow.StateFlow<PointsDisplayState> PointsState, int fieldId) {
            // Only fieldId 0 sets the dirty bit and returns true; any other field ID returns
            // false, which requests no rebind.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
}
