package org.melvovio.android.utils.lifecycle

import androidx.lifecycle.Lifecycle

/**
 * States of an androidx Lifecycle in the order they are reached; level grows with each step, so
 * "at least started" reads as level >= started.level.
 */
enum class LifecycleState {

    destroyed,

    initialized,

    created,

    started,

    resumed,

    ;

    val level: Int
        get() = ordinal

    companion object {

        fun from(state: Lifecycle.State): LifecycleState = when (state) {
            Lifecycle.State.DESTROYED -> destroyed
            Lifecycle.State.INITIALIZED -> initialized
            Lifecycle.State.CREATED -> created
            Lifecycle.State.STARTED -> started
            Lifecycle.State.RESUMED -> resumed
        }

    }

}
