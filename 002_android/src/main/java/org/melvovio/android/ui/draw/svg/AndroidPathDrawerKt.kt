/*
 * Fills this Path from SVG commands and returns it; each call's new drawer starts its pen at 0,0.
 */
@file:JvmName("AndroidPathDrawerKt")

package org.melvovio.android.ui.draw.svg

import android.content.Context
import android.graphics.Path
import org.melvovio.svgpath.common.Drawer

fun Path.svg(
    context: Context,
    draw: Drawer.() -> Unit
) = apply(
    block = { AndroidPathDrawer(context, this).draw() }
)
