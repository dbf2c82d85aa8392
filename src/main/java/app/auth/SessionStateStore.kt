/*
 * Exposes session flags and the retry count as Rx streams, plus a synchronous logged-in check and
 * a session clear.
 */
package app.auth

import rx.Observable

public interface SessionStateStore {

    public fun observeForcedUpgrade(): Observable<Boolean>

    public fun isLoggedIn(): Boolean

    public fun observeSessionExpired(): Observable<Boolean>

    public fun observeConvergenceEnabled(): Observable<Boolean>

    public fun observeRetryCount(): Observable<Int>

    public fun clearSession()
}
