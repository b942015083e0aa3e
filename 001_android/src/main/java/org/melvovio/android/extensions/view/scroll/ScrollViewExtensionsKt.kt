/*
 * Chainable setters for the fill-viewport and smooth-scrolling flags of ScrollView,
 * NestedScrollView and HorizontalScrollView. Each one sets a single flag on its receiver and
 * returns that receiver with its own concrete type, so calls can be chained while building views.
 * The functions share no state and can be called in any order.
 */
package org.melvovio.android.extensions.view.scroll

import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

@Suppress("UNCHECKED_CAST")
fun <SV : ScrollView> SV.applyFillViewport(fillViewport: Boolean = true): SV =
    apply { this@applyFillViewport.isFillViewport = fillViewport }

@Suppress("UNCHECKED_CAST")
fun <SV : ScrollView> SV.applySmoothScrollingEnabled(smoothScrollingEnabled: Boolean = true): SV =
    apply { this@applySmoothScrollingEnabled.isSmoothScrollingEnabled = smoothScrollingEnabled }

/**
 * NestedScrollView does not extend ScrollView, so it has its own overloads, and the receiver's
 * static type decides which one runs.
 */
@Suppress("UNCHECKED_CAST")
fun <SV : NestedScrollView> SV.applyFillViewport(fillViewport: Boolean = true): SV =
    apply { this@applyFillViewport.isFillViewport = fillViewport }

@Suppress("UNCHECKED_CAST")
fun <NSV : NestedScrollView> NSV.applySmoothScrollingEnabled(smoothScrollingEnabled: Boolean = true): NSV =
    apply { this@applySmoothScrollingEnabled.isSmoothScrollingEnabled = smoothScrollingEnabled }

@Suppress("UNCHECKED_CAST")
fun <HSV : HorizontalScrollView> HSV.applyFillViewport(fillViewport: Boolean = true): HSV =
    apply { this@applyFillViewport.isFillViewport = fillViewport }

@Suppress("UNCHECKED_CAST")
fun <HSV : HorizontalScrollView> HSV.applySmoothScrollingEnabled(smoothScrollingEnabled: Boolean = true): HSV =
    apply { this@applySmoothScrollingEnabled.isSmoothScrollingEnabled = smoothScrollingEnabled }
