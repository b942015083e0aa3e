package org.melvovio.android.utils.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.melvovio.emitter.observing.ObservingEmitter

/**
 * Emits every received broadcast whose action is one of [actions]. The receiver is registered
 * through [registerer] when the first observer attaches and unregistered after the last detaches.
 */
open class ActionsBroadcastEmitter(
    private val actions: List<String>,
    private val registerer: BroadcastRegisterer,
) : ObservingEmitter<Intent>() {

    private val receiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // An intent with another or a null action is dropped.
            if (actions.any { action -> action == intent.action }) {
                call(intent)
            }
        }
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        registerer.register(
            broadcastReceiver = receiver,
            intentFilter = IntentFilter().also { filter -> actions.forEach(filter::addAction) },
        )
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        registerer.unregister(receiver)
    }
}
