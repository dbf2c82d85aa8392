/*
 * Drives the onboarding tour screen from one StateFlow of TourState. setTourState, or setVariable
 * with id 8, registers the flow as local field 0, so each emission marks the binding dirty and
 * schedules a rebind. executeBindings then reads the flow's current value and writes two
 * visibilities and the welcome text into three views. The other views are found by id or by
 * binding tag and passed to the AppTourBinding parent in a fixed order; this class sets nothing on
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager.widget.ViewPager;

import com.allelin.pcoptimum.android.app.view.tour.TourState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;
import pco.offers.views.PcoImageButton;

public class OnboardingTourBinding extends AppTourBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Ids fill slots 4 to 15; slots 0 to 3 are filled from binding tags instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tour_viewpager, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.layout_tour_content, 6);
        sViewsWithIds.put(R.id.tv_tour_welcome_subheader, 7);
        sViewsWithIds.put(R.id.btn_tour_howitworks, 8);
        sViewsWithIds.put(R.id.tv_tour_skip, 9);
        sViewsWithIds.put(R.id.guideline_tour_vert_15, 10);
        sViewsWithIds.put(R.id.guideline_tour_vert_95, 11);
        sViewsWithIds.put(R.id.guideline_tour_hori_10, 12);
        sViewsWithIds.put(R.id.guideline_tour_hori_27, 13);
        sViewsWithIds.put(R.id.guideline_tour_hori_60, 14);
        sViewsWithIds.put(R.id.btn_tour_close, 15);
    }

    public OnboardingTourBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, one past the highest index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OnboardingTourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the observed state flow.
        super(bindingComponent, root, 1
            , (PcoImageButton) bindings[15]
            , (PcOptimumButton) bindings[8]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (Guideline) bindings[14]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[5]
            , (ViewPager) bindings[4]
            , (PcOptimumButton) bindings[9]
            , (PcOptimumTextView) bindings[7]
            , (PcOptimumTextView) bindings[3]
            );
        // mapBindings has already used the binding tags on these four views, so clearing them
        // leaves getTag returning null on those views.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.rightIndicators.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings writes all three views even before a state
        // is set, using visibility 0 and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 8 is the binding id of the state variable
        if (8 == variableId) {
            // A non-StateFlow argument throws ClassCastException here. A StateFlow holding another
            // type passes this cast and fails later, when executeBindings reads its value as
            // TourState.
            setTourState((kotlinx.coroutines.flow.StateFlow<TourState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTourState(@Nullable kotlinx.coroutines.flow.StateFlow<TourState> State) {
        // Replaces any earlier registration in local field 0 with the new flow, so only the latest
        // flow triggers onFieldChange.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, State);
        this.tourState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 8 that setVariable accepts, so listeners on that property are told the
        // flow object changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateValueChange((kotlinx.coroutines.flow.StateFlow<TourState>) object, fieldId);
        }
        return false;
    }
    /**
     * Called from onFieldChange when the observed flow emits; field id 0 means the whole value
     * changed, so every emission sets flag 0x1.
     */
    private boolean onStateValueChange(kotlinx.coroutines.flow.StateFlow<TourState> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a change that arrives during
            // the rest of this method sets fresh flags and triggers another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the flow or its value is null: 0 equals View.VISIBLE, so both
        // views stay visible and the text is cleared.
        int stateTourViewPagerVisibility = 0;
        kotlinx.coroutines.flow.StateFlow<TourState> state = tourState;
        int stateTourLandingVisibility = 0;
        java.lang.String stateWelcomeText = null;
        TourState stateGetValue = null;

        // The 0x3 mask covers both flags. After setTourState (0x1), invalidateAll (0x2) or both (0x3),
        // all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // Only the current value is read, so values emitted between two rebinds are never
                // bound; the screen shows the latest one.
                if (state != null) {
                    // read state.getValue()
                    stateGetValue = state.getValue();
                }


                if (stateGetValue != null) {
                    // read state.getValue().getTourViewPagerVisibility()
                    stateTourViewPagerVisibility = stateGetValue.getTourViewPagerVisibility();
                    // read state.getValue().getTourLandingVisibility()
                    stateTourLandingVisibility = stateGetValue.getTourLandingVisibility();
                    // read state.getValue().getWelcomeText()
                    stateWelcomeText = stateGetValue.getWelcomeText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rightContainer.setVisibility(stateTourLandingVisibility);
            this.rightIndicators.setVisibility(stateTourViewPagerVisibility);
            this.descriptionText.setText(stateWelcomeText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
