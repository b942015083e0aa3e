@file:JvmName("ActionsBroadcastEmitterKt")

package org.melvovio.android.base.utils.broadcast

/**
 * Broadcast receiver that sends via [onBroadcast] all received broadcast with specified [action]
 */
fun ActionBroadcastEmitter(
        action: String,
        register: BroadcastRegister
): ActionsBroadcastEmitter = ActionsBroadcastEmitter(
        actions = listOf(action),
        register = register
)
