package app.services

import rx.Observable

/**
 * Remote config values of the app (RemoteConfigManager implements it): the members its callers use.
 */
interface RemoteConfigSource {
    fun getBoolean(key: String): Boolean
    fun getString(key: String): String
    fun getInt(key: String): Int
    fun observeFetchStatus(): Observable<Boolean>
    fun fetch()
}
