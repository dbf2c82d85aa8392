/*
 * Declares no members, so it holds no constants.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.view;

public final class InviteMembersViewConstants {
}
