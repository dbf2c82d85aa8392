/*
 * Turns a three-element block of hex strings (key, payload and algorithm name) into plain text.
 * The constructor checks only the element count. decode() hex-decodes each element, builds a
 * SecretKeySpec and a Cipher from the decoded algorithm name, and decrypts the payload with them,
 * rethrowing any failure as a RuntimeException.
 */
package com.allelin.secret;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

final class SecretDecryptor {
    private final Object[] block;

    SecretDecryptor(Object[] block) {
        // Rejects any block whose length is not exactly three. The element types are checked only
        // later, by the casts in decode().
        if (block.length != 3) {
            throw new SecurityException("Invalid data");
        }
        this.block = block;
    }

    /**
     * Reads two characters per byte, high nibble first, so "0a1F" gives the bytes 0x0a and 0x1f.
     * Odd-length input throws before any output array is made.
     */
    private static byte[] hexToBytes(char[] hexData) {
        int length = hexData.length;
        if ((length & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] out = new byte[length >> 1];
        int outIndex = 0;
        int index = 0;
        while (index < length) {
            int high = Character.digit(hexData[index], 16) << 4;
            index++;
            int value = high | Character.digit(hexData[index], 16);
            index++;
            out[outIndex] = (byte) (value & 0xff);
            outIndex++;
        }
        return out;
    }

    private static byte[] decrypt(byte[] secret, byte[] message, byte[] alg) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String algType = new String(alg);
        // The same decoded name is used both as the key's algorithm and as the Cipher
        // transformation.
        SecretKeySpec sksSpec = new SecretKeySpec(secret, algType);
        Cipher cipher = Cipher.getInstance(algType);
        // 2 is Cipher.DECRYPT_MODE
        cipher.init(2, sksSpec);
        return cipher.doFinal(message);
    }

    String decode() {
        // The casts run before the try, so a non-String element throws ClassCastException
        // unwrapped. Hex and cipher errors inside the try are rethrown wrapped in
        // RuntimeException. The plain text is built with the platform default charset.
        String rawKey = (String) this.block[0];
        String content = (String) this.block[1];
        String algType = (String) this.block[2];
        try {
            byte[] key = hexToBytes(rawKey.toCharArray());
            byte[] message = hexToBytes(content.toCharArray());
            byte[] alg = hexToBytes(algType.toCharArray());
            return new String(decrypt(key, message, alg));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
