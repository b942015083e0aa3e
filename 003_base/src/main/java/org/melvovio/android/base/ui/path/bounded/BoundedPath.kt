package org.melvovio.android.base.ui.path.bounded

import android.graphics.Path
import android.graphics.PointF

/**
 * A path drawn in a box of size (path units) starting at 0,0.
 */
class BoundedPath(
    val path: Path,
    val size: PointF,
)
