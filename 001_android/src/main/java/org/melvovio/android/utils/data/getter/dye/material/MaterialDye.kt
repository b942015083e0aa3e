/*
 * Exposes one MaterialDyeList per MaterialHue, built once when this object initializes by wrapping
 * every entry of MaterialColor.values. The named properties below are shortcuts into that map.
 */
package org.melvovio.android.utils.data.getter.dye.material

import org.melvovio.android.utils.color.material.MaterialColor
import org.melvovio.android.utils.color.material.MaterialHue

object MaterialDye {

    /**
     * Keys mirror MaterialColor.values exactly, so a hue absent there is absent here too.
     */
    val values: Map<MaterialHue, MaterialDyeList> = MaterialColor.values
        .mapValues { MaterialDyeList(materialList = it.value) }

    /**
     * getValue throws NoSuchElementException when the hue has no entry, so every named getter
     * below fails the same way if MaterialColor.values lacks that hue.
     */
    fun get(hue: MaterialHue): MaterialDyeList = values.getValue(hue)

    /**
     * Each getter runs on every access but returns the list instance already stored in values, not
     * a new one.
     */
    val red: MaterialDyeList
        get() = get(MaterialHue.Red)

    val pink: MaterialDyeList
        get() = get(MaterialHue.Pink)

    val purple: MaterialDyeList
        get() = get(MaterialHue.Purple)

    val deepPurple: MaterialDyeList
        get() = get(MaterialHue.DeepPurple)

    val indigo: MaterialDyeList
        get() = get(MaterialHue.Indigo)

    val blue: MaterialDyeList
        get() = get(MaterialHue.Blue)

    val lightBlue: MaterialDyeList
        get() = get(MaterialHue.LightBlue)

    val cyan: MaterialDyeList
        get() = get(MaterialHue.Cyan)

    val teal: MaterialDyeList
        get() = get(MaterialHue.Teal)

    val green: MaterialDyeList
        get() = get(MaterialHue.Green)

    val lightGreen: MaterialDyeList
        get() = get(MaterialHue.LightGreen)

    val lime: MaterialDyeList
        get() = get(MaterialHue.Lime)

    val yellow: MaterialDyeList
        get() = get(MaterialHue.Yellow)

    val amber: MaterialDyeList
        get() = get(MaterialHue.Amber)

    val orange: MaterialDyeList
        get() = get(MaterialHue.Orange)

    val deepOrange: MaterialDyeList
        get() = get(MaterialHue.DeepOrange)

    val brown: MaterialDyeList
        get() = get(MaterialHue.Brown)

    val grey: MaterialDyeList
        get() = get(MaterialHue.Grey)

    val blueGrey: MaterialDyeList
        get() = get(MaterialHue.BlueGrey)

}
