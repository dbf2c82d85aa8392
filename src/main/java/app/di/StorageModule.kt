/*
 * Sets up encrypted preferences and Realm database access. The singleton AeadProvider supplies a
 * Tink AEAD, which becomes a BytesCipher. KeystoreEncryptionRepository combines that cipher with
 * RxPreferences into the DigestCodec. The DigestCodec backs the PreferenceStore and is also passed
 * to RealmConfigProvider. The resulting singleton RealmConfiguration is shared by the Rx-style
 * RealmManager and the coroutine FlowRealmManager. Only AeadProvider and RealmConfiguration are
 * singletons, so every other object here is rebuilt on each injection.
 */
package app.di

import android.app.Application
import android.content.Context
import app.crypto.AeadProvider
import app.crypto.BytesCipher
import app.crypto.DigestCodec
import app.crypto.PreferenceStore
import app.data.repository.Repository
import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import ca.ld.pco.core.sdk.storage.common.RxPreferences
import ca.ld.pco.core.sdk.storage.database.internal.FlowRealmManager
import ca.ld.pco.core.sdk.storage.database.internal.RealmConfigProvider
import ca.ld.pco.core.sdk.storage.database.internal.RealmManager
import ca.ld.pco.core.sdk.storage.internal.AeadByteCipher
import ca.ld.pco.core.sdk.storage.internal.DefaultAeadRepository
import ca.ld.pco.core.sdk.storage.internal.KeystoreEncryptionRepository
import ca.ld.pco.core.sdk.storage.internal.PassThroughCipher
import ca.ld.pco.core.sdk.storage.internal.RxPreferencesStorage
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import dagger.Module
import dagger.Provides
import io.realm.RealmConfiguration
import io.realm.RealmModel
import javax.inject.Singleton

/**
 * Dagger module for providing storage-related dependencies
 *
 * This module is responsible for providing:
 * - [RxPreferences]: Initialized shared preferences.
 * - [PreferenceStore]: Encrypted preferences storage.
 * - [RealmConfiguration]: Configuration of the Realm database.
 */
@Module
class StorageModule {
    @Provides
    fun provideRxPreferences(context: Context): RxPreferences {
        // Android returns the same SharedPreferences instance for a given name within a process,
        // so each fresh RxPreferences wraps the same "PCO_PREFS" file.
        val publicPrefs = context.getSharedPreferences("PCO_PREFS", Context.MODE_PRIVATE)
        return RxPreferences(publicPrefs)
    }

    @Provides
    fun providePreferenceStore(rxPreferences: RxPreferences, crypto: DigestCodec): PreferenceStore =
        RxPreferencesStorage(rxPreferences,  crypto)


    /**
     * As a singleton, the keyset setup with a new AndroidKeysetManager.Builder runs only once per
     * component.
     */
    @Singleton
    @Provides
    fun provideAeadRepository(context: Context, errorLogger: ErrorReporter) : AeadProvider {
        return DefaultAeadRepository(context, errorLogger,  AndroidKeysetManager.Builder())
    }

    // Falls back to a pass-through cipher when no AEAD is available
    @Provides
    fun provideCipher(aeadRepository: AeadProvider): BytesCipher {
        // A new cipher is made on each injection, but it always asks the one singleton
        // AeadProvider.
        return aeadRepository.getAead()?.let { AeadByteCipher(it) } ?: PassThroughCipher()
    }

    /**
     * The same RxPreferences type and cipher are given to the codec, so encrypted values and the
     * plain preferences share one storage backend.
     */
    @Provides
    fun provideDigestCodec(
        rxPreferences: RxPreferences,
        errorLogger: ErrorReporter,
        cipher: BytesCipher
    ): DigestCodec =
        KeystoreEncryptionRepository(rxPreferences, errorLogger, cipher)

    /**
     * This repository and provideDatabase below share the singleton RealmConfiguration, so both
     * reach the same database.
     */
    @Provides
    fun provideRealmStore(
        realmConfiguration: RealmConfiguration,
        errorLogger : ErrorReporter
    ): Repository<RealmModel> {
        return RealmManager(
            realmConfiguration,
            errorLogger
        )
    }

    /**
     * This is unscoped, so each injection gets its own PcoDispatchers instance.
     */
    @Provides
    fun provideDispatchers(): PcoDispatchers = PcoDispatchers()

    @Provides
    fun provideDatabase(
        realmConfiguration: RealmConfiguration,
        pcoDispatchers: PcoDispatchers
    ): SuspendRepository<RealmModel> {
        return FlowRealmManager(
            realmConfiguration,
            pcoDispatchers
        )
    }

    /**
     * This is a singleton, so the configuration and the DigestCodec captured in it are created
     * once.
     */
    @Singleton
    @Provides
    fun provideRealmConfiguration(application: Application, crypto: DigestCodec?): RealmConfiguration {
        return RealmConfigProvider(application, crypto).createRealmConfiguration()
    }

}
