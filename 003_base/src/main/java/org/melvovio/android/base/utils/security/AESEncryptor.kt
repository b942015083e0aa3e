/*
 * Holds the keystore constant names for AES in GCM mode without padding.
 */
package org.melvovio.android.base.utils.security

import android.security.keystore.KeyProperties

object AESEncryptor {

    const val algorithm = KeyProperties.KEY_ALGORITHM_AES
    const val blockMode = KeyProperties.BLOCK_MODE_GCM
    const val padding = KeyProperties.ENCRYPTION_PADDING_NONE
}
