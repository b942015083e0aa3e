package org.melvovio.android.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi
import java.io.Serializable
import java.lang.reflect.ParameterizedType

/**
 * Calls intentBuilder first to get the intent, then runs intentConfigurator on it with the intent
 * as receiver. The default configurator does nothing, so the builder's intent comes back
 * unchanged. Because the function is inline, both lambdas are inlined at the call site.
 */
inline fun createIntent(
    intentConfigurator: Intent.() -> Unit = {},
    intentBuilder: () -> Intent
): Intent =
    intentBuilder.invoke()
        .apply(intentConfigurator)

/**
 * Applies the pairs in order. If a key repeats, the last pair's value wins, since putExtra
 * replaces an existing key. If one pair throws, the pairs before it stay in the intent.
 */
fun <I : Intent> I.applyExtras(vararg extras: Pair<String, Any>): I = apply {
    extras.forEach { (key, value) -> applyExtra(key, value) }
}

fun <I : Intent> I.applyExtra(key: String, value: Any): I {
    // Branch order matters. String comes before CharSequence, and the boxed primitives come before
    // Serializable. A String or Int also passes those later checks and would otherwise reach a
    // less specific overload.
    when (value) {
        is String -> putExtra(key, value)
        is CharSequence -> putExtra(key, value)
        is Char -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Short -> putExtra(key, value)
        is Byte -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Double -> putExtra(key, value)
        is Bundle -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is IntArray -> putExtra(key, value)
        is CharArray -> putExtra(key, value)
        is BooleanArray -> putExtra(key, value)
        is ByteArray -> putExtra(key, value)
        is ShortArray -> putExtra(key, value)
        is LongArray -> putExtra(key, value)
        is DoubleArray -> putExtra(key, value)
        is FloatArray -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
        is Array<*> -> {
            // Matches the array's runtime component type exactly. For example, arrayOf("a", "b")
            // has component String and takes the String branch, while an Array<Any> holding
            // strings has component Object and throws.
            when (value.javaClass.componentType) {
                Parcelable::class.java -> putExtra(key, value as Array<Parcelable>)
                String::class.java -> putExtra(key, value as Array<String>)
                CharSequence::class.java -> putExtra(key, value as Array<CharSequence>)
                else -> throwNotSupportedTypeException(key, value)
            }
        }
        is ArrayList<*> -> {
            // Item type is taken from the first type argument of the list's generic superclass
            val itemClass = (value.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            // The first type argument must equal one of the four listed classes exactly; anything
            // else reaches the throwing branch.
            when (itemClass) {
                Parcelable::class.java -> putParcelableArrayListExtra(key, value as ArrayList<Parcelable>)
                Int::class.javaPrimitiveType -> putIntegerArrayListExtra(key, value as ArrayList<Int>)
                String::class.java -> putStringArrayListExtra(key, value as ArrayList<String>)
                CharSequence::class.java -> putCharSequenceArrayListExtra(key, value as ArrayList<CharSequence>)
                else -> throwNotSupportedTypeException(key, value)
            }
        }
        else -> throwNotSupportedTypeException(key, value)
    }
    // Returns the receiver so calls can chain while keeping the caller's Intent subtype.
    return this
}

/**
 * Declared as Nothing so it can stand as a when branch of any type. The message names the value's
 * runtime class and the extra key.
 */
private fun throwNotSupportedTypeException(name: String, value: Any): Nothing =
    throw IllegalArgumentException("class (${value.javaClass.name}) of value $name not supported for Intent extra")

/**
 * addFlags ORs into the flags already set, so chained helpers accumulate:
 * applyNewTaskFlag().applyClearTaskFlag() leaves both bits on.
 */
fun <I : Intent> I.applyFlags(flags: Int): I {
    addFlags(flags)
    return this
}

fun <I : Intent> I.applyNoHistoryFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

fun <I : Intent> I.applySingleTopFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

fun <I : Intent> I.applyNewTaskFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

fun <I : Intent> I.applyMultipleTaskFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

fun <I : Intent> I.applyClearTopFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

fun <I : Intent> I.applyForwardResultFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

fun <I : Intent> I.applyPreviousIsTopFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)

fun <I : Intent> I.applyExcludeFromRecentsFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

fun <I : Intent> I.applyBroughtToFrontFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)

fun <I : Intent> I.applyResetTaskIfNeededFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)

fun <I : Intent> I.applyLaunchedFromHistoryFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)

fun <I : Intent> I.applyNoUserActionFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)

fun <I : Intent> I.applyReorderToFrontFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

fun <I : Intent> I.applyNoAnimationFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

fun <I : Intent> I.applyClearTaskFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

fun <I : Intent> I.applyTaskOnHomeFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)

@Deprecated("As of API 21 this performs identically to")
fun <I : Intent> I.applyClearWhenTaskReseFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)

/**
 * RequiresApi is only a lint check, so callers on older devices must guard on SDK_INT before
 * calling this or the API-gated helpers below.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun <I : Intent> I.applyNewDocumentFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun <I : Intent> I.applyRetainInRecentsFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS)

@RequiresApi(Build.VERSION_CODES.N)
fun <I : Intent> I.applyLaunchAdjacentFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT)

@RequiresApi(Build.VERSION_CODES.P)
fun <I : Intent> I.applyMatchExternalFlag(): I =
    applyFlags(Intent.FLAG_ACTIVITY_MATCH_EXTERNAL)

/**
 * Same per-pair behaviour as applyExtras, but the result is typed as Intent rather than the
 * receiver's subtype.
 */
fun Intent.setExtras(vararg extras: Pair<String, Any>) = also { intent ->
    extras.forEach { (key, value) ->
        intent.setExtra(key, value)
    }
}

/**
 * Mirrors applyExtra branch for branch, including the order that keeps String and boxed primitives
 * out of the CharSequence and Serializable overloads.
 */
fun Intent.setExtra(key: String, value: Any) = also { intent ->
    when (value) {
        is String -> intent.putExtra(key, value)
        is CharSequence -> intent.putExtra(key, value)
        is Char -> intent.putExtra(key, value)
        is Int -> intent.putExtra(key, value)
        is Long -> intent.putExtra(key, value)
        is Short -> intent.putExtra(key, value)
        is Byte -> intent.putExtra(key, value)
        is Float -> intent.putExtra(key, value)
        is Double -> intent.putExtra(key, value)
        is Bundle -> intent.putExtra(key, value)
        is Boolean -> intent.putExtra(key, value)
        is IntArray -> intent.putExtra(key, value)
        is CharArray -> intent.putExtra(key, value)
        is BooleanArray -> intent.putExtra(key, value)
        is ByteArray -> intent.putExtra(key, value)
        is ShortArray -> intent.putExtra(key, value)
        is LongArray -> intent.putExtra(key, value)
        is DoubleArray -> intent.putExtra(key, value)
        is FloatArray -> intent.putExtra(key, value)
        is Parcelable -> intent.putExtra(key, value)
        is Serializable -> intent.putExtra(key, value)
        is Array<*> -> {
            // The annotation covers the whole when expression, silencing the unchecked casts that
            // follow the component-type match.
            @Suppress("UNCHECKED_CAST")
            when (value.javaClass.componentType) {
                Parcelable::class.java -> intent.putExtra(key, value as Array<Parcelable>)
                String::class.java -> intent.putExtra(key, value as Array<String>)
                CharSequence::class.java -> intent.putExtra(key, value as Array<CharSequence>)
                else -> throwNotSupportedTypeException(key, value)
            }
        }
        is ArrayList<*> -> {
            @Suppress("UNCHECKED_CAST")
            when ((value.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]) {
                Parcelable::class.java -> intent.putParcelableArrayListExtra(key, value as ArrayList<Parcelable>)
                Int::class.java -> intent.putIntegerArrayListExtra(key, value as ArrayList<Int>)
                String::class.java -> intent.putStringArrayListExtra(key, value as ArrayList<String>)
                CharSequence::class.java -> intent.putCharSequenceArrayListExtra(key, value as ArrayList<CharSequence>)
                else -> throwNotSupportedTypeException(key, value)
            }
        }
        else -> throwNotSupportedTypeException(key, value)
    }
}

/**
 * Returns the Intent that addFlags gives back, so these calls also chain. Each bit is added to
 * those already set.
 */
fun Intent.addNoHistoryFlag() = addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

fun Intent.addSingleTopFlag() = addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

fun Intent.addNewTaskFlag() = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

fun Intent.addMultipleTaskFlag() = addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

fun Intent.addClearTopFlag() = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

fun Intent.addForwardResultFlag() = addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

fun Intent.addPreviousIsTopFlag() = addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)

fun Intent.addExcludeFromRecentsFlag() = addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

fun Intent.addBroughtToFrontFlag() = addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)

fun Intent.addReaddTaskIfNeededFlag() = addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)

fun Intent.addLaunchedFromHistoryFlag() = addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)

fun Intent.addNoUserActionFlag() = addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)

fun Intent.addReorderToFrontFlag() = addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

fun Intent.addNoAnimationFlag() = addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

fun Intent.addClearTaskFlag() = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

fun Intent.addTaskOnHomeFlag() = addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)

/**
 * setFlags replaces the intent's whole flag set with this single value, so flags added before this
 * call are dropped. The same holds for each set* flag helper below.
 */
@Deprecated("As of API 21 this performs identically to")
fun Intent.setClearWhenTaskReseFlag() = setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun Intent.setNewDocumentFlag() = setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun Intent.setRetainInRecentsFlag() = setFlags(Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS)

@RequiresApi(Build.VERSION_CODES.N)
fun Intent.setLaunchAdjacentFlag() = setFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT)

@RequiresApi(Build.VERSION_CODES.P)
fun Intent.setMatchExternalFlag() = setFlags(Intent.FLAG_ACTIVITY_MATCH_EXTERNAL)
