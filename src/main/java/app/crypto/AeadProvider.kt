package app.crypto

import com.google.crypto.tink.Aead

interface AeadProvider {
    fun getAead(): Aead
}
