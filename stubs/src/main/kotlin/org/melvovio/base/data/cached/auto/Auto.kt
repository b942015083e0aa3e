// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.cached.auto

import org.melvovio.base.data.cached.manual.sync.CachedSyncronized

/**
 * A getter that computes the value once.
 */
fun <T> CachedSyncronized<T>.auto(compute: () -> T): () -> T = { this(compute) }
