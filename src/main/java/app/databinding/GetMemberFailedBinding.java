/*
 * Concrete data binding for a layout with an image, a title, two body texts and a retry button
 * under a ConstraintLayout root, built on MemberFailedBinding. It declares no variables and
 * observes no fields, so its dirty flags only track whether the initial, empty bind pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public class GetMemberFailedBinding extends MemberFailedBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the array needs six entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.heart_broken_imageview, 1);
        sViewsWithIds.put(R.id.get_member_failed_title, 2);
        sViewsWithIds.put(R.id.get_member_failed_body, 3);
        sViewsWithIds.put(R.id.get_member_failed_body_2, 4);
        sViewsWithIds.put(R.id.get_member_retry_button, 5);
    }

    /**
     * Starts with all bits set. invalidateAll narrows it to 0x1 and executeBindings clears it, so
     * any nonzero value means a bind pass is still pending.
     */
    private long mDirtyFlags = -1L;


    public GetMemberFailedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GetMemberFailedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come from the slots above: [3] get_member_failed_body, [4] body_2, [2] the
        // title, [5] the retry button, [1] the image and [0] the root; the 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (PcOptimumButton) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
