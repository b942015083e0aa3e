/*
 * A two-argument lambda that ignores both arguments and does nothing.
 */
package org.melvovio.android.base.extensions

internal val MapMutableNoOp: (Any?, Any?) -> Unit = { _, _ -> }
