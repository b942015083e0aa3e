/*
 * Extension helpers that build Intents and fill them. createIntent runs a builder and then a
 * configurator on the result. setExtras hands each pair to setExtra, which picks a typed putExtra
 * overload from the value's runtime type and throws for anything else. The one-line flag helpers
 * return the Intent given back by the underlying call.
 */
package org.melvovio.android.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi
import java.io.Serializable

/**
 * The builder runs first, and the configurator then gets its Intent as receiver. The default
 * configurator changes nothing.
 */
inline fun createIntent(
    intentConfigurator: (Intent.() -> Unit) = {},
    intentBuilder: () -> Intent
) = intentBuilder()
    .apply(intentConfigurator)

/**
 * Pairs are applied in order, so a repeated key keeps its last value. An unsupported value throws
 * partway through, leaving the earlier pairs already set.
 */
fun Intent.setExtras(vararg extras: Pair<String, Any>) = also { intent ->
    extras.forEach { (key, value) ->
        intent.setExtra(key, value)
    }
}

/**
 * The Nothing return type lets this serve as a when branch.
 */
private fun throwNotSupportedTypeException(name: String, value: Any): Nothing =
    throw IllegalArgumentException("class (${value.javaClass.name}) of value $name not supported for Intent extra")

/**
 * The branch order decides the overload: String comes before CharSequence, and Parcelable, arrays
 * and ArrayList come before Serializable, which would otherwise catch them.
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
        is Array<*> -> {
            // Object arrays are sorted by their element class. An Array<Int> matches no typed case
            // and is stored as Serializable.
            @Suppress("UNCHECKED_CAST")
            when {
                Parcelable::class.java.isAssignableFrom(value.javaClass.componentType) -> intent.putExtra(key, value as Array<Parcelable>)
                // Exact equality keeps String arrays on the String overload, although String would
                // also pass the CharSequence check.
                value.javaClass.componentType == String::class.java -> intent.putExtra(key, value as Array<String>)
                CharSequence::class.java.isAssignableFrom(value.javaClass.componentType) -> intent.putExtra(key, value as Array<CharSequence>)
                else -> intent.putExtra(key, value as Serializable)
            }
        }
        is ArrayList<*> -> {
            // all() is true for an empty list, so an empty ArrayList takes the Parcelable branch.
            // A mixed list such as [1, "a"] falls through to Serializable.
            @Suppress("UNCHECKED_CAST")
            when {
                value.all { it is Parcelable } -> intent.putParcelableArrayListExtra(key, value as ArrayList<Parcelable>)
                value.all { it is Int } -> intent.putIntegerArrayListExtra(key, value as ArrayList<Int>)
                value.all { it is String } -> intent.putStringArrayListExtra(key, value as ArrayList<String>)
                value.all { it is CharSequence } -> intent.putCharSequenceArrayListExtra(key, value as ArrayList<CharSequence>)
                else -> intent.putExtra(key, value as Serializable)
            }
        }
        is Serializable -> intent.putExtra(key, value)
        else -> throwNotSupportedTypeException(key, value)
    }
}

/**
 * Each add…Flag helper ORs a constant into the existing flags. The set…Flag helpers below replace
 * the flags through setFlags.
 */
fun Intent.addNoHistoryFlag() = addFlags(0x40000000)

fun Intent.addSingleTopFlag() = addFlags(0x20000000)

fun Intent.addNewTaskFlag() = addFlags(0x10000000)

fun Intent.addMultipleTaskFlag() = addFlags(0x8000000)

fun Intent.addClearTopFlag() = addFlags(0x4000000)

fun Intent.addForwardResultFlag() = addFlags(0x2000000)

fun Intent.addPreviousIsTopFlag() = addFlags(0x1000000)

fun Intent.addExcludeFromRecentsFlag() = addFlags(0x800000)

fun Intent.addBroughtToFrontFlag() = addFlags(0x400000)

fun Intent.addReaddTaskIfNeededFlag() = addFlags(0x200000)

fun Intent.addLaunchedFromHistoryFlag() = addFlags(0x100000)

fun Intent.addNoUserActionFlag() = addFlags(0x40000)

fun Intent.addReorderToFrontFlag() = addFlags(0x20000)

fun Intent.addNoAnimationFlag() = addFlags(0x10000)

fun Intent.addClearTaskFlag() = addFlags(0x8000)

fun Intent.addTaskOnHomeFlag() = addFlags(0x4000)

@Deprecated("As of API 21 this performs identically to")
fun Intent.setClearWhenTaskReseFlag() = setFlags(0x80000)

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun Intent.setNewDocumentFlag() = setFlags(0x80000)

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun Intent.setRetainInRecentsFlag() = setFlags(0x2000)

@RequiresApi(Build.VERSION_CODES.N)
fun Intent.setLaunchAdjacentFlag() = setFlags(0x1000)

@RequiresApi(Build.VERSION_CODES.P)
fun Intent.setMatchExternalFlag() = setFlags(0x800)
