// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data

/**
 * A span or point of time in milliseconds.
 */
data class Time(val value: Long) : Comparable<Time> {

    operator fun plus(other: Time): Time = Time(value + other.value)

    operator fun minus(other: Time): Time = Time(value - other.value)

    operator fun div(other: Time): Double = value.toDouble() / other.value

    operator fun times(factor: Double): Time = Time((value * factor).toLong())

    override fun compareTo(other: Time): Int = value.compareTo(other.value)

    companion object {
        val ZERO = Time(0)
        val zero = ZERO
        val millisecond = Time(1)
        val SECOND = Time(1000)
    }

}
