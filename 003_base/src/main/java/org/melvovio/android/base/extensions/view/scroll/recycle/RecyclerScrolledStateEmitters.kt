/*
 * Builds a RecyclerScrolledStateEmitters bound to the receiving RecyclerView through one
 * extension.
 */
package org.melvovio.android.base.extensions.view.scroll.recycle

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.createRecyclerScrolledStateEmitters(): RecyclerScrolledStateEmitters =
    RecyclerScrolledStateEmitters(this)
