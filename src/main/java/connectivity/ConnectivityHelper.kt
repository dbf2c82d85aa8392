/*
 * Turns default-network callbacks into a stream of connected flags. The subject starts with the
 * state at construction. startMonitoring refreshes that state and registers the callback, and
 * stopMonitoring unregisters it.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Follows the default network between startMonitoring and stopMonitoring and emits whether one is
 * connected (the current state first).
 */
class ConnectivityHelper(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * A BehaviorSubject replays its latest value, so a new subscriber gets the current state at
     * once.
     */
    private val connectivitySubject = BehaviorSubject.create(isConnected())
    private var callback: ConnectivityManager.NetworkCallback? = null

    private fun isConnected(): Boolean = connectivityManager.activeNetwork != null

    fun startMonitoring(context: Context) {
        // A second start while monitoring does nothing, so the callback is registered only once.
        if (callback != null) return
        connectivitySubject.onNext(isConnected())
        callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = connectivitySubject.onNext(true)
            // Losing one network doesn't mean there is none, so the active network is checked
            // again.
            override fun onLost(network: Network) = connectivitySubject.onNext(isConnected())
        }.also { connectivityManager.registerDefaultNetworkCallback(it) }
    }

    fun observeConnectivity(): Observable<Boolean> = connectivitySubject.asObservable()

    fun stopMonitoring(context: Context) {
        callback?.let { connectivityManager.unregisterNetworkCallback(it) }
        // Clearing the field lets a later startMonitoring register again. A stop with no callback
        // registered does nothing.
        callback = null
    }
}
