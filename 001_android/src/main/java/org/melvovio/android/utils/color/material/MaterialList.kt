package org.melvovio.android.utils.color.material

import android.graphics.Color

/**
 * The shades of one hue: each lightness paired with its "#rrggbb" string, parsed into a packed
 * opaque colour.
 */
class MaterialList(
    val hue: MaterialHue,
    vararg colors: Pair<MaterialLightness, String>,
) {

    val values: Map<MaterialLightness, Int> = colors.associate { (lightness, hex) ->
        lightness to Color.parseColor(hex)
    }

}
