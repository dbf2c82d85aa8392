/*
 * Concrete data binding for the live-chat-unavailable layout, in which a CoordinatorLayout
 * includes a fullscreen toolbar layout that has its own binding. This parent keeps that child
 * binding in step with it. Invalidation, pending-binding checks, the lifecycle owner and each bind
 * pass are forwarded to toolbar, and a whole-binding change notice from the toolbar marks the
 * parent dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public class LiveChatUnavailableWithToolbarBinding extends LiveChatUnavailableBinding  {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the CoordinatorLayout, contains the include_fullscreen_toolbar layout, whose
        // binding is stored in slot 2; with the header in slot 3, there are four slots in all.
        sIncludes.setIncludes(1,
            new String[] {"include_fullscreen_toolbar"},
            new int[] {2},
            new int[] {R.layout.include_fullscreen_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_chat_unavailable_header, 3);
    }

    /**
     * Bit 0x1 records a toolbar change and bit 0x2 a full invalidation. After construction the
     * value is 0x2, a toolbar notice makes it 0x3, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinatorLayout;


    public LiveChatUnavailableWithToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeToolbar(FullscreenToolbarBinding FullscreenToolbarBinding, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole included binding
            case 0:
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the toolbar, so both rebind together.
        toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((FullscreenToolbarBinding) object, fieldId);
        }
        return false;
    }

    private LiveChatUnavailableWithToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, which onFieldChange
        // routes to onChangeToolbar.
        super(bindingComponent, root, 1
            , (FullscreenToolbarBinding) bindings[2]
            , (PcOptimumTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // Registers toolbar as a contained binding, so its rebind requests go through this parent.
        setContainedBinding(this.toolbar);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
