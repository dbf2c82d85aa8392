/*
 * Provides an in-memory "AndroidKeyStore" security provider for tests. The app can then get a
 * KeyStore and an AES KeyGenerator under that name on a plain JVM. Store and AesGenerator share
 * the one keys map: the generator files each new key under the alias from its KeyGenParameterSpec,
 * and Store looks keys up there. The spec must therefore be given to init before generateKey runs,
 * or the key is filed under the generator's default alias.
 */
package testsupport

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the device's Android Keystore, which a plain JVM lacks: a security provider named "AndroidKeyStore"
 * that makes AES keys under the alias of their KeyGenParameterSpec and keeps them in memory for the JVM's life.
 * The app's Tink keyset manager wraps its keyset with such a master key.
 */
object TestKeyStore {
    /**
     * Shared by every Store and AesGenerator instance and never cleared here, so keys outlive each
     * test and carry over to the next.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    fun install() {
        // Looked up by name so that repeated calls, such as one per test Application, register the
        // provider only once.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeystoreProvider())
    }

    class KeystoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory Android Keystore for tests") {
        init {
            // The JCA creates these classes reflectively from their names, so they need public
            // no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Loading reads nothing, so load(null) leaves the map's keys in place.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Only SecretKey entries are accepted; any other key type fails the cast.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) { keys[alias] = key as SecretKey }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias = ""
        private var size = 256
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other parameter spec type fails the cast.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // A size not above zero keeps the current one: 256 by default, or the value from
            // engineInit(keysize).
            if (spec.keySize > 0) size = spec.keySize
        }
        /**
         * The size is in bits, so 256 gives 32 random bytes. Each call replaces any key already
         * under the same alias.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(size / 8).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
    }
}
