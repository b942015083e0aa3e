// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.combineLatest
import org.melvovio.emitter.onceDetacher
import org.melvovio.emitter.mapMutable as mapMutableInPlace

fun <I, O> Emitter<out I>.map(converter: (I) -> O): Emitter<O> = (this as Emitter<I>).map(converter)

/**
 * Mutates the one [mutableResult] with each value and emits that same instance.
 */
fun <I, O> Emitter<out I>.mapMutable(mutableResult: O, mutateResult: O.(I) -> Unit): Emitter<O> =
    mapMutableInPlace(mutableResult, mutateResult)

/**
 * The result is created once, from the first value, and then reused for every value.
 */
fun <I, O> Emitter<out I>.mapMutable(valueToResult: (I) -> O): Emitter<O> {
    val lock = Any()
    var result: Any? = null
    var created = false
    return Emitter { observer ->
        observe { value ->
            @Suppress("UNCHECKED_CAST")
            val current = synchronized(lock) {
                if (!created) { result = valueToResult(value); created = true }
                result as O
            }
            observer(current)
        }
    }
}

/**
 * Drops a value that [comparator] finds equal to the last one passed; the first always passes.
 */
fun <T> Emitter<T>.unique(comparator: (T, T) -> Boolean = { a, b -> a == b }): Emitter<T> =
    Emitter { observer ->
        var has = false
        var last: T? = null
        observe { value ->
            @Suppress("UNCHECKED_CAST")
            val pass = synchronized(observer) {
                val differs = !has || !comparator(last as T, value)
                has = true
                last = value
                differs
            }
            if (pass) observer(value)
        }
    }

/**
 * Observes this one only while [isActive] is true.
 */
fun <T> Emitter<T>.useWhen(isActive: Emitter<Boolean>): Emitter<T> =
    useWhen(switcher = isActive, whenFalse = null)

/**
 * This one while [switcher] is true, [whenFalse] while it is false.
 */
fun <T> Emitter<T>.useWhen(switcher: Emitter<Boolean>, whenFalse: Emitter<T>?): Emitter<T> {
    val source = this
    return Emitter { observer ->
        val lock = Any()
        var current: Detacher? = null
        var active: Boolean? = null
        var detached = false
        val switchDetacher = switcher.observe { flag ->
            synchronized(lock) {
                if (detached || active == flag) return@observe
                active = flag
                current?.invoke()
                current = null
                current = (if (flag) source else whenFalse)?.observe(observer)
            }
        }
        onceDetacher {
            switchDetacher()
            synchronized(lock) { detached = true; current?.invoke(); current = null }
        }
    }
}

fun <T> Emitter<T>.observeWhen(activationEmitter: Emitter<Boolean>, observer: (T) -> Unit): Detacher =
    useWhen(activationEmitter).observe(observer)

fun Emitter<*>.listenWhen(activationEmitter: Emitter<Boolean>, listener: () -> Unit): Detacher =
    useWhen(activationEmitter).observe { listener() }

fun Emitter<*>.listen(listener: () -> Unit): Detacher = observe { listener() }

/**
 * Unit for each true.
 */
fun Emitter<Boolean>.callIfTrue(): Emitter<Unit> =
    Emitter { observer -> observe { if (it) observer(Unit) } }

infix fun Emitter<Boolean>.and(other: Emitter<Boolean>): Emitter<Boolean> =
    combineLatest(listOf(this, other)) { it[0] as Boolean && it[1] as Boolean }.unique()

fun Emitter<Boolean>.toFloat(): Emitter<Float> = map { if (it) 1f else 0f }

fun <T> Emitter<T?>.mapIsNotNull(): Emitter<Boolean> = map { it != null }

/**
 * Gives [value] to each observer.
 */
fun <T> Emitter.Companion.single(value: T): Emitter<T> = Emitter { observer -> observer(value); {} }

val Emitter.Companion.alwaysFalse: Emitter<Boolean>
    get() = single(false)
