/*
 * Builds each common widget with the parent group's context, runs an optional configuration block
 * on it, then adds it to that group. Each widget comes in two forms. The plain form returns the
 * new child, so callers can keep a reference to it. The apply form returns the receiving group, so
 * several children can be chained on one parent. Both forms go through child and applyChild, so
 * the block has finished before the view is attached.
 */
package org.melvovio.android.extensions.view.group.children

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * The generic VG keeps the caller's concrete group type in the return value, so a LinearLayout
 * receiver is still a LinearLayout for the next chained call.
 */
fun <VG: ViewGroup> VG.applyView(childConfigurator: (View.() -> Unit)? = null): VG = applyChild(
    child = View(context),
    childConfigurator = childConfigurator
)

/**
 * Returns the new FrameLayout, so the block can add its own children to it and a nested tree can
 * be built in one expression.
 */
fun ViewGroup.frame(childConfigurator: (FrameLayout.() -> Unit)? = null): FrameLayout = child(
    child = FrameLayout(context),
    childConfigurator = childConfigurator
)

fun <VG: ViewGroup> VG.applyFrame(childConfigurator: (FrameLayout.() -> Unit)? = null): VG = applyChild(
    child = FrameLayout(context),
    childConfigurator = childConfigurator
)

fun ViewGroup.image(childConfigurator: (ImageView.() -> Unit)? = null): ImageView = child(
    child = ImageView(context),
    childConfigurator = childConfigurator
)

fun <VG: ViewGroup> VG.applyImage(childConfigurator: (ImageView.() -> Unit)? = null): VG = applyChild(
    child = ImageView(context),
    childConfigurator = childConfigurator
)

/**
 * Layout params set inside the block are kept, because addView without params falls back to the
 * group's defaults only when the child has none.
 */
fun ViewGroup.edit(childConfigurator: (EditText.() -> Unit)? = null): EditText = child(
    child = EditText(context),
    childConfigurator = childConfigurator
)

fun <VG: ViewGroup> VG.applyEdit(childConfigurator: (EditText.() -> Unit)? = null): VG = applyChild(
    child = EditText(context),
    childConfigurator = childConfigurator
)

fun ViewGroup.text(childConfigurator: (TextView.() -> Unit)? = null): TextView = child(
    child = TextView(context),
    childConfigurator = childConfigurator
)

fun <VG: ViewGroup> VG.applyText(childConfigurator: (TextView.() -> Unit)? = null): VG = applyChild(
    child = TextView(context),
    childConfigurator = childConfigurator
)

/**
 * A ScrollView accepts only one direct child, so a block that adds more than one child to it
 * throws.
 */
fun ViewGroup.scroll(childConfigurator: (ScrollView.() -> Unit)? = null): ScrollView = child(
    child = ScrollView(context),
    childConfigurator = childConfigurator
)

fun <VG: ViewGroup> VG.applyScroll(childConfigurator: (ScrollView.() -> Unit)? = null): VG = applyChild(
    child = ScrollView(context),
    childConfigurator = childConfigurator
)

fun ViewGroup.horizontalScroll(childConfigurator: (HorizontalScrollView.() -> Unit)? = null): HorizontalScrollView = child(
    child = HorizontalScrollView(context),
    childConfigurator = childConfigurator
)

fun <VG: ViewGroup> VG.applyHorizontalScroll(childConfigurator: (HorizontalScrollView.() -> Unit)? = null): VG = applyChild(
    child = HorizontalScrollView(context),
    childConfigurator = childConfigurator
)

fun ViewGroup.nestedScroll(childConfigurator: (NestedScrollView.() -> Unit)? = null): NestedScrollView = child(
    child = NestedScrollView(context),
    childConfigurator = childConfigurator
)

fun <VG: ViewGroup> VG.applyNestedScroll(childConfigurator: (NestedScrollView.() -> Unit)? = null): VG = applyChild(
    child = NestedScrollView(context),
    childConfigurator = childConfigurator
)

/**
 * Nothing here sets a layout manager or adapter, so those must come from the block or from later
 * code.
 */
fun ViewGroup.recycler(childConfigurator: (RecyclerView.() -> Unit)? = null): RecyclerView = child(
    child = RecyclerView(context),
    childConfigurator = childConfigurator
)

fun <VG: ViewGroup> VG.applyRecycler(childConfigurator: (RecyclerView.() -> Unit)? = null): VG = applyChild(
    child = RecyclerView(context),
    childConfigurator = childConfigurator
)

fun ViewGroup.button(childConfigurator: (Button.() -> Unit)? = null): Button = child(
    child = Button(context),
    childConfigurator = childConfigurator
)

/**
 * Each call creates a fresh Button even when the block is null, so repeated calls add separate
 * buttons.
 */
fun <VG: ViewGroup> VG.applyButton(childConfigurator: (Button.() -> Unit)? = null): VG = applyChild(
    child = Button(context),
    childConfigurator = childConfigurator
)
