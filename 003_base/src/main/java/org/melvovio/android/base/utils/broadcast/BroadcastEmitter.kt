package org.melvovio.android.base.utils.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.ObservingEmitter

/**
 * [BroadcastReceiver] that emits received [Intent]s through the [onBroadcast]
 */
abstract class BroadcastEmitter(
        intentFilter: IntentFilter,
        register: BroadcastRegister
) : BroadcastReceiver() {

    /**
     * Registration is deferred to the emitter's attach callbacks, so passing this here does not
     * register the receiver yet.
     */
    private val onBroadcastInner = HandleEmitter(
            receiver = this,
            intentFilter = intentFilter,
            register = register
    )

    /**
     * Emitter that provides all received broadcasts
     */
    val onBroadcast: Emitter<Intent>
        get() = onBroadcastInner

    /**
     * Checks is received [intent] must be emitter via the [onBroadcast]
     */
    protected abstract fun validateBroadcast(intent: Intent): Boolean

    /**
     * Checks is received [intent] must be emitter via the [onBroadcast]
     * If so, sends received [intent] into [onBroadcast]
     */
    final override fun onReceive(context: Context, intent: Intent) {
        // Rejected intents are dropped without reaching observers.
        if (!validateBroadcast(intent)) return
        onBroadcastInner.onIntentReceived(intent)
    }

    /**
     * Ties the receiver's registration to observers: registered while at least one is attached,
     * unregistered once none remain.
     */
    private class HandleEmitter(
            private val receiver: BroadcastReceiver,
            private val intentFilter: IntentFilter,
            private val register: BroadcastRegister
    ) : ObservingEmitter<Intent>() {

        override fun beforeFirstAttached() {
            super.beforeFirstAttached()
            // Registers only on the first attach, so several observers share one registration.
            register.register(receiver, intentFilter)
        }

        override fun afterLastDetached() {
            super.afterLastDetached()
            // Unregisters after the last observer detaches; a later attach registers again.
            register.unregister(receiver)
        }

        /**
         * Called when received [intent] must be sent to [onBroadcast]
         */
        fun onIntentReceived(intent: Intent) {
            call(intent)
        }
    }

}
