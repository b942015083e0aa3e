/*
 * Builds a byte-array Mapper that runs AES/GCM with the given key: direct decrypts and reverse
 * encrypts. Both directions use the one parameter spec defined at file level, and each call makes
 * a new Cipher.
 */
package org.melvovio.android.base.utils.security

import android.os.Build
import java.security.Key
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import org.melvovio.base.data.property.map.Mapper

/**
 * Only the padding comes from AESEncryptor; the algorithm and mode are written out here.
 */
private const val transformation: String = "AES/GCM/${AESEncryptor.padding}"

private const val tagLength: Int = 128

@Suppress("SpellCheckingInspection")
private val gcmParameterSpec: AlgorithmParameterSpec = intArrayOf(
    100, 63, 91, 250, 223, 29, 78, 106, 166, 179, 245, 66
).map(Int::toByte).toByteArray().let { ivBuffer ->
    when {
        // Below API 21 a plain IV spec over the same bytes replaces GCMParameterSpec with its
        // 128-bit tag.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> GCMParameterSpec(tagLength, ivBuffer)
        else -> IvParameterSpec(ivBuffer, 0, ivBuffer.size)
    }
}

fun Mapper.Companion.createAESEncryptor(
    key: Key
): Mapper<ByteArray, ByteArray> {

    val execute: (source: ByteArray, mode: Int) -> ByteArray = { source, mode ->
        val cipher = Cipher.getInstance(transformation)
        cipher.init(mode, key, gcmParameterSpec)
        cipher.doFinal(source)
    }

    return Mapper(
        direct = { source -> execute(source, Cipher.DECRYPT_MODE) },
        reverse = { source -> execute(source, Cipher.ENCRYPT_MODE) }
    )
}
