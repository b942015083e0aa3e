/*
 * Names the RSA transformation parts: ECB mode with PKCS1 padding.
 */
package org.melvovio.android.base.utils.security

@Suppress("SpellCheckingInspection")
object RSAEncryptor {

    const val algorithm = "RSA"
    const val blockMode = "ECB"
    const val padding = "PKCS1Padding"
}
