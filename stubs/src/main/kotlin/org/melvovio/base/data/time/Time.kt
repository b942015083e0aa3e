// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.time

/**
 * A span or point of time in milliseconds.
 */
data class Time(val milliseconds: Long) : Comparable<Time> {

    operator fun plus(other: Time): Time = Time(milliseconds + other.milliseconds)

    operator fun minus(other: Time): Time = Time(milliseconds - other.milliseconds)

    operator fun div(other: Time): Double = milliseconds.toDouble() / other.milliseconds

    operator fun times(factor: Double): Time = Time((milliseconds * factor).toLong())

    override fun compareTo(other: Time): Int = milliseconds.compareTo(other.milliseconds)

    companion object {
        val zero = Time(0)
    }

}

fun Time.Companion.now(): Time = Time(System.nanoTime() / 1_000_000)

val Number.asSeconds: Time
    get() = Time((toDouble() * 1000).toLong())

val Number.asMilliseconds: Time
    get() = Time(toDouble().toLong())
