/*
 * Describes a bottom menu entry as a design, which builds its icon per State and resolves title
 * tone and text from a Context, plus a behavior that streams State and handles clicks.
 */
package org.melvovio.android.base.ui.view.menu

import android.content.Context
import android.graphics.drawable.Drawable
import org.melvovio.emitter.Emitter

data class BottomMenuItem(
    val design: Design,
    val behavior: Behavior,
) {

    enum class State(val isActive: Boolean) {
        inactive(false), active(true);

        companion object {
            fun get(isActive: Boolean): State =
                if (isActive) active else inactive
        }
    }

    data class Design(
        val createIcon: (State) -> (Context) -> Drawable,
        val title: Title,
    ) {
        data class Title(
            val tone: (Context) -> Int,
            val text: (Context) -> String
        )
    }

    data class Behavior(
        val state: Emitter<State>,
        val onClick: () -> Unit
    )

    /**
     * Left empty so factory extensions such as switchable can be declared on
     * BottomMenuItem.Companion.
     */
    companion object
}
