/*
 * Wraps setLayoutMode in a chainable call. The two named variants pass the platform constants, so
 * callers avoid raw Int values and the deprecation warning stays inside this file.
 */
package org.melvovio.android.extensions.view.group

import android.view.ViewGroup

@Deprecated("Use applyLayoutModeOpticalBounds() or applyLayoutModeClipBounds() instead")
fun <VG : ViewGroup> VG.applyLayoutMode(layoutMode: Int): VG = apply {
    setLayoutMode(layoutMode)
}

@Suppress("DEPRECATION")
fun <VG : ViewGroup> VG.applyLayoutModeOpticalBounds(): VG = applyLayoutMode(ViewGroup.LAYOUT_MODE_OPTICAL_BOUNDS)

@Suppress("DEPRECATION")
fun <VG : ViewGroup> VG.applyLayoutModeClipBounds(): VG = applyLayoutMode(ViewGroup.LAYOUT_MODE_CLIP_BOUNDS)
