/*
 * Wraps SharedPreferences with plain getters, writes and change streams. One listener, registered
 * at construction, pushes each changed non-null key into an RxJava subject and a coroutine shared
 * flow. Each observe method starts with its own key, keeps only events for that key and reads the
 * current value from preferences for each one. Streams therefore carry fresh reads rather than the
 * written values, and a missing key yields a fixed default.
 */
package ca.ld.pco.core.sdk.storage.common

import android.content.SharedPreferences
import java.util.HashSet
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import rx.Observable
import rx.subjects.PublishSubject

open class RxPreferences(private val preferences: SharedPreferences) {

    private val keyChanged: PublishSubject<String> = PublishSubject.create()
    /**
     * With one buffer slot and DROP_OLDEST, tryEmit never fails or suspends, so the listener is
     * never blocked; a slow collector may miss intermediate events but still re-reads the latest
     * value.
     */
    private val keyChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Keys that arrive as null are ignored, so no stream emits for them. The field also keeps the
     * listener reachable, because SharedPreferences holds its listeners only weakly.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _ , key ->
        key?.let {
            keyChanged.onNext(key)
            keyChangedFlow.tryEmit(key)
        }
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    /**
     * apply updates the in-memory values at once, so the first item from the returned stream
     * already shows the new value, even though the disk write is asynchronous.
     */
    fun putBooleanAndObserve(key: String, value: Boolean): Observable<Boolean> {
        preferences.edit().putBoolean(key, value).apply()
        return observeBoolean(key)
    }

    fun putIntAndObserve(key: String, value: Int): Observable<Int> {
        preferences.edit().putInt(key, value).apply()
        return observeInt(key)
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun putStringAndObserve(key: String, value: String?): Observable<String?> {
        preferences.edit().putString(key, value).apply()
        return observeString(key)
    }

    protected fun finalize() {
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    /**
     * Copies the stored set rather than changing the instance returned by preferences. It clears
     * the key, then stores the copy with the value added. A missing key starts from an empty set,
     * and adding a value already present still rewrites the key.
     */
    fun addToStringSet(key: String, value: String) {
        val list = preferences.getStringSet(key, HashSet<String>())?.toMutableSet()
        list?.add(value)
        preferences.edit().putStringSet(key, null).apply()
        preferences.edit().putStringSet(key, list).apply()
    }

    fun observeBoolean(key: String): Observable<Boolean> {
        // startWith(key) gives each subscriber the current value at once. After that, only changes
        // to this key cause a new read, and a missing key reads as false.
        return keyChanged.startWith(key)
            .filter { changedKey -> key == changedKey }
            .map { readBoolean(it) }
    }

    private fun readBoolean(changedKey: String): Boolean {
        return preferences.getBoolean(changedKey, DEFAULT_BOOLEAN)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun observeInt(key: String): Observable<Int> {
        // Same pattern as observeBoolean, with 0 when the key is missing.
        return keyChanged.startWith(key)
            .filter { changedKey -> key == changedKey }
            .map { readInt(it) }
    }

    private fun readInt(changedKey: String): Int {
        return preferences.getInt(changedKey, DEFAULT_INTEGER)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    /**
     * onStart emits the key so a collector gets the current set first. A missing key, or a null
     * from preferences, becomes an empty HashSet.
     */
    fun getSetStringsAsFlow(key: String): Flow<MutableSet<String>> {
        return keyChangedFlow
                .onStart { emit(key) }
                .filter { it == key }
                .map { preferences.getStringSet(key, HashSet<String>()) ?: HashSet() }
    }

    /**
     * A missing key reads as "", not null. Storing null through putStringAndObserve removes the
     * key, so the stream then emits "".
     */
    fun observeString(key: String): Observable<String?> {
        return keyChanged.startWith(key)
            .filter { changedKey -> key == changedKey }
            .map { readStringOrEmpty(it) }
    }

    fun observeStringWithDefault(key: String, defaultValue: String?): Observable<String?> {
        // Like observeString, but a missing key yields the caller's defaultValue, which may be
        // null.
        return keyChanged.startWith(key)
            .filter { changedKey -> key == changedKey }
            .map { readStringWithDefault(changedKey = it, defaultValue = defaultValue) }
    }

    private fun readStringWithDefault(changedKey: String, defaultValue: String?): String? {
        return preferences.getString(changedKey, defaultValue)
    }

    private fun readStringOrEmpty(changedKey: String): String? {
        return preferences.getString(changedKey, DEFAULT_STRING)
    }

    companion object {
        private const val DEFAULT_BOOLEAN = false
        private const val DEFAULT_INTEGER = 0
        private const val DEFAULT_STRING = ""
    }
}
