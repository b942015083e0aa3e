/*
 * Checks that switchable menu items derive active and inactive from one shared key emitter, and
 * that clicking an item sets its key. The icon and title are plain placeholders, since only the
 * state stream is checked.
 */
package org.melvovio.android.base.ui.view.menu

import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvovio.emitter.utils.mutable.MutableEmitter

class BaseBottomMenuSwitchTest {

    private fun design(title: String) = BottomMenuItem.Design(
        createIcon = { _ -> { _ -> ColorDrawable() } },
        title = BottomMenuItem.Design.Title(tone = { 0 }, text = { title }),
    )

    @Test
    fun activeKeyDecidesStatesAndClickSetsIt() {
        val active = MutableEmitter("home")
        // Items are bound to the keys "home" and "list" and all read and write the one active key.
        val items = BottomMenuItem.switchable(listOf("home" to design("Home"), "list" to design("List")), active)
        // Records every state each item emits, its first value included.
        val states = items.map { item -> ArrayList<BottomMenuItem.State>().also { list -> item.behavior.state.observe { list += it } } }
        items[1].behavior.onClick()
        // A second click on the already active item adds no entries, so each list holds exactly
        // two states.
        items[1].behavior.onClick()
        assertEquals(listOf(BottomMenuItem.State.active, BottomMenuItem.State.inactive), states[0])
        assertEquals(listOf(BottomMenuItem.State.inactive, BottomMenuItem.State.active), states[1])
    }

}
