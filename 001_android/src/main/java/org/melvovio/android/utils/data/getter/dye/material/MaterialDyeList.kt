/*
 * Turns a MaterialList into Dye values keyed by lightness. It keeps the list's hue and wraps each
 * color entry with Dye.color once at construction; the named properties below are then shortcuts
 * into that map.
 */
package org.melvovio.android.utils.data.getter.dye.material

import org.melvovio.android.utils.color.material.MaterialHue
import org.melvovio.android.utils.color.material.MaterialLightness
import org.melvovio.android.utils.color.material.MaterialList
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.dye.color

open class MaterialDyeList(
    materialList: MaterialList
) {

    val hue: MaterialHue = materialList.hue

    /**
     * Built in the constructor, so a lightness missing from materialList.values is missing here
     * too.
     */
    val values: Map<MaterialLightness, Dye> = materialList.values
        .mapValues { Dye.color(it.value) }

    /**
     * getValue throws NoSuchElementException for an absent lightness, so each named getter below
     * fails the same way if its key was not in the source list.
     */
    fun get(lightness: MaterialLightness): Dye = values.getValue(lightness)

    val v50: Dye
        get() = get(MaterialLightness.V50)

    val v100: Dye
        get() = get(MaterialLightness.V100)

    val v200: Dye
        get() = get(MaterialLightness.V200)

    val v300: Dye
        get() = get(MaterialLightness.V300)

    val v400: Dye
        get() = get(MaterialLightness.V400)

    val v500: Dye
        get() = get(MaterialLightness.V500)

    val v600: Dye
        get() = get(MaterialLightness.V600)

    val v700: Dye
        get() = get(MaterialLightness.V700)

    val v800: Dye
        get() = get(MaterialLightness.V800)

    val v900: Dye
        get() = get(MaterialLightness.V900)

    /**
     * The A-prefixed getters read the same map as the V-prefixed ones, only under different keys.
     */
    val a100: Dye
        get() = get(MaterialLightness.A100)

    val a200: Dye
        get() = get(MaterialLightness.A200)

    val a400: Dye
        get() = get(MaterialLightness.A400)

    val a700: Dye
        get() = get(MaterialLightness.A700)

}
