/*
 * Sets three texts from a StateFlow of InitialOffersState: the header copy, the header and the
 * call-to-action title. setFlow, or a new value from the observed flow, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets 0x2. executeBindings reacts to either bit, reads the flow's
 * current value and writes the texts. The root ConstraintLayout is kept here as mboundView0 rather
 * than passed to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.contentful.ContentfulHyperlinkDo;
import app.offers.state.InitialOffersState;

import com.sap.mdc.loblaw.nativ.R;

import kotlinx.coroutines.flow.StateFlow;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public class FinishPageBinding extends InitialOffersFinishBinding   {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view, held in this class because the parent constructor takes only the child views.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // This layout has no include tags. Slots 4 and 5 are views with ids but no binding
        // expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_page_image, 4);
        sViewsWithIds.put(R.id.horizontal_guideline, 5);
    }

    public FinishPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: 0 is the root, 1 to 3 the tagged button and text views, and 4 and 5
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FinishPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, index 0, for the StateFlow.
        super(bindingComponent, root, 1
                , (PcOptimumButton) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (PcOptimumTextView) bindings[3]
                , (PcOptimumTextView) bindings[2]
                , (Guideline) bindings[5]
                );
        this.continueButton.setTag(null);
        this.title.setTag(null);
        this.body.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone selects every expression, because executeBindings masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for the flow; other ids return false. The cast is unchecked.
        if (8 == variableId) {
            setFlow((StateFlow<InitialOffersState>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StateFlow<InitialOffersState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StateFlow<InitialOffersState> ViewModel, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the flow dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFlow(@Nullable StateFlow<InitialOffersState> Flow) {
        // Swaps the StateFlow observed as local field 0 for the new one. Null just removes the old
        // observer.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Flow);
        this.mFlow = Flow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueCtaTitle = null;
        java.lang.String stringValueHeaderCopy = null;
        ContentfulHyperlinkDo ctaCtaTitleCta = null;
        java.lang.String stringValueHeader = null;
        InitialOffersState ViewModelValue = null;
        StateFlow<InitialOffersState> flowViewModel = mFlow;

        // A null flow, null value or null CTA leaves the matching strings null. For example, a
        // state without a CTA still sets both header texts but clears the button text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (flowViewModel != null) {
                    ViewModelValue = flowViewModel.getValue();
                }

                if (ViewModelValue != null) {
                    stringValueHeaderCopy = ViewModelValue.getMobileHeaderCopy();
                    ctaCtaTitleCta = ViewModelValue.getCta();
                    stringValueHeader = ViewModelValue.getMobileHeader();
                }
                // Checked on its own, because a non-null state may still carry no CTA.
                if (ctaCtaTitleCta != null) {
                    stringValueCtaTitle = ctaCtaTitleCta.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.continueButton.setText(stringValueCtaTitle);
            // title receives getMobileHeaderCopy and body receives getMobileHeader.
            this.title.setText(stringValueHeaderCopy);
            this.body.setText(stringValueHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
