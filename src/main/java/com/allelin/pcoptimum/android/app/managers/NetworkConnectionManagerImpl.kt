/*
 * Answers connectivity questions in three ways. isNetworkConnected and hasNetworkConnection query
 * ConnectivityManager once per call. hasNetworkConnectionAsFlow registers a NetworkCallback for
 * each collector. The Rx path forwards start, stop and observe calls to ConnectivityHelper, and
 * delivers the helper's stream on the main thread.
 */
package com.allelin.pcoptimum.android.app.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.diagnostics.logFine
import connectivity.ConnectivityHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * This class will decide whether we have network connection or not.
 */
class NetworkConnectionManagerImpl(
    private val context: Context
) : NetworkConnectionManager {

    /**
     * The helper is built with the application context, not the context passed in.
     */
    private val connectivityHelper: ConnectivityHelper =
        ConnectivityHelper(context.applicationContext)
    private val connectivityManager: ConnectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    /**
     * This returns false when there is no active network or it has no capabilities. A network
     * whose only transport is, for example, Bluetooth also yields false.
     */
    private fun ConnectivityManager.hasValidTransport(): Boolean =
        getNetworkCapabilities(activeNetwork)?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false

    /**
     * Returns whether the active network uses Wi-Fi.
     */
    override fun isNetworkConnected(): Boolean {
        // Unlike hasNetworkConnection, a cellular-only connection returns false here, because only
        // Wi-Fi is checked.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (cm != null) {
            return cm.getNetworkCapabilities(cm.activeNetwork)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }
        return false
    }

    /**
     * Returns whether the active network uses cellular, Wi-Fi or ethernet transport.
     */
    override val hasNetworkConnection: Boolean
        get() = (
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            )?.hasValidTransport() == true

    /**
     * Every callback becomes one Boolean emission, and nothing is emitted until a callback fires.
     */
    override fun hasNetworkConnectionAsFlow(): Flow<Boolean> = callbackFlow {
        val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                logFine(message = "network:: onAvailable")
                // trySend does not suspend the system callback; a send that fails is ignored.
                trySend(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                logFine(message = "network:: onLost")
                // Losing any one matching network emits false, even if another matching network is
                // still up.
                trySend(false)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                logFine(message = "network:: onUnavailable")
                trySend(false)
            }
        }

        // Only the INTERNET capability is required; the network does not have to be validated.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(
            request,
            networkStatusCallback
        )

        // awaitClose keeps the producer open until the collector cancels, and then unregisters the
        // callback. Without it, callbackFlow fails when the block returns.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(networkStatusCallback)
        }
    }

    override fun startMonitoring(context: Context) {
        // The helper always receives the application context, for both start and stop.
        connectivityHelper.startMonitoring(context.applicationContext)
    }

    override fun observeNetworkConnection(): Observable<Boolean> {
        return connectivityHelper.observeConnectivity().observeOn(AndroidSchedulers.mainThread())
    }

    override fun stopMonitoring(context: Context) {
        connectivityHelper.stopMonitoring(context.applicationContext)
    }
}
