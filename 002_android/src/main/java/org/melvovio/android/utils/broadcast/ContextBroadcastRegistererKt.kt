/*
 * Adds a byContext factory on the registerer companion, and JvmName fixes the Java-facing class
 * name.
 */
@file:JvmName("ContextBroadcastRegistererKt")

package org.melvovio.android.utils.broadcast

import android.content.Context

fun BroadcastRegisterer.Companion.byContext(
    context: Context
) = ContextBroadcastRegisterer(
    context = context
)
