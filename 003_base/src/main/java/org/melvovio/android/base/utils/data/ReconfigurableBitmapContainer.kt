/*
 * Keeps one reusable Bitmap and hands out a bitmap of the requested size and config, reusing the
 * held one in place when it can and otherwise recycling it and allocating a new one. getBitmap
 * stores whatever comes back, null included, so the next call starts from it; clear recycles and
 * drops it.
 */
package org.melvovio.android.base.utils.data

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build

/**
 * @constructor отдаёт при попытке получения битмапа новый, переконфигуированный,
 * или пересозданный битмап с нужными параметрами
 */
class ReconfigurableBitmapContainer {

    companion object {

        /**
         * Bytes per pixel for the configs the reuse check knows; any other config skips reuse and
         * gets a fresh allocation.
         */
        private val CONFIGURATIONS_PIXEL_SIZE: HashMap<Bitmap.Config, Int> = hashMapOf(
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
            val reconfiguredBitmap = tryReconfigureBitmap(bitmap, newWidth, newHeight, newConfig)

            if (reconfiguredBitmap != null) {
                if (reconfiguredBitmap.isMutable) {
                    // A reused bitmap keeps its old pixels, so a mutable one is wiped to
                    // transparent before being handed out.
                    reconfiguredBitmap.eraseColor(Color.TRANSPARENT)
                }
                return reconfiguredBitmap
            }

            // Reuse failed, so the old bitmap is freed before the new allocation rather than kept
            // alongside it.
            bitmap?.recycle()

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

            // Bitmap.reconfigure and allocationByteCount need KitKat, so older devices always
            // allocate anew.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return null
            }

            if (bitmap == null || bitmap.isRecycled) {
                return null
            }

            // An exact match is returned as it is, even if immutable.
            if (bitmap.width == newWidth &&
                bitmap.height == newHeight &&
                bitmap.config == newConfig
            ) {
                return bitmap
            }

            if (!bitmap.isMutable) {
                return null
            }

            // Example: 100x50 in ARGB_8888 needs 100*50*4 = 20000 bytes, and reuse happens only if
            // the existing allocation holds at least that.
            val newConfigPixelSizeInBytes = CONFIGURATIONS_PIXEL_SIZE[newConfig] ?: return null
            val newBitmapBytesCount = newWidth * newHeight * newConfigPixelSizeInBytes
            val allocatedBytes = bitmap.allocationByteCount

            if (allocatedBytes < newBitmapBytesCount) {
                return null
            }

            return try {
                bitmap.reconfigure(newWidth, newHeight, newConfig)
                bitmap
            } catch (t: Throwable) {
                // On failure the bitmap is recycled, and the caller falls back to a new
                // allocation.
                bitmap.recycle()
                null
            }
        }

    }

    private var bitmap: Bitmap? = null

    /**
     * @return битмап с нужными размерами и конфигурацией.
     * Если переконфигурировать текущий не получилось, создаётся новый.
     * Может вернуть null, если создать битмап не получилось
     */
    fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap? =
        reconfigureOrCreateNew(bitmap, width, height, config)
            .also { bitmap = it }

    fun clear() {
        bitmap?.recycle()
        bitmap = null
    }

}
