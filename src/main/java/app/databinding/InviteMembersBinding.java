/*
 * Declares the data-binding base for the invite-members layout, with public view fields for a
 * scroll view, a floating button, the root constraint layout, the member list, a title, an
 * included toolbar binding and a continue button. The constructor fills each of these once. The
 * concrete subclass is created through ViewDataBinding.bind for layout_invite_members, and
 * bindView returns it typed as this base.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public abstract class InviteMembersBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final FloatingActionButton floatingButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView membersList;

    public final PcOptimumTextView title;
    public final FullscreenToolbarBinding toolbar;
    public final PcOptimumButton continueButton;


    /**
     * localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
     * observed fields. The view arguments are stored as given.
     */
    protected InviteMembersBinding(Object obj, View root, int localFieldCount, FloatingActionButton floatingButton, PcOptimumTextView title, ConstraintLayout rootLayout, RecyclerView membersList, FullscreenToolbarBinding toolbar, NestedScrollView scrollView, PcOptimumButton pcOptimumButton) {
        super(obj, root, localFieldCount);
        this.floatingButton = floatingButton;
        this.title = title;
        this.rootLayout = rootLayout;
        this.membersList = membersList;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.continueButton = pcOptimumButton;
    }

    /**
     * Uses the default DataBindingComponent, so callers need not pass one.
     */
    public static InviteMembersBinding bindView(View v) {
        return bindView(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteMembersBinding bindView(View v, Object obj) {
        // The cast relies on the view having been inflated from layout_invite_members, because
        // bind chooses the binding class from that layout id.
        return (InviteMembersBinding) ViewDataBinding.bind(obj, v, R.layout.layout_invite_members);
    }
}
