package app.auth

import xs.f_2

/**
 * Observers give streams; isLoggedIn gives the current value at once.
 */
public interface SessionStateStore {

    public fun observeForcedUpgrade(): f_2<Boolean>

    public fun isLoggedIn(): Boolean

    public fun observeSessionExpired(): f_2<Boolean>

    public fun observeConvergenceEnabled(): f_2<Boolean>

    public fun observeRetryCount(): f_2<Int>

    public fun clearSession()
}
