/*
 * Narrows the multi-action emitter base to a single action, passed as a one-element list.
 */
package org.melvovio.android.utils.broadcast

abstract class ActionBroadcastEmitter(
    action: String,
    registerer: BroadcastRegisterer,
) : ActionsBroadcastEmitter(
    actions = listOf(action),
    registerer = registerer,
)
