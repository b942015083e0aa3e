// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.observing.push.always.content

import org.melvovio.emitter.observing.push.always.AlwaysEmitter

/**
 * Holds a value; each set stores and pushes it.
 */
open class ContentEmitter<T>(initialValue: T) : AlwaysEmitter<T>() {

    @Volatile
    private var content: T = initialValue

    override var value: T
        get() = content
        set(value) {
            content = value
            onChanged()
        }

}

/**
 * A [ContentEmitter] set from outside.
 */
class ManualEmitter<T>(initialValue: T) : ContentEmitter<T>(initialValue)

class MutableContentEmitter<T>(content: T) : ContentEmitter<T>(content)

/**
 * True while more blocks than unblocks were counted.
 */
class LockedEmitter : AlwaysEmitter<Boolean>() {

    private var blocksCount = 0

    override val value: Boolean
        get() = synchronized(this) { blocksCount > 0 }

    fun incBlocksCount() = change(+1)

    fun decBlocksCount() = change(-1)

    private fun change(delta: Int) {
        val changed = synchronized(this) {
            val before = blocksCount > 0
            blocksCount += delta
            before != blocksCount > 0
        }
        if (changed) onChanged()
    }

}
