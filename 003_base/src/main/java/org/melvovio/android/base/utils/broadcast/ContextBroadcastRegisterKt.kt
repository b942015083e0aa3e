@file:JvmName("ContextBroadcastRegisterKt")

package org.melvovio.android.base.utils.broadcast

import android.content.Context

/**
 * @return [BroadcastRegister] from [context]
 */
fun BroadcastRegister.Companion.context(
        context: Context
): ContextBroadcastRegister = ContextBroadcastRegister(
        context = context
)
