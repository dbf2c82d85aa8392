/*
 * Data binding for a transferred account row. It shows a logo, an account number line and a
 * subtitle. setViewModel stores the model, sets dirty bit 1 and schedules a rebind. invalidateAll
 * sets bit 2. executeBindings reads the model when either bit is set, then writes the image
 * resource, the title text and its content description. Flag access is guarded by
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.utils.ImageViewsKt;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

import ui.TransferredAccountUiModel;

public class SubtitleBinding extends TransferredAccountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The subtitle has an id but no expression; it fills slot 3 and there are no includes.
        sViewsWithIds.put(R.id.subtitle, 3);
    }

    public SubtitleBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(TransferredAccountUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Property id 12 is the same id setVariable routes to setViewModel.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setViewModel call during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransferredAccountUiModel vm = this.viewModel;
        int imageRes = 0;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll. For example, right
        // after construction the flags are 2, 2 & 3 = 2, and the views are bound.
        long dirtyVm = dirtyFlags & 3;
        String title = null;
        String contentDesc = null;
        // With a null model, imageRes stays 0 and title and contentDesc stay null. The views are
        // then still written with those values.
        if (dirtyVm != 0 && vm != null) {
            title = vm.getTitle();
            contentDesc = vm.getTitleAltText();
            imageRes = vm.getImage();
        }
        if (dirtyVm != 0) {
            ImageViewsKt.setImageResource(this.logo, imageRes);
            this.accountNumber.setText(title);
            // The content description is written only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.accountNumber.setContentDescription(contentDesc);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, dropping any other pending bits, then schedules a rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    private SubtitleBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is the logo, slot 3 the subtitle and slot 2 the account number, passed in the
        // parent constructor's order.
        super(component, root, 0, (ImageView) bindings[1], (PcOptimumTextView) bindings[3], (PcOptimumTextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll sets the flags to 2.
        this.mDirtyFlags = -1L;
        this.logo.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.accountNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable accepted; any other id returns false.
        if (12 == variableId) {
            setViewModel((TransferredAccountUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
