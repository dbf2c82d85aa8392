package app.crypto

import com.google.crypto.tink.Aead

interface AeadProvider {
    /** The AEAD, or null when none can be had. */
    fun getAead(): Aead?
}
