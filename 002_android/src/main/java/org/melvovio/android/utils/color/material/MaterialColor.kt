/*
 * Holds a fixed palette that maps each of nineteen hues to a MaterialList of lightness-keyed hex
 * colour strings, and offers three ways to read it. The table in values is built from literal
 * MaterialList entries and keyed by hue. The operator get looks a hue up in that map, and every
 * named property, such as red or blueGrey, calls get with its own hue. Because values is the
 * initializer of a Kotlin object, it is built once, when MaterialColor is first used, and every
 * later lookup returns one of the same MaterialList instances. No call order is needed, and no
 * member here reassigns or changes the map.
 */
package org.melvovio.android.utils.color.material

import org.melvovio.android.utils.color.material.MaterialLightness.*

object MaterialColor {

    // Each MaterialList gets its hue by name, then lightness-to-colour pairs made with the infix
    // to; v50 and the other keys are used unqualified through the wildcard import of
    // MaterialLightness. Colours are plain '#rrggbb' strings and are not parsed here. Sixteen hues
    // carry all fourteen shades, v50 to v900 plus a100, a200, a400 and a700, while brown, grey and
    // blueGrey carry only the ten v-shades. associateBy keys each list by its hue and keeps list
    // order, so values iterates from red to blueGrey; if two entries shared a hue, the later one
    // would replace the earlier.
    val values: Map<MaterialHue, MaterialList> =
            listOf(
                    MaterialList(
                            hue = MaterialHue.red,
                            v50 to "#ffebee",
                            v100 to "#ffcdd2",
                            v200 to "#ef9a9a",
                            v300 to "#e57373",
                            v400 to "#ef5350",
                            v500 to "#f44336",
                            v600 to "#e53935",
                            v700 to "#d32f2f",
                            v800 to "#c62828",
                            v900 to "#b71c1c",
                            a100 to "#ff8a80",
                            a200 to "#ff5252",
                            a400 to "#ff1744",
                            a700 to "#d50000"
                    ),
                    MaterialList(
                            hue = MaterialHue.pink,
                            v50 to "#fce4ec",
                            v100 to "#f8bbd0",
                            v200 to "#f48fb1",
                            v300 to "#f06292",
                            v400 to "#ec407a",
                            v500 to "#e91e63",
                            v600 to "#d81b60",
                            v700 to "#c2185b",
                            v800 to "#ad1457",
                            v900 to "#880e4f",
                            a100 to "#ff80ab",
                            a200 to "#ff4081",
                            a400 to "#f50057",
                            a700 to "#c51162"
                    ),
                    MaterialList(
                            hue = MaterialHue.purple,
                            v50 to "#f3e5f5",
                            v100 to "#e1bee7",
                            v200 to "#ce93d8",
                            v300 to "#ba68c8",
                            v400 to "#ab47bc",
                            v500 to "#9c27b0",
                            v600 to "#8e24aa",
                            v700 to "#7b1fa2",
                            v800 to "#6a1b9a",
                            v900 to "#4a148c",
                            a100 to "#ea80fc",
                            a200 to "#e040fb",
                            a400 to "#d500f9",
                            a700 to "#aa00ff"
                    ),
                    MaterialList(
                            hue = MaterialHue.deepPurple,
                            v50 to "#ede7f6",
                            v100 to "#d1c4e9",
                            v200 to "#b39ddb",
                            v300 to "#9575cd",
                            v400 to "#7e57c2",
                            v500 to "#673ab7",
                            v600 to "#5e35b1",
                            v700 to "#512da8",
                            v800 to "#4527a0",
                            v900 to "#311b92",
                            a100 to "#b388ff",
                            a200 to "#7c4dff",
                            a400 to "#651fff",
                            a700 to "#6200ea"
                    ),
                    MaterialList(
                            hue = MaterialHue.indigo,
                            v50 to "#e8eaf6",
                            v100 to "#c5cae9",
                            v200 to "#9fa8da",
                            v300 to "#7986cb",
                            v400 to "#5c6bc0",
                            v500 to "#3f51b5",
                            v600 to "#3949ab",
                            v700 to "#303f9f",
                            v800 to "#283593",
                            v900 to "#1a237e",
                            a100 to "#8c9eff",
                            a200 to "#536dfe",
                            a400 to "#3d5afe",
                            a700 to "#304ffe"
                    ),
                    MaterialList(
                            hue = MaterialHue.blue,
                            v50 to "#e3f2fd",
                            v100 to "#bbdefb",
                            v200 to "#90caf9",
                            v300 to "#64b5f6",
                            v400 to "#42a5f5",
                            v500 to "#2196f3",
                            v600 to "#1e88e5",
                            v700 to "#1976d2",
                            v800 to "#1565c0",
                            v900 to "#0d47a1",
                            a100 to "#82b1ff",
                            a200 to "#448aff",
                            a400 to "#2979ff",
                            a700 to "#2962ff"
                    ),
                    MaterialList(
                            hue = MaterialHue.lightBlue,
                            v50 to "#e1f5fe",
                            v100 to "#b3e5fc",
                            v200 to "#81d4fa",
                            v300 to "#4fc3f7",
                            v400 to "#29b6f6",
                            v500 to "#03a9f4",
                            v600 to "#039be5",
                            v700 to "#0288d1",
                            v800 to "#0277bd",
                            v900 to "#01579b",
                            a100 to "#80d8ff",
                            a200 to "#40c4ff",
                            a400 to "#00b0ff",
                            a700 to "#0091ea"
                    ),
                    MaterialList(
                            hue = MaterialHue.cyan,
                            v50 to "#e0f7fa",
                            v100 to "#b2ebf2",
                            v200 to "#80deea",
                            v300 to "#4dd0e1",
                            v400 to "#26c6da",
                            v500 to "#00bcd4",
                            v600 to "#00acc1",
                            v700 to "#0097a7",
                            v800 to "#00838f",
                            v900 to "#006064",
                            a100 to "#84ffff",
                            a200 to "#18ffff",
                            a400 to "#00e5ff",
                            a700 to "#00b8d4"
                    ),
                    MaterialList(
                            hue = MaterialHue.teal,
                            v50 to "#e0f2f1",
                            v100 to "#b2dfdb",
                            v200 to "#80cbc4",
                            v300 to "#4db6ac",
                            v400 to "#26a69a",
                            v500 to "#009688",
                            v600 to "#00897b",
                            v700 to "#00796b",
                            v800 to "#00695c",
                            v900 to "#004d40",
                            a100 to "#a7ffeb",
                            a200 to "#64ffda",
                            a400 to "#1de9b6",
                            a700 to "#00bfa5"
                    ),
                    MaterialList(
                            hue = MaterialHue.green,
                            v50 to "#e8f5e9",
                            v100 to "#c8e6c9",
                            v200 to "#a5d6a7",
                            v300 to "#81c784",
                            v400 to "#66bb6a",
                            v500 to "#4caf50",
                            v600 to "#43a047",
                            v700 to "#388e3c",
                            v800 to "#2e7d32",
                            v900 to "#1b5e20",
                            a100 to "#b9f6ca",
                            a200 to "#69f0ae",
                            a400 to "#00e676",
                            a700 to "#00c853"
                    ),
                    MaterialList(
                            hue = MaterialHue.lightGreen,
                            v50 to "#f1f8e9",
                            v100 to "#dcedc8",
                            v200 to "#c5e1a5",
                            v300 to "#aed581",
                            v400 to "#9ccc65",
                            v500 to "#8bc34a",
                            v600 to "#7cb342",
                            v700 to "#689f38",
                            v800 to "#558b2f",
                            v900 to "#33691e",
                            a100 to "#ccff90",
                            a200 to "#b2ff59",
                            a400 to "#76ff03",
                            a700 to "#64dd17"
                    ),
                    MaterialList(
                            hue = MaterialHue.lime,
                            v50 to "#f9fbe7",
                            v100 to "#f0f4c3",
                            v200 to "#e6ee9c",
                            v300 to "#dce775",
                            v400 to "#d4e157",
                            v500 to "#cddc39",
                            v600 to "#c0ca33",
                            v700 to "#afb42b",
                            v800 to "#9e9d24",
                            v900 to "#827717",
                            a100 to "#f4ff81",
                            a200 to "#eeff41",
                            a400 to "#c6ff00",
                            a700 to "#aeea00"
                    ),
                    MaterialList(
                            hue = MaterialHue.yellow,
                            v50 to "#fffde7",
                            v100 to "#fff9c4",
                            v200 to "#fff59d",
                            v300 to "#fff176",
                            v400 to "#ffee58",
                            v500 to "#ffeb3b",
                            v600 to "#fdd835",
                            v700 to "#fbc02d",
                            v800 to "#f9a825",
                            v900 to "#f57f17",
                            a100 to "#ffff8d",
                            a200 to "#ffff00",
                            a400 to "#ffea00",
                            a700 to "#ffd600"
                    ),
                    MaterialList(
                            hue = MaterialHue.amber,
                            v50 to "#fff8e1",
                            v100 to "#ffecb3",
                            v200 to "#ffe082",
                            v300 to "#ffd54f",
                            v400 to "#ffca28",
                            v500 to "#ffc107",
                            v600 to "#ffb300",
                            v700 to "#ffa000",
                            v800 to "#ff8f00",
                            v900 to "#ff6f00",
                            a100 to "#ffe57f",
                            a200 to "#ffd740",
                            a400 to "#ffc400",
                            a700 to "#ffab00"
                    ),
                    MaterialList(
                            hue = MaterialHue.orange,
                            v50 to "#fff3e0",
                            v100 to "#ffe0b2",
                            v200 to "#ffcc80",
                            v300 to "#ffb74d",
                            v400 to "#ffa726",
                            v500 to "#ff9800",
                            v600 to "#fb8c00",
                            v700 to "#f57c00",
                            v800 to "#ef6c00",
                            v900 to "#e65100",
                            a100 to "#ffd180",
                            a200 to "#ffab40",
                            a400 to "#ff9100",
                            a700 to "#ff6d00"
                    ),
                    MaterialList(
                            hue = MaterialHue.deepOrange,
                            v50 to "#fbe9e7",
                            v100 to "#ffccbc",
                            v200 to "#ffab91",
                            v300 to "#ff8a65",
                            v400 to "#ff7043",
                            v500 to "#ff5722",
                            v600 to "#f4511e",
                            v700 to "#e64a19",
                            v800 to "#d84315",
                            v900 to "#bf360c",
                            a100 to "#ff9e80",
                            a200 to "#ff6e40",
                            a400 to "#ff3d00",
                            a700 to "#dd2c00"
                    ),
                    MaterialList(
                            hue = MaterialHue.brown,
                            v50 to "#efebe9",
                            v100 to "#d7ccc8",
                            v200 to "#bcaaa4",
                            v300 to "#a1887f",
                            v400 to "#8d6e63",
                            v500 to "#795548",
                            v600 to "#6d4c41",
                            v700 to "#5d4037",
                            v800 to "#4e342e",
                            v900 to "#3e2723"
                    ),
                    MaterialList(
                            hue = MaterialHue.grey,
                            v50 to "#fafafa",
                            v100 to "#f5f5f5",
                            v200 to "#eeeeee",
                            v300 to "#e0e0e0",
                            v400 to "#bdbdbd",
                            v500 to "#9e9e9e",
                            v600 to "#757575",
                            v700 to "#616161",
                            v800 to "#424242",
                            v900 to "#212121"
                    ),
                    MaterialList(
                            hue = MaterialHue.blueGrey,
                            v50 to "#eceff1",
                            v100 to "#cfd8dc",
                            v200 to "#b0bec5",
                            v300 to "#90a4ae",
                            v400 to "#78909c",
                            v500 to "#607d8b",
                            v600 to "#546e7a",
                            v700 to "#455a64",
                            v800 to "#37474f",
                            v900 to "#263238"
                    )
            )
                    .associateBy { it.hue }

    // Backs the index syntax MaterialColor[hue] and every named property below. getValue throws
    // NoSuchElementException instead of returning null when the hue has no entry, which keeps the
    // return type non-null. A MaterialHue value with no matching MaterialList in values therefore
    // fails when it is looked up, not when the code compiles. For example,
    // MaterialColor[MaterialHue.teal] returns the list whose v500 is '#009688' and whose a700 is
    // '#00bfa5'.
    operator fun get(hue: MaterialHue): MaterialList =
            values.getValue(hue)

    // Each named property is a getter with no backing field, so it repeats the map lookup on every
    // read instead of storing the list. Because values is built only once, each read still returns
    // the same instance. The inferred type is MaterialList, the return type of get, so
    // MaterialColor.red can stand in for MaterialColor[MaterialHue.red].
    val red get() = get(MaterialHue.red)

    val pink get() = get(MaterialHue.pink)

    val purple get() = get(MaterialHue.purple)

    val deepPurple get() = get(MaterialHue.deepPurple)

    val indigo get() = get(MaterialHue.indigo)

    // Traced: MaterialColor.blue calls get(MaterialHue.blue), which calls values.getValue and
    // returns the entry whose v500 is '#2196f3' and whose a100 is '#82b1ff'.
    val blue get() = get(MaterialHue.blue)

    val lightBlue get() = get(MaterialHue.lightBlue)

    val cyan get() = get(MaterialHue.cyan)

    val teal get() = get(MaterialHue.teal)

    // green, like each hue from red through deepOrange, resolves to a list with all fourteen
    // shades, so every MaterialLightness key has a pair for it in the table.
    val green get() = get(MaterialHue.green)

    val lightGreen get() = get(MaterialHue.lightGreen)

    val lime get() = get(MaterialHue.lime)

    val yellow get() = get(MaterialHue.yellow)

    val amber get() = get(MaterialHue.amber)

    val orange get() = get(MaterialHue.orange)

    val deepOrange get() = get(MaterialHue.deepOrange)

    // brown, grey and blueGrey resolve to lists built from the ten v-shades only; what
    // MaterialList gives for a100 through a700 on these is decided by MaterialList, since this
    // table has no pair for them.
    val brown get() = get(MaterialHue.brown)

    val grey get() = get(MaterialHue.grey)

    // The last getter matches the last table entry. A new hue needs a MaterialList in values to be
    // found at all, and a getter here only if callers want the named form, because get already
    // reaches it by index.
    val blueGrey get() = get(MaterialHue.blueGrey)
}
