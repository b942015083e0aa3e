/*
 * Padding entry carrying an emitted size and an id that defaults to Unit.
 */
package org.melvovio.android.utils.view.recycler.padding.item

import org.melvovio.emitter.Emitter

class PaddingItem<T>(
        val size: Emitter<Int>,
        val id: Any = Unit
) : ContentOrPaddingItem<T>()
