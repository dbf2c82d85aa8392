/*
 * Static setters that write a SessionViewModelFactory and a SessionManager into an
 * AccountAlreadyClaimedByYouView's fields. Each call replaces the earlier value, and the two
 * setters can be called in either order.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import com.allelin.pcoptimum.android.app.managers.session.SessionManager;
import com.allelin.pcoptimum.android.app.viewmodel.SessionViewModel.SessionViewModelFactory;

public final class AccountAlreadyClaimedByYouViewInjector {

    public static void setViewModelFactory(AccountAlreadyClaimedByYouView target, SessionViewModelFactory factory) {
        target.factory = factory;
    }

    public static void setSessionManager(AccountAlreadyClaimedByYouView target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

}
