/*
 * Builds bottom menu items that share one mutable active key: each item's state follows whether
 * the current key equals its own, and a click writes its key back.
 */
package org.melvovio.android.base.ui.view.menu

import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.utils.mutable.MutableEmitter

fun <K> BottomMenuItem.Companion.switchable(
    designs: Iterable<Pair<K, BottomMenuItem.Design>>,
    activeItem: MutableEmitter<K>,
): List<BottomMenuItem> =
    designs
        .map { (key, design) ->
            val keyIsActive = activeItem.emitter.map { it == key }.unique()
            // For keys A and B with A active, item A is active and B inactive; clicking B sets the
            // key to B, flipping both.
            BottomMenuItem(
                design = design,
                behavior = BottomMenuItem.Behavior(
                    state = keyIsActive.map(BottomMenuItem.State::get),
                    onClick = { activeItem.setValue(key) }
                )
            )
        }
