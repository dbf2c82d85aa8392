/*
 * Concrete data binding for the subscription page. It maps the inflated layout into eight slots,
 * wires the included toolbar and error layouts as child bindings, and observes one state LiveData.
 * Replacing or updating that LiveData sets a dirty bit and requests a rebind. executeBindings then
 * writes the title and message from the page copy and runs both child bindings. dirtyFlags is
 * guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.ui.pcoi.PcoiSubscriptionProgressView;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCopyState;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public class PcoiSubscriptionBinding extends PcoiPaymentDetailsBinding {

    /**
     * Slot 0 holds the toolbar include, whose binding lands at index 4; slot 1 holds the error
     * include, whose binding lands at index 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found by id rather than by binding tag: the progress view at index 6 and the web view
     * at 7.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits are 1 for a header change, 2 for a footer change, 4 for a replaced or changed
     * state LiveData, and 8 for everything invalidated. The field starts all-set, but the
     * constructor's invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"include_pcoi_subscription_toolbar"}, new int[] {4}, new int[] {R.layout.include_pcoi_subscription_toolbar});
        sIncludes.setIncludes(1, new String[] {"pcoi_payment_inner_error"}, new int[] {5}, new int[] {R.layout.pcoi_payment_inner_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription_flow_progress, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }

    public PcoiSubscriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PcoiSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the header binding is 0, the footer binding is
        // 1 and the state LiveData is 2, matching onFieldChange.
        super(bindingComponent, root, 3, (BasicToolbarBinding) bindings[4], (PcOptimumTextView) bindings[3], (ToggleButtonBinding) bindings[5],
                (LinearLayout) bindings[0], (PcoiSubscriptionProgressView) bindings[6], (PcOptimumTextView) bindings[2], (WebView) bindings[7]);
        // Registering each included binding as contained ties its rebind requests to this binding.
        setContainedBinding(this.headerSection);
        // Clears the binding tags left on these views by inflation, once mapBindings has used
        // them.
        this.titleText.setTag(null);
        setContainedBinding(this.footerSection);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.footerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setStateLiveData(@Nullable LiveData<PcoiSubscriptionInfoState> mStateLiveData) {
        // Registers local field 2 to observe the new LiveData in place of any earlier one, so
        // later value changes arrive at onFieldChange with id 2.
        updateLiveDataRegistration(2, mStateLiveData);
        this.mStateLiveData = mStateLiveData;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // 8 is the same variable id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so bits set while this pass runs
            // survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveData<PcoiSubscriptionInfoState> mStateLiveData = this.mStateLiveData;
        // Texts are refreshed when the state changed (0x4) or everything was invalidated (0x8).
        long stateDirtyFlags = dirtyFlags & 0xcL;
        String titleTextValue = null;
        String messageTextValue;
        if (stateDirtyFlags != 0L) {
            // Any missing link, whether a null LiveData, value or page copy, leaves the title and
            // the message null, which clears both texts.
            PcoiSubscriptionInfoState stateLiveDataGetValue = mStateLiveData != null ? mStateLiveData.getValue() : null;

            PcoiSubscriptionCopyState copy = stateLiveDataGetValue != null ? stateLiveDataGetValue.getPageCopy() : null;

            String titleSuffix;
            if (copy != null) {
                titleSuffix = copy.getSubCopy();
                titleTextValue = copy.getTitle();
                messageTextValue = copy.getBody();
            } else {
                titleSuffix = null;
                messageTextValue = null;
            }

            // The title is the page's title and sub-copy joined by one space, for example "Hello"
            // and "there" give "Hello there"; the message is the page's body copy.
            if (titleTextValue != null && titleSuffix != null) {
                titleTextValue = titleTextValue + " " + titleSuffix;
            } else if (titleTextValue == null) {
                // A null title falls back to the sub-copy alone, so a null title and "there" give
                // "there"; a title without sub-copy stays unchanged.
                titleTextValue = titleSuffix;
            }
        } else {
            messageTextValue = null;
        }

        // When only the header or footer bit is set, the texts keep their previous values.
        if (stateDirtyFlags != 0L) {
            this.titleText.setText(titleTextValue);
            this.messageText.setText(messageTextValue);
        }
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.footerSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerSection.hasPendingBindings() ? true : false || this.footerSection.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with bit 8, then invalidates
            // both included bindings.
            this.dirtyFlags = 0x8L;
        }
        this.headerSection.invalidateAll();
        this.footerSection.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the state LiveData, is recognised; any other id is ignored and
        // reported as false.
        if (8 == variableId) {
            setStateLiveData((LiveData<PcoiSubscriptionInfoState>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderSection((BasicToolbarBinding)object, fieldId);
            case 1:
                return onChangeFooterSection((ToggleButtonBinding)object, fieldId);
            case 2:
                return onChangeStateLiveData((LiveData)object, fieldId);

            default:
                return false;
        }
    }

    private boolean onChangeHeaderSection(BasicToolbarBinding headerSection, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the bit; changes to individual properties
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFooterSection(ToggleButtonBinding footerSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStateLiveData(LiveData<PcoiSubscriptionInfoState> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
