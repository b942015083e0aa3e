/*
 * Keeps one reusable Bitmap and hands it out at a requested size and config. When the held
 * bitmap's memory is large enough it is reshaped in place; otherwise it is recycled and a new one
 * is allocated. Each getBitmap result replaces the held bitmap. A bitmap returned earlier may
 * therefore be reconfigured, erased or recycled by the next call, and should not be used after it.
 */
package org.melvovio.android.utils.data

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build

class ReconfigurableBitmapContainer {

    companion object {

        /**
         * Bytes per pixel, used to check whether the new shape fits the existing allocation. A
         * config missing from this map forces a new allocation unless the size and config already
         * match.
         */
        private val CONFIGURATIONS_PIXEL_SIZE = hashMapOf(
            Bitmap.Config.ALPHA_8 to 1,
            Bitmap.Config.RGB_565 to 2,
            Bitmap.Config.ARGB_4444 to 2,
            Bitmap.Config.ARGB_8888 to 4
        )

        private fun reconfigureOrCreateNew(
            bitmap: Bitmap?,
            newWidth: Int,
            newHeight: Int,
            newConfig: Bitmap.Config
        ): Bitmap? {
            val reconfiguredBitmap: Bitmap? = tryReconfigureBitmap(
                bitmap = bitmap,
                newWidth = newWidth,
                newHeight = newHeight,
                newConfig = newConfig,
            )
            // A reused bitmap is cleared to transparent so its old pixels do not show through. An
            // immutable bitmap can only come back from the exact-match shortcut, and it is
            // returned without being erased.
            if (reconfiguredBitmap != null) {
                if (reconfiguredBitmap.isMutable) {
                    reconfiguredBitmap.eraseColor(Color.TRANSPARENT)
                }
                return reconfiguredBitmap
            }
            bitmap?.recycle()
            // Allocation failures, including out-of-memory errors, become a null result, and
            // getBitmap stores that null as well.
            return try {
                Bitmap.createBitmap(newWidth, newHeight, newConfig)
            } catch (t: Throwable) {
                null
            }
        }

        private fun tryReconfigureBitmap(
            bitmap: Bitmap?,
            newWidth: Int,
            newHeight: Int,
            newConfig: Bitmap.Config
        ): Bitmap? {
            // Bitmap.reconfigure and allocationByteCount both need API 19.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || bitmap == null || bitmap.isRecycled) {
                return null
            }
            if (bitmap.width == newWidth && bitmap.height == newHeight && bitmap.config == newConfig) {
                return bitmap
            }
            if (!bitmap.isMutable) {
                return null
            }
            val newConfigPixelSizeInBytes = CONFIGURATIONS_PIXEL_SIZE[newConfig]
                ?: return null
            // Example: 100x50 ARGB_8888 needs 20000 bytes, which fits in a bitmap first allocated
            // at 200x100 ARGB_8888 (80000 bytes).
            val newBitmapBytesCount = newWidth * newHeight * newConfigPixelSizeInBytes
            val allocatedBytes = bitmap.allocationByteCount
            if (allocatedBytes < newBitmapBytesCount) {
                return null
            }
            return try {
                bitmap.reconfigure(newWidth, newHeight, newConfig)
                bitmap
            } catch (it: Throwable) {
                bitmap.recycle()
                null
            }
        }

    }

    private var bitmap: Bitmap? = null

    fun getBitmap(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ) = reconfigureOrCreateNew(
        bitmap = bitmap,
        newWidth = width,
        newHeight = height,
        newConfig = config
    ).also { bitmap = it }

    fun clear() {
        bitmap?.recycle()
        bitmap = null
    }

}
