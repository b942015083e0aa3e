// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.extensions.time

import org.melvovio.base.data.Time

fun now(): Time = Time(System.nanoTime() / 1_000_000)

fun Time.Companion.now(): Time = org.melvovio.base.extensions.time.now()

val Number.asSeconds: Time
    get() = Time((toDouble() * 1000).toLong())
