/*
 * Draws an EditText inside its own frame with a title label, and keeps the typed text clear of
 * both. Incoming tone sets are narrowed to their focused or unfocused variant by the focus
 * emitter. The resulting stream colors the title, the border and the text. The title and border
 * delegates share the bounds, the scroll tracker and an inset supplier that returns zero until
 * insets exists. Padding that callers set or read excludes the frame-and-title insets, which are
 * added before the values reach the base EditText.
 */
package org.melvovio.android.base.ui.view.input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.widget.EditText
import org.melvovio.android.utils.data.LayoutDirection as LocaleDirection
import org.melvovio.android.base.data.insets.Insets
import org.melvovio.android.base.extensions.view.base.setNoBackground
import org.melvovio.android.base.extensions.view.focus.createIsFocusedEmitter
import org.melvovio.android.base.extensions.view.text.setCursorColor
import org.melvovio.android.base.extensions.view.text.createTextEmitter
import org.melvovio.android.base.extensions.view.createBounds
import org.melvovio.android.base.ui.view.createViewScroll
import org.melvovio.android.base.ui.view.input.delegate.BorderDelegate
import org.melvovio.android.base.ui.view.input.delegate.InsetsDelegate
import org.melvovio.android.base.ui.view.input.delegate.TitleDelegate
import org.melvovio.android.base.ui.view.input.info.InputViewInfo
import org.melvovio.android.base.ui.view.input.tone.InputViewStateTones
import org.melvovio.android.ui.view.utils.state.createStateEmitters
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.single
import org.melvovio.emitter.extensions.useWhen
import org.melvovio.emitter.observing.push.lateinit.collapse

/**
 * Кастомное вью для отрисовки полей ввода, выглядящих в рамке и с плавающей подсказкой.
 * Граница и текст подсвечиваются разными цветами когда вью в фокусе и когда нет.
 */
@SuppressLint("ViewConstructor")
class InputView(
    context: Context,
    titleText: (Context) -> String,
    tones: Emitter<InputViewStateTones> = Emitter.single(InputViewStateTones()),
    info: InputViewInfo = InputViewInfo(),
) : EditText(context) {


    /**
     * Отслеживаемая границы отображения
     */
    private val bounds =
        createBounds()

    /**
     * Обертка для управление пользовательским состоянием вью (активность и нахождение на переднем плане)
     */
    private val state =
        createStateEmitters()

    /**
     * Состояние фокуса вью
     */
    private val isFocusedEmitter =
        createIsFocusedEmitter()

    /**
     * Поток цветов вью, выбранных с учетом состояния фокуса
     */
    private val tonesLocal =
        tones
            .map { stateTones ->
                isFocusedEmitter.map { isFocused ->
                    stateTones.choose(isFocused)
                }
            }
            .collapse()

    /**
     * Отступы от края вью до граней, рамки и текста.
     * Пока [insets] не инициализирован (во время конструирования), возвращаются нулевые отступы
     */
    private val getInsets: () -> Insets<Float> =
        Insets(0f).let { emptyInsets -> { insets ?: emptyInsets } }

    /**
     * Scroll tracker shared by the title and border delegates.
     */
    private val viewScroll = createViewScroll()

    /**
     * Модуль для отрисовки заголовка
     */
    private val title: TitleDelegate =
        TitleDelegate(
            context,
            titleText,
            info.font,
            tonesLocal.map { it.title },
            bounds,
            getInsets,
            { textSize },
            isFocusedEmitter,
            createTextEmitter()
                .map { text -> text.isNotEmpty() },
            info.title,
            ::invalidate,
            state.isActive,
            state.isForeground,
            viewScroll
        )

    /**
     * Модуль отрисовки бордюра
     */
    private val border =
        BorderDelegate(
            context,
            info.border,
            bounds,
            getInsets,
            title.topHeight,
            tonesLocal.map { it.border },
            state.isActive,
            ::invalidate,
            title.toTopPercentageSafe,
            title.topWidth,
            viewScroll,
        )

    /**
     * Declared after title and border because it reads their borderWidth and topHeight. Until this
     * line runs, getInsets falls back to zero insets.
     */
    internal val insets = InsetsDelegate(
        context,
        border.borderWidth,
        title.topHeight,
        info.horizontalSpace,
    )

    /**
     * Runs after every property above is initialized, so insets is available to the padding calls
     * below.
     */
    init {
        setNoBackground()
        includeFontPadding = false
        typeface = info.font(context)
        // The cursor always uses the focused text tone, whatever the current focus, and is
        // recolored only while state.isActive holds.
        tones
            .map { stateTones -> stateTones.focused.text }
            .useWhen(state.isActive)
            .observe { textTone -> setCursorColor(textTone(context)) }
        // Unlike the cursor, the text color goes through tonesLocal, so it switches with focus.
        tonesLocal
            .map { stateTones -> stateTones.text }
            .useWhen(state.isActive)
            .observe { textTone -> setTextColor(textTone(context)) }
        // Reapplies zero external padding now that insets exists, so the base view's padding
        // becomes exactly the inset values.
        setPadding(0, 0, 0, 0)
    }

    /**
     * The border is drawn first, then the title, then the base EditText, so text and cursor are
     * painted over the frame.
     */
    override fun draw(canvas: Canvas) {
        border.draw(canvas = canvas)
        title.draw(canvas = canvas)
        super.draw(canvas)
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        // Resolves start and end to left and right by layout direction before adding insets. It
        // calls super.setPadding directly so the insets are not added a second time through the
        // override. For example, in RTL with start 8, end 4 and side insets of 16, the result is
        // left 20 and right 24.
        super.setPadding(
            (if (LocaleDirection.isLTR) start else end) + insets.int.left,
            top + insets.int.top,
            (if (LocaleDirection.isLTR) end else start) + insets.int.right,
            bottom + insets.int.bottom
        )
    }

    /**
     * Внешние паддинги хранятся со сдвигом на отступы под рамку и заголовок
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Example: with a left inset of 16, setPadding(8, ...) stores 24 in the base view, and
        // getPaddingLeft then returns 8 again.
        super.setPadding(
            left + insets.int.left,
            top + insets.int.top,
            right + insets.int.right,
            bottom + insets.int.bottom
        )
    }

    /**
     * Subtracts the same inset that setPadding added, so callers see only their own padding.
     */
    override fun getPaddingLeft(): Int =
        super.getPaddingLeft() - insets.int.left

    override fun getPaddingTop(): Int =
        super.getPaddingTop() - insets.int.top

    override fun getPaddingRight(): Int =
        super.getPaddingRight() - insets.int.right

    /**
     * If the base bottom padding is smaller than the inset, the result is negative.
     */
    override fun getPaddingBottom(): Int =
        super.getPaddingBottom() - insets.int.bottom

    /**
     * Built on the overridden paddingLeft and paddingRight, so start and end also exclude the
     * insets.
     */
    override fun getPaddingStart(): Int =
        if (LocaleDirection.isLTR) paddingLeft else paddingRight

    override fun getPaddingEnd(): Int =
        if (LocaleDirection.isLTR) paddingRight else paddingLeft

    companion object

}
