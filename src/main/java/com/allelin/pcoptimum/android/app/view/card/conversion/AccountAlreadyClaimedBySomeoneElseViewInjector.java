/*
 * Static setter that writes a SessionManager into an AccountAlreadyClaimedBySomeoneElseView's
 * sessionManager field, replacing any earlier value.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import com.allelin.pcoptimum.android.app.managers.session.SessionManager;

public final class AccountAlreadyClaimedBySomeoneElseViewInjector {

    public static void setSessionManager(AccountAlreadyClaimedBySomeoneElseView target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

}
