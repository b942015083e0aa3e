/*
 * Exposes the HorizontalLinearPlacement singleton as LinearPlacement.horizontal, returning the
 * same object on every access.
 */
@file:JvmName("HorizontalLinearPlacementKt")

package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear.placement

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement

val LinearPlacement.Companion.horizontal: HorizontalLinearPlacement
    get() = HorizontalLinearPlacement
