/*
 * Adapts a plain String into a Text that ignores the Context.
 */
@file:JvmName("TextKt")

package org.melvovio.android.utils.data.getter

fun String.toText(): Text = Text(this)
