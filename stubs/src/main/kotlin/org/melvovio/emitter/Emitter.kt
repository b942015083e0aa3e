// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter

/**
 * Detaches the observer it was returned for; a second call does nothing.
 */
typealias Detacher = () -> Unit

/**
 * A source of values: an observer gets values until its [Detacher] is called.
 * Implementations override one of [observe] and [attach]; each defaults to the other.
 */
interface Emitter<out T> {

    fun observe(observer: (T) -> Unit): Detacher = attach(observer)

    fun attach(observer: (T) -> Unit): Detacher = observe(observer)

    fun <R> map(converter: (T) -> R): Emitter<R> = Emitter { observer -> observe { observer(converter(it)) } }

    companion object

}

/**
 * An emitter whose [observe] runs the given function.
 */
fun <T> Emitter(observe: (observer: (T) -> Unit) -> Detacher): Emitter<T> = object : Emitter<T> {
    override fun observe(observer: (T) -> Unit): Detacher = observe.invoke(observer)
}

fun <I, O> Emitter<out I>.map(converter: (I) -> O): Emitter<O> = (this as Emitter<I>).map(converter)

/**
 * Mutates the one [mutableResult] with each value and emits that same instance.
 */
fun <I, O> Emitter<out I>.mapMutable(mutableResult: O, mutateResult: O.(I) -> Unit = {}): Emitter<O> =
    Emitter { observer -> observe { mutableResult.mutateResult(it); observer(mutableResult) } }

/**
 * Makes a [Detacher] that runs [detach] once.
 */
internal fun onceDetacher(detach: () -> Unit): Detacher {
    var detached = false
    return {
        val first = synchronized(detach) { if (detached) false else { detached = true; true } }
        if (first) detach()
    }
}

/**
 * Latest values of [sources]: emits [combinator] of all of them once each has given a value.
 */
internal fun <R> combineLatest(sources: List<Emitter<*>>, combinator: (List<Any?>) -> R): Emitter<R> =
    Emitter { observer ->
        val lock = Any()
        val values = arrayOfNulls<Any?>(sources.size)
        val has = BooleanArray(sources.size)
        val detachers = sources.mapIndexed { index, source ->
            source.observe { value ->
                val result = synchronized(lock) {
                    values[index] = value
                    has[index] = true
                    if (has.all { it }) listOf(combinator(values.toList())) else null
                }
                result?.let { observer(it[0]) }
            }
        }
        onceDetacher { detachers.forEach { it() } }
    }

/**
 * Switch-latest: each outer value detaches from the previous inner emitter and observes the new one.
 */
internal fun <T> switchLatest(outer: Emitter<Emitter<T>>): Emitter<T> =
    Emitter { observer ->
        val lock = Any()
        var inner: Detacher? = null
        var detached = false
        val outerDetacher = outer.observe { emitter ->
            synchronized(lock) { inner?.invoke(); inner = null }
            val next = emitter.observe(observer)
            val keep = synchronized(lock) { if (detached) false else { inner = next; true } }
            if (!keep) next()
        }
        onceDetacher {
            outerDetacher()
            synchronized(lock) { detached = true; inner?.invoke(); inner = null }
        }
    }
