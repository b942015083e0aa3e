// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.property.map

/**
 * Maps a value one way with [direct] and back with [reverse].
 */
class Mapper<A, B>(val direct: (A) -> B, val reverse: (B) -> A) {

    companion object

}
