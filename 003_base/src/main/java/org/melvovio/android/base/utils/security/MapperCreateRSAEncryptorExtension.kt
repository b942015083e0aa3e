/*
 * Builds a byte-array Mapper over a KeyStore private key entry. Direct decrypts with the private
 * key, and reverse encrypts with the certificate's public key. Each call creates and initialises
 * its own Cipher and streams the bytes through it.
 */
package org.melvovio.android.base.utils.security

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import org.melvovio.base.data.property.map.Mapper

private const val transformation = "${RSAEncryptor.algorithm}/${RSAEncryptor.blockMode}/${RSAEncryptor.padding}"

fun Mapper.Companion.createRSAEncryptor(key: KeyStore.PrivateKeyEntry): Mapper<ByteArray, ByteArray> = Mapper(
    direct = { encrypted ->

        val inputCipher = Cipher.getInstance(transformation)
            .apply { init(Cipher.DECRYPT_MODE, key.privateKey) }

        CipherInputStream(ByteArrayInputStream(encrypted), inputCipher).let { input ->

            mutableListOf<Byte>()
                .apply {
                    // Reads the decrypted stream one byte at a time until read() returns -1 at the
                    // end of input.
                    while (true) {
                        val nextByte: Int = input.read()
                        if (nextByte == -1) {
                            break
                        }
                        add(nextByte.toByte())
                    }
                }
                .toByteArray()
        }
    },
    reverse = { decrypted ->

        val outputCipher = Cipher.getInstance(transformation)
            .apply { init(Cipher.ENCRYPT_MODE, key.certificate.publicKey) }

        ByteArrayOutputStream()
            .let { byteArrayOutputStream ->
                CipherOutputStream(byteArrayOutputStream, outputCipher)
                    .use { output -> output.write(decrypted) }
                // The buffer is read only after use() has closed the cipher stream, which finishes
                // the cipher and flushes its last output.
                byteArrayOutputStream
            }
            .toByteArray()
    }
)
