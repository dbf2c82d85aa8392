/*
 * Data binding for a subscription payment screen. It holds two included bindings, a header toolbar
 * and a payment form, plus a container and a web view. Dirty state is a bit set in mDirtyFlags
 * guarded by synchronized(this): bit 1 for the toolbar, 2 for the payment form, 4 for the payment
 * details LiveData, and 8 set by invalidateAll. executeBindings, hasPendingBindings, invalidateAll
 * and setLifecycleOwner each pass the call on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState;
import com.sap.mdc.loblaw.nativ.R;

public class SubscriptionPaymentBinding extends UpdatePaymentDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // The count 5 matches the size of the bindings array from mapBindings. The include
        // declared under slot 0 lands in slot 2 and the one under slot 1 lands in slot 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_pcoi_subscription_toolbar"}, new int[]{2}, new int[]{R.layout.include_pcoi_subscription_toolbar});
        sIncludes.setIncludes(1, new String[]{"pcoi_payment_inner_error"}, new int[]{3}, new int[]{R.layout.pcoi_payment_inner_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The web view has an id but no binding expression, so it is mapped to slot 4.
        sparseIntArray.put(R.id.web_view, 4);
    }

    public SubscriptionPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: 0 container, 1 a ConstraintLayout, 2 header, 3
        // payment form, 4 web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * A fieldId of 0 means the whole observed object changed. That sets bit 1 and returns true so
     * a rebind follows; any other fieldId is ignored.
     */
    private boolean onChangeToolbarState(BasicToolbarBinding basicToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because this binding sets no views itself.
            // Its work is running the two included bindings.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(paymentForm);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each included binding. Any one
        // non-zero source makes the result true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (paymentForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Bit 8 is not set by any field listener, but any
            // non-zero value counts as pending.
            mDirtyFlags = 8L;
        }
        header.invalidateAll();
        paymentForm.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to the toolbar, 1 to the payment form and 2 to the payment details
        // LiveData. Any other id returns false and triggers no rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeData((LiveData<PcoiSubscriptionInfoState>) object, fieldId);
            }
            return onChangePaymentForm((ToggleButtonBinding) object, fieldId);
        }
        return onChangeToolbarState((BasicToolbarBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings need the same owner so any LiveData they observe follows the screen's
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        paymentForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPaymentDetails(LiveData<PcoiSubscriptionInfoState> paymentDetails) {
        // Only stores the reference. It sets no dirty bit, registers no observer and requests no
        // rebind.
        this.paymentDetails = paymentDetails;
    }

    private boolean onChangePaymentForm(ToggleButtonBinding toggleButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 marks a whole-object change on the payment form binding.
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeData(LiveData<PcoiSubscriptionInfoState> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 marks a whole-object change on the payment details LiveData.
                mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private SubscriptionPaymentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 3 matches the three ids handled in onFieldChange. The array slots
        // are cast into the parent's header, payment form, container and web view.
        super(component, root, 3, (BasicToolbarBinding) bindings[2], (ToggleButtonBinding) bindings[3], (LinearLayout) bindings[0], (WebView) bindings[4]);
        // -1 sets every bit so the binding reads as pending until invalidateAll below replaces it
        // with 8.
        this.mDirtyFlags = -1L;
        // Registers each include as contained so its changes report to this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.paymentForm);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView0 = constraintLayout;
        // The views' tags are cleared here, and setRootTag then tags the root with this binding.
        constraintLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for every variable id, so setting variables through this path has no
        // effect.
        return false;
    }
}
