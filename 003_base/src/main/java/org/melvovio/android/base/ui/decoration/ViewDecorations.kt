package org.melvovio.android.base.ui.decoration

/**
 * Entry point of the decoration factories: `ViewDecorations.paint(shape, paint)`.
 */
object ViewDecorations
