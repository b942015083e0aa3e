package org.melvovio.android.utils.color.material

/**
 * The 19 hues of the Material palette, in the order MaterialColor lists them.
 */
enum class MaterialHue {

    Red, Pink, Purple, DeepPurple, Indigo, Blue, LightBlue, Cyan, Teal, Green, LightGreen, Lime,
    Yellow, Amber, Orange, DeepOrange, Brown, Grey, BlueGrey

}
