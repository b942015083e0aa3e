package org.melvovio.android.base.utils.broadcast

import android.content.Intent
import android.content.IntentFilter

/**
 * Broadcast receiver that sends via [onBroadcast] all received broadcast with actions in the [actions]
 */
class ActionsBroadcastEmitter(
        actions: Iterable<String>,
        register: BroadcastRegister
) : BroadcastEmitter(
        intentFilter = IntentFilter()
                .also { intentFilter ->
                    actions.forEach(intentFilter::addAction)
                },
        register = register
) {

    private val actions = actions

    // Checks the action against the same list used to build the filter; an intent with a null
    // action never matches.
    override fun validateBroadcast(
            intent: Intent
    ): Boolean = actions
            .any { action -> action == intent.action }
}
