package org.melvovio.example

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.base.data.getter.px.dp
import org.melvovio.android.base.data.getter.tone.Tones
import org.melvovio.android.base.extensions.view.base.setPadding
import org.melvovio.android.base.extensions.view.text.setText
import org.melvovio.android.base.extensions.view.text.setTextSize
import org.melvovio.android.base.extensions.view.text.setTextTone
import org.melvovio.android.base.ui.activity.TransparentStatusBarActivity
import org.melvovio.android.base.utils.view.recycler.adapter.content.StaticAdapterContent
import org.melvovio.android.base.utils.view.recycler.adapter.plainAdapter
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.single

/**
 * The host app's part of one screen built from the library: a list of fruits through the
 * library's plain recycler adapter, with sizes and colours from the library's getters.
 */
class ExampleActivity : TransparentStatusBarActivity() {

    private val fruits = listOf("Apple", "Banana", "Cherry", "Grape", "Lemon", "Mango", "Orange", "Pear")

    override fun getIsStatusBarIconsLight(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
        column.addView(
            RecyclerView(this).apply {
                layoutManager = LinearLayoutManager(context)
                plainAdapter<String>(
                    isViewActive = Emitter.single(true),
                    content = { StaticAdapterContent(fruits) },
                    createItemView = ::createFruitView,
                )
            },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f),
        )
        setContentView(column)
    }

    /**
     * One row of the list: the text follows the item the adapter binds.
     */
    private fun createFruitView(context: Context, item: Emitter<String>): View =
        TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(horizontal = 16.dp(context), vertical = 12.dp(context))
            setTextSize(textSize = 18.dp)
            setTextTone(textTone = Tones.black)
            item.observe { fruit -> setText { fruit } }
        }

}
