package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Concrete binding that shows a household invitation as two lines of text. setViewModel stores the
 * invitation and sets bit 0x1, and invalidateAll sets 0x2; either one requests a rebind.
 * executeBindings then reads the invitation's request and copies its email address into
 * primaryText and its preferred name into secondaryText. A single space stands in for any missing
 * value. Both static tables are null, because the three views are mapped without ids.
 */
public class TextPairBinding extends InviteMemberCollapsedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. Starting at all ones reports
     * pending bindings until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public TextPairBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: index 0 is the container root, 1 the secondary text and 2 the primary text,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (pco.offers.views.PcOptimumTextView) bindings[2]
            , (pco.offers.views.PcOptimumTextView) bindings[1]
            , (pco.offers.views.AccessibleLinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 2 instead of OR-ing it, so a pending 0x1 is dropped. That is
                // harmless, since the 0x3 mask below rebinds from the current mViewModel either
                // way.
                mDirtyFlags = 2L;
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
    public void setViewModel(@Nullable app.invitation.HouseholdInvitation ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the variable id that setVariable routes to this setter; notifying it lets
        // property-change listeners see the new view model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false, telling the caller that the variable does not
        // belong to this layout.
        if (12 == variableId) {
            setViewModel((app.invitation.HouseholdInvitation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setViewModel that arrives during
            // binding therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvitationRequestPreferredName = null;
        app.invitation.HouseholdInvitation mViewModel = this.mViewModel;
        java.lang.String viewModelInvitationRequestEmailAddress = null;
        household.invitation.dto.InvitationRequestDto viewModelInvitationRequest = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null mViewModel or a null invitationRequest leaves both strings null. They are
                // then shown as " ".
                if (mViewModel != null) {
                    // read mViewModel.invitationRequest
                    viewModelInvitationRequest = mViewModel.getInvitation();
                }


                if (viewModelInvitationRequest != null) {
                    // read mViewModel.invitationRequest.preferredName
                    viewModelInvitationRequestPreferredName = viewModelInvitationRequest.getPreferredName();
                    // read mViewModel.invitationRequest.emailAddress
                    viewModelInvitationRequestEmailAddress = viewModelInvitationRequest.getEmailAddress();
                }

                // read mViewModel.invitationRequest.preferredName == null
                boolean viewModelInvitationRequestPreferredNameJavaLangObjectNull = (viewModelInvitationRequestPreferredName) == (null);
                // read mViewModel.invitationRequest.emailAddress == null
                boolean viewModelInvitationRequestEmailAddressJavaLangObjectNull = (viewModelInvitationRequestEmailAddress) == (null);


                // These extra bits record, in the local copy only, whether each string was null;
                // the 0x3 test that guards the text updates does not depend on them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelInvitationRequestPreferredNameJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelInvitationRequestEmailAddressJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



                // read mViewModel.invitationRequest.preferredName != null ? mViewModel.invitationRequest.preferredName : " "
                viewModelInvitationRequestPreferredName = ((viewModelInvitationRequestPreferredNameJavaLangObjectNull) ? (" ") : (viewModelInvitationRequestPreferredName));
                // read mViewModel.invitationRequest.emailAddress != null ? mViewModel.invitationRequest.emailAddress : " "
                viewModelInvitationRequestEmailAddress = ((viewModelInvitationRequestEmailAddressJavaLangObjectNull) ? (" ") : (viewModelInvitationRequestEmailAddress));
        }
        // True for either bit 0x1 or 0x2, so a plain invalidateAll rewrites both texts from the
        // current view model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.primaryText.setText(viewModelInvitationRequestEmailAddress);
            this.secondaryText.setText(viewModelInvitationRequestPreferredName);
        }
    }

}
