/*
 * Holds a fixed table of hex color strings, grouped first by hue and then by lightness step, and
 * answers lookups from it. The table is built once, when the object is first used, by turning a
 * list of MaterialList entries into a map keyed by each entry's hue. Every read goes through the
 * same map lookup, whether it comes from the get operator or from one of the named properties. The
 * properties therefore keep no state of their own. Nothing here parses or checks the strings;
 * callers receive them exactly as written.
 */
package org.melvovio.android.utils.color.material

/**
 * As a Kotlin object it has one shared instance, and its only state is the read-only map below.
 * Lookups need no setup call and no order of calls. Callers can index it directly, as in
 * MaterialColor[MaterialHue.Teal], which resolves through the get operator further down.
 */
object MaterialColor {

    /**
     * Each MaterialList receives its hue by name, followed by lightness-to-string pairs.
     * associateBy then keys the map by that hue and keeps the list's order when the map is
     * iterated. If two entries shared a hue, the later one would silently replace the earlier one.
     * Nineteen hues are listed. Sixteen of them carry all fourteen steps from V50 to A700. Brown,
     * Grey and BlueGrey stop at V900 and have no A100, A200, A400 or A700 pairs, so callers cannot
     * count on every hue having the A steps. Each string is "#" followed by six lowercase hex
     * digits.
     */
    val values: Map<MaterialHue, MaterialList> = listOf(

        MaterialList(
            hue = MaterialHue.Red,
            MaterialLightness.V50 to "#ffebee",
            MaterialLightness.V100 to "#ffcdd2",
            MaterialLightness.V200 to "#ef9a9a",
            MaterialLightness.V300 to "#e57373",
            MaterialLightness.V400 to "#ef5350",
            MaterialLightness.V500 to "#f44336",
            MaterialLightness.V600 to "#e53935",
            MaterialLightness.V700 to "#d32f2f",
            MaterialLightness.V800 to "#c62828",
            MaterialLightness.V900 to "#b71c1c",
            MaterialLightness.A100 to "#ff8a80",
            MaterialLightness.A200 to "#ff5252",
            MaterialLightness.A400 to "#ff1744",
            MaterialLightness.A700 to "#d50000"
        ),

        MaterialList(
            hue = MaterialHue.Pink,
            MaterialLightness.V50 to "#fce4ec",
            MaterialLightness.V100 to "#f8bbd0",
            MaterialLightness.V200 to "#f48fb1",
            MaterialLightness.V300 to "#f06292",
            MaterialLightness.V400 to "#ec407a",
            MaterialLightness.V500 to "#e91e63",
            MaterialLightness.V600 to "#d81b60",
            MaterialLightness.V700 to "#c2185b",
            MaterialLightness.V800 to "#ad1457",
            MaterialLightness.V900 to "#880e4f",
            MaterialLightness.A100 to "#ff80ab",
            MaterialLightness.A200 to "#ff4081",
            MaterialLightness.A400 to "#f50057",
            MaterialLightness.A700 to "#c51162"
        ),

        MaterialList(
            hue = MaterialHue.Purple,
            MaterialLightness.V50 to "#f3e5f5",
            MaterialLightness.V100 to "#e1bee7",
            MaterialLightness.V200 to "#ce93d8",
            MaterialLightness.V300 to "#ba68c8",
            MaterialLightness.V400 to "#ab47bc",
            MaterialLightness.V500 to "#9c27b0",
            MaterialLightness.V600 to "#8e24aa",
            MaterialLightness.V700 to "#7b1fa2",
            MaterialLightness.V800 to "#6a1b9a",
            MaterialLightness.V900 to "#4a148c",
            MaterialLightness.A100 to "#ea80fc",
            MaterialLightness.A200 to "#e040fb",
            MaterialLightness.A400 to "#d500f9",
            MaterialLightness.A700 to "#aa00ff"
        ),

        MaterialList(
            hue = MaterialHue.DeepPurple,
            MaterialLightness.V50 to "#ede7f6",
            MaterialLightness.V100 to "#d1c4e9",
            MaterialLightness.V200 to "#b39ddb",
            MaterialLightness.V300 to "#9575cd",
            MaterialLightness.V400 to "#7e57c2",
            MaterialLightness.V500 to "#673ab7",
            MaterialLightness.V600 to "#5e35b1",
            MaterialLightness.V700 to "#512da8",
            MaterialLightness.V800 to "#4527a0",
            MaterialLightness.V900 to "#311b92",
            MaterialLightness.A100 to "#b388ff",
            MaterialLightness.A200 to "#7c4dff",
            MaterialLightness.A400 to "#651fff",
            MaterialLightness.A700 to "#6200ea"
        ),

        MaterialList(
            hue = MaterialHue.Indigo,
            MaterialLightness.V50 to "#e8eaf6",
            MaterialLightness.V100 to "#c5cae9",
            MaterialLightness.V200 to "#9fa8da",
            MaterialLightness.V300 to "#7986cb",
            MaterialLightness.V400 to "#5c6bc0",
            MaterialLightness.V500 to "#3f51b5",
            MaterialLightness.V600 to "#3949ab",
            MaterialLightness.V700 to "#303f9f",
            MaterialLightness.V800 to "#283593",
            MaterialLightness.V900 to "#1a237e",
            MaterialLightness.A100 to "#8c9eff",
            MaterialLightness.A200 to "#536dfe",
            MaterialLightness.A400 to "#3d5afe",
            MaterialLightness.A700 to "#304ffe"
        ),

        MaterialList(
            hue = MaterialHue.Blue,
            MaterialLightness.V50 to "#e3f2fd",
            MaterialLightness.V100 to "#bbdefb",
            MaterialLightness.V200 to "#90caf9",
            MaterialLightness.V300 to "#64b5f6",
            MaterialLightness.V400 to "#42a5f5",
            MaterialLightness.V500 to "#2196f3",
            MaterialLightness.V600 to "#1e88e5",
            MaterialLightness.V700 to "#1976d2",
            MaterialLightness.V800 to "#1565c0",
            MaterialLightness.V900 to "#0d47a1",
            MaterialLightness.A100 to "#82b1ff",
            MaterialLightness.A200 to "#448aff",
            MaterialLightness.A400 to "#2979ff",
            MaterialLightness.A700 to "#2962ff"
        ),

        MaterialList(
            hue = MaterialHue.LightBlue,
            MaterialLightness.V50 to "#e1f5fe",
            MaterialLightness.V100 to "#b3e5fc",
            MaterialLightness.V200 to "#81d4fa",
            MaterialLightness.V300 to "#4fc3f7",
            MaterialLightness.V400 to "#29b6f6",
            MaterialLightness.V500 to "#03a9f4",
            MaterialLightness.V600 to "#039be5",
            MaterialLightness.V700 to "#0288d1",
            MaterialLightness.V800 to "#0277bd",
            MaterialLightness.V900 to "#01579b",
            MaterialLightness.A100 to "#80d8ff",
            MaterialLightness.A200 to "#40c4ff",
            MaterialLightness.A400 to "#00b0ff",
            MaterialLightness.A700 to "#0091ea"
        ),

        MaterialList(
            hue = MaterialHue.Cyan,
            MaterialLightness.V50 to "#e0f7fa",
            MaterialLightness.V100 to "#b2ebf2",
            MaterialLightness.V200 to "#80deea",
            MaterialLightness.V300 to "#4dd0e1",
            MaterialLightness.V400 to "#26c6da",
            MaterialLightness.V500 to "#00bcd4",
            MaterialLightness.V600 to "#00acc1",
            MaterialLightness.V700 to "#0097a7",
            MaterialLightness.V800 to "#00838f",
            MaterialLightness.V900 to "#006064",
            MaterialLightness.A100 to "#84ffff",
            MaterialLightness.A200 to "#18ffff",
            MaterialLightness.A400 to "#00e5ff",
            MaterialLightness.A700 to "#00b8d4"
        ),

        MaterialList(
            hue = MaterialHue.Teal,
            MaterialLightness.V50 to "#e0f2f1",
            MaterialLightness.V100 to "#b2dfdb",
            MaterialLightness.V200 to "#80cbc4",
            MaterialLightness.V300 to "#4db6ac",
            MaterialLightness.V400 to "#26a69a",
            MaterialLightness.V500 to "#009688",
            MaterialLightness.V600 to "#00897b",
            MaterialLightness.V700 to "#00796b",
            MaterialLightness.V800 to "#00695c",
            MaterialLightness.V900 to "#004d40",
            MaterialLightness.A100 to "#a7ffeb",
            MaterialLightness.A200 to "#64ffda",
            MaterialLightness.A400 to "#1de9b6",
            MaterialLightness.A700 to "#00bfa5"
        ),

        MaterialList(
            hue = MaterialHue.Green,
            MaterialLightness.V50 to "#e8f5e9",
            MaterialLightness.V100 to "#c8e6c9",
            MaterialLightness.V200 to "#a5d6a7",
            MaterialLightness.V300 to "#81c784",
            MaterialLightness.V400 to "#66bb6a",
            MaterialLightness.V500 to "#4caf50",
            MaterialLightness.V600 to "#43a047",
            MaterialLightness.V700 to "#388e3c",
            MaterialLightness.V800 to "#2e7d32",
            MaterialLightness.V900 to "#1b5e20",
            MaterialLightness.A100 to "#b9f6ca",
            MaterialLightness.A200 to "#69f0ae",
            MaterialLightness.A400 to "#00e676",
            MaterialLightness.A700 to "#00c853"
        ),

        MaterialList(
            hue = MaterialHue.LightGreen,
            MaterialLightness.V50 to "#f1f8e9",
            MaterialLightness.V100 to "#dcedc8",
            MaterialLightness.V200 to "#c5e1a5",
            MaterialLightness.V300 to "#aed581",
            MaterialLightness.V400 to "#9ccc65",
            MaterialLightness.V500 to "#8bc34a",
            MaterialLightness.V600 to "#7cb342",
            MaterialLightness.V700 to "#689f38",
            MaterialLightness.V800 to "#558b2f",
            MaterialLightness.V900 to "#33691e",
            MaterialLightness.A100 to "#ccff90",
            MaterialLightness.A200 to "#b2ff59",
            MaterialLightness.A400 to "#76ff03",
            MaterialLightness.A700 to "#64dd17"
        ),

        MaterialList(
            hue = MaterialHue.Lime,
            MaterialLightness.V50 to "#f9fbe7",
            MaterialLightness.V100 to "#f0f4c3",
            MaterialLightness.V200 to "#e6ee9c",
            MaterialLightness.V300 to "#dce775",
            MaterialLightness.V400 to "#d4e157",
            MaterialLightness.V500 to "#cddc39",
            MaterialLightness.V600 to "#c0ca33",
            MaterialLightness.V700 to "#afb42b",
            MaterialLightness.V800 to "#9e9d24",
            MaterialLightness.V900 to "#827717",
            MaterialLightness.A100 to "#f4ff81",
            MaterialLightness.A200 to "#eeff41",
            MaterialLightness.A400 to "#c6ff00",
            MaterialLightness.A700 to "#aeea00"
        ),

        MaterialList(
            hue = MaterialHue.Yellow,
            MaterialLightness.V50 to "#fffde7",
            MaterialLightness.V100 to "#fff9c4",
            MaterialLightness.V200 to "#fff59d",
            MaterialLightness.V300 to "#fff176",
            MaterialLightness.V400 to "#ffee58",
            MaterialLightness.V500 to "#ffeb3b",
            MaterialLightness.V600 to "#fdd835",
            MaterialLightness.V700 to "#fbc02d",
            MaterialLightness.V800 to "#f9a825",
            MaterialLightness.V900 to "#f57f17",
            MaterialLightness.A100 to "#ffff8d",
            MaterialLightness.A200 to "#ffff00",
            MaterialLightness.A400 to "#ffea00",
            MaterialLightness.A700 to "#ffd600"
        ),

        MaterialList(
            hue = MaterialHue.Amber,
            MaterialLightness.V50 to "#fff8e1",
            MaterialLightness.V100 to "#ffecb3",
            MaterialLightness.V200 to "#ffe082",
            MaterialLightness.V300 to "#ffd54f",
            MaterialLightness.V400 to "#ffca28",
            MaterialLightness.V500 to "#ffc107",
            MaterialLightness.V600 to "#ffb300",
            MaterialLightness.V700 to "#ffa000",
            MaterialLightness.V800 to "#ff8f00",
            MaterialLightness.V900 to "#ff6f00",
            MaterialLightness.A100 to "#ffe57f",
            MaterialLightness.A200 to "#ffd740",
            MaterialLightness.A400 to "#ffc400",
            MaterialLightness.A700 to "#ffab00"
        ),

        MaterialList(
            hue = MaterialHue.Orange,
            MaterialLightness.V50 to "#fff3e0",
            MaterialLightness.V100 to "#ffe0b2",
            MaterialLightness.V200 to "#ffcc80",
            MaterialLightness.V300 to "#ffb74d",
            MaterialLightness.V400 to "#ffa726",
            MaterialLightness.V500 to "#ff9800",
            MaterialLightness.V600 to "#fb8c00",
            MaterialLightness.V700 to "#f57c00",
            MaterialLightness.V800 to "#ef6c00",
            MaterialLightness.V900 to "#e65100",
            MaterialLightness.A100 to "#ffd180",
            MaterialLightness.A200 to "#ffab40",
            MaterialLightness.A400 to "#ff9100",
            MaterialLightness.A700 to "#ff6d00"
        ),

        MaterialList(
            hue = MaterialHue.DeepOrange,
            MaterialLightness.V50 to "#fbe9e7",
            MaterialLightness.V100 to "#ffccbc",
            MaterialLightness.V200 to "#ffab91",
            MaterialLightness.V300 to "#ff8a65",
            MaterialLightness.V400 to "#ff7043",
            MaterialLightness.V500 to "#ff5722",
            MaterialLightness.V600 to "#f4511e",
            MaterialLightness.V700 to "#e64a19",
            MaterialLightness.V800 to "#d84315",
            MaterialLightness.V900 to "#bf360c",
            MaterialLightness.A100 to "#ff9e80",
            MaterialLightness.A200 to "#ff6e40",
            MaterialLightness.A400 to "#ff3d00",
            MaterialLightness.A700 to "#dd2c00"
        ),

        MaterialList(
            hue = MaterialHue.Brown,
            MaterialLightness.V50 to "#efebe9",
            MaterialLightness.V100 to "#d7ccc8",
            MaterialLightness.V200 to "#bcaaa4",
            MaterialLightness.V300 to "#a1887f",
            MaterialLightness.V400 to "#8d6e63",
            MaterialLightness.V500 to "#795548",
            MaterialLightness.V600 to "#6d4c41",
            MaterialLightness.V700 to "#5d4037",
            MaterialLightness.V800 to "#4e342e",
            MaterialLightness.V900 to "#3e2723"
        ),

        MaterialList(
            hue = MaterialHue.Grey,
            MaterialLightness.V50 to "#fafafa",
            MaterialLightness.V100 to "#f5f5f5",
            MaterialLightness.V200 to "#eeeeee",
            MaterialLightness.V300 to "#e0e0e0",
            MaterialLightness.V400 to "#bdbdbd",
            MaterialLightness.V500 to "#9e9e9e",
            MaterialLightness.V600 to "#757575",
            MaterialLightness.V700 to "#616161",
            MaterialLightness.V800 to "#424242",
            MaterialLightness.V900 to "#212121"
        ),

        MaterialList(
            hue = MaterialHue.BlueGrey,
            MaterialLightness.V50 to "#eceff1",
            MaterialLightness.V100 to "#cfd8dc",
            MaterialLightness.V200 to "#b0bec5",
            MaterialLightness.V300 to "#90a4ae",
            MaterialLightness.V400 to "#78909c",
            MaterialLightness.V500 to "#607d8b",
            MaterialLightness.V600 to "#546e7a",
            MaterialLightness.V700 to "#455a64",
            MaterialLightness.V800 to "#37474f",
            MaterialLightness.V900 to "#263238"
        )

    ).associateBy { it.hue }

    /**
     * getValue throws NoSuchElementException instead of returning null when the hue has no entry,
     * which lets the return type stay non-null. This happens for any MaterialHue value that the
     * list above leaves out, so adding a hue without a matching MaterialList here fails at
     * runtime, not at compile time. For example, MaterialColor[MaterialHue.Red] returns the Red
     * list, which was built with the pair V500 to "#f44336".
     */
    operator fun get(hue: MaterialHue): MaterialList = values.getValue(hue)

    /**
     * These properties have no backing field. Each read calls get again and does a fresh map
     * lookup, returning the same MaterialList instance that values holds for that hue. Each
     * property maps one-to-one onto the hue of the same name. All nineteen hues in the table have
     * such a property, so none of these getters can hit the getValue exception.
     */
    val red: MaterialList get() = get(MaterialHue.Red)
    val pink: MaterialList get() = get(MaterialHue.Pink)
    val purple: MaterialList get() = get(MaterialHue.Purple)
    val deepPurple: MaterialList get() = get(MaterialHue.DeepPurple)
    val indigo: MaterialList get() = get(MaterialHue.Indigo)
    /**
     * blue returns the list built with, among others, V500 to "#2196f3" and A700 to "#2962ff".
     * Code that needs one of its steps must go through the returned MaterialList.
     */
    val blue: MaterialList get() = get(MaterialHue.Blue)
    val lightBlue: MaterialList get() = get(MaterialHue.LightBlue)
    val cyan: MaterialList get() = get(MaterialHue.Cyan)
    val teal: MaterialList get() = get(MaterialHue.Teal)
    val green: MaterialList get() = get(MaterialHue.Green)
    val lightGreen: MaterialList get() = get(MaterialHue.LightGreen)
    val lime: MaterialList get() = get(MaterialHue.Lime)
    val yellow: MaterialList get() = get(MaterialHue.Yellow)
    val amber: MaterialList get() = get(MaterialHue.Amber)
    val orange: MaterialList get() = get(MaterialHue.Orange)
    val deepOrange: MaterialList get() = get(MaterialHue.DeepOrange)
    /**
     * brown, like grey and blueGrey below, was built with only the ten V steps. Its list therefore
     * carries no A-step pairs from this table.
     */
    val brown: MaterialList get() = get(MaterialHue.Brown)
    /**
     * In every step of grey, the red, green and blue digit pairs are equal, as in V500 "#9e9e9e"
     * and V900 "#212121". No other list here has that property.
     */
    val grey: MaterialList get() = get(MaterialHue.Grey)
    /**
     * blueGrey is the last hue in the list above. It is also the last entry when the map is
     * iterated, because associateBy keeps the list's order.
     */
    val blueGrey: MaterialList get() = get(MaterialHue.BlueGrey)

}
