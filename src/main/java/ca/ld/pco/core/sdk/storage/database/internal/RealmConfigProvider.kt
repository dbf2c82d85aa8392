package ca.ld.pco.core.sdk.storage.database.internal

import android.app.Application
import app.crypto.DigestCodec
import app.diagnostics.logFine
import app.util2.BuildInfo
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Creates a [RealmConfiguration]
 */
internal class RealmConfigProvider(
    private val application: Application,
    private val encryptionKeyProvider: DigestCodec?
) {

    /**
     * Throws IllegalStateException when no default module is available.
     */
    fun createRealmConfiguration(): RealmConfiguration {

        // Important! Initialize the library
        Realm.init(this.application)

        val builder = RealmConfiguration.Builder()

        // Don't encrypt in debug mode
        if (!BuildInfo.isDebug
            && encryptionKeyProvider != null) {
            // Set the encryption key / disable it if we don't set one
            val key = encryptionKeyProvider.getKey()
            // Encryption needs a release build, a key provider and a non-null key; otherwise the
            // database is stored unencrypted.
            when (key) {
                null -> logFine("Encryption disabled.")
                else -> {
                    builder.encryptionKey(key)
                    logFine("Encryption enabled.")
                }
            }
        }

        val realmModule = CoreRealmModule()

        // Need to add the default realm module
        val defaultRealmModule = Realm.getDefaultModule() ?:
        throw IllegalStateException("No default realms!")

        // Both modules go into one configuration, so the schema holds the default classes and this
        // library's classes together.
        return builder.deleteRealmIfMigrationNeeded().compactOnLaunch()
            .modules(defaultRealmModule, realmModule)
            .build()
    }

}
