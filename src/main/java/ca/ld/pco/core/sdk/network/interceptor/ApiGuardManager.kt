/*
 * Pairs the APIGuard instance with the SDK's initialization callbacks.
 */
package ca.ld.pco.core.sdk.network.interceptor

import com.apiguard3.APIGuard

interface ApiGuardManager : APIGuard.InitializationCallback {
    val apiGuard: APIGuard
}
