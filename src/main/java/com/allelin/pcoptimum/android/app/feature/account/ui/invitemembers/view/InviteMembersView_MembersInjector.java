/*
 * Writes injected dependencies into the invite-members view's fields. injectViewModelFactory sets
 * the view-model factory, injectFeatureHelper stores an email invite validator in
 * getEmailErrorMessageUseCase, and injectNavigator stores a name validator in getNameErrorUseCase.
 * None of the values is checked before it is assigned.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.view;

import household.validation.EmailInviteValidator;
import household.validation.NameValidator;

import com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.viewmodel.InviteMembersViewModel;

public final class InviteMembersView_MembersInjector {

    public static void injectViewModelFactory(InviteMembersView inviteMembersView, InviteMembersViewModel.InviteMembersViewModelFactory inviteMembersViewModelFactory) {
        inviteMembersView.factory = inviteMembersViewModelFactory;
    }

    public static void injectFeatureHelper(InviteMembersView inviteMembersView, EmailInviteValidator emailErrorMessageUseCase) {
        inviteMembersView.getEmailErrorMessageUseCase = emailErrorMessageUseCase;
    }

    public static void injectNavigator(InviteMembersView inviteMembersView, NameValidator nameErrorUseCase) {
        inviteMembersView.getNameErrorUseCase = nameErrorUseCase;
    }

}
