/*
 * Gathers small helpers: colour and drawable look-ups through ContextCompat, lazy reading of
 * Activity extras, the intent type and Fragment arguments, starting explicit intents, a
 * type-dispatching writer for Fragment argument Bundles, chance-gated execution, observable list
 * creation and bit-flag arithmetic on Int. Arguments are written by putArguments and read back
 * lazily by lazyFragmentArgument, which fetches and casts on first access. runWithChance returns
 * null when it skips its block, which runIfNull turns into an alternative branch.
 */
package com.elteto.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.Random

inline fun Context.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

inline fun Context.getColorStateList(@ColorRes id: Int): ColorStateList? =
    ContextCompat.getColorStateList(this, id)

inline fun Context.getDrawable(@DrawableRes id: Int): Drawable? =
    ContextCompat.getDrawable(this, id)

// The same colour and drawable look-ups under the other names and forms callers use.
@JvmName("colorOf") fun color(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)
@JvmName("colorOfContext") fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
@JvmName("colorStateListOf") fun getColorStateList(context: Context, @ColorRes id: Int) = ContextCompat.getColorStateList(context, id)
@JvmName("drawableOf") fun getDrawable(context: Context, @DrawableRes id: Int) = ContextCompat.getDrawable(context, id)

/**
 * The extra is read and cast once, on first access; a missing key yields null, which a cast to a
 * non-null T rejects with an exception.
 */
private inline fun <reified T> Activity.lazyActivityArgument(key: String): Lazy<T> = lazy {
    intent.extras?.get(key) as T
}

/**
 * The intent type carries a page marker that lazyPageType reads back in the started Activity.
 */
private inline fun <reified T : Activity> Fragment.startActivityWithType(type: String? = null) =
    startActivity(Intent(requireContext(), T::class.java).setType(type))

private inline fun <reified T : Activity> Fragment.startActivityWithBundle(
    type: String? = null,
    block: Bundle.() -> Unit
) = startActivity(
    Intent(requireContext(), T::class.java).setType(type).putExtras(
        Bundle().also(block)
    )
)

@Suppress("unused")
fun Activity.lazyPageType(): Lazy<String?> = lazy {
    intent.type
}

inline fun <reified T> Fragment.lazyFragmentArgument(key: String): Lazy<T> = lazy {
    // Reading waits until first access, so arguments set after the delegate is created but before
    // use are still seen.
    arguments?.get(key) as T
}

inline fun <reified T> Fragment.argument(key: String) = lazyFragmentArgument<T>(key)

fun Fragment.withArguments(vararg params: Pair<String, Any?>) = putArguments(*params)

@JvmName("putArgumentsOf")
fun putArguments(fragment: Fragment, vararg params: Pair<String, Any?>) = fragment.putArguments(*params)

@Suppress("unused")
fun Fragment.putArguments(vararg params: Pair<String, Any?>) {
    // Existing arguments are reused, so repeated calls merge into one Bundle and a repeated key
    // keeps the last value.
    val bundle = arguments ?: Bundle().also {
        arguments = it
    }
    // Each value is matched by runtime type in branch order, e.g. a boxed Int hits is Int before
    // is Serializable and goes through putInt; a value matching no branch makes error() throw
    // IllegalStateException.
    params.forEach { (k, v) ->
        when (v) {
            // A null value still creates the key, holding null.
            null -> bundle.putSerializable(k, null as Serializable?)
            is Int -> bundle.putInt(k, v)
            is Long -> bundle.putLong(k, v)
            is CharSequence -> bundle.putCharSequence(k, v)
            is String -> bundle.putString(k, v)
            is Float -> bundle.putFloat(k, v)
            is Double -> bundle.putDouble(k, v)
            is Char -> bundle.putChar(k, v)
            is Short -> bundle.putShort(k, v)
            is Boolean -> bundle.putBoolean(k, v)
            is Serializable -> bundle.putSerializable(k, v)
            is Bundle -> bundle.putBundle(k, v)
            is Parcelable -> bundle.putParcelable(k, v)
            is Array<*> -> {
                when {
                    v.isArrayOf<CharSequence>() -> {
                        bundle.putSerializable(k, v as Serializable)
                    }
                    v.isArrayOf<String>() -> {
                        bundle.putSerializable(k, v as Serializable)
                    }
                    v.isArrayOf<Parcelable>() -> {
                        bundle.putSerializable(k, v as Serializable)
                    }
                    else -> error("Intent extra $k has wrong type ${v.javaClass.name}")
                }
            }
            is IntArray -> bundle.putIntArray(k, v)
            is LongArray -> bundle.putLongArray(k, v)
            is FloatArray -> bundle.putFloatArray(k, v)
            is DoubleArray -> bundle.putDoubleArray(k, v)
            is CharArray -> bundle.putCharArray(k, v)
            is ShortArray -> bundle.putShortArray(k, v)
            is BooleanArray -> bundle.putBooleanArray(k, v)
            else -> error("Intent extra $k has wrong type ${v?.javaClass?.name}")
        }
    }
}

/**
 * Pairs with runWithChance: runWithChance(30) { a() }.runIfNull { b() } runs b exactly when a was
 * skipped.
 */
fun Unit?.runIfNull(blk: () -> Unit) {
    if (this == null) blk()
}

fun runWithChance(i: Int, blk: () -> Unit): Unit? {
    // nextInt(100) draws 0 to 99, so i = 30 runs the block for 30 of 100 outcomes, i <= 0 never
    // and i >= 100 always; calls in the same millisecond share a seed and so draw the same number.
    return if (Random(System.currentTimeMillis()).nextInt(100) < i) blk() else null
}

fun runWithProbability(i: Int, blk: () -> Unit): Unit? {
    return if (Random(System.currentTimeMillis()).nextInt(100) < i) blk() else null
}

fun <T> observableListOf(vararg elements: T): ObservableArrayList<T> {
    val list = ObservableArrayList<T>()
    // An empty vararg skips addAll and returns an empty list.
    if (elements.isNotEmpty()) list.addAll(elements)
    return list
}

//bitOp begin
fun Int.hasFlag(flag: Int) = this and flag == flag

/**
 * hasFlag needs every bit of flag set: 0b101 with 0b100 is true, with 0b110 false since 0b101 and
 * 0b110 is 0b100; hasNoFlag is its negation, so it is true when any bit is missing.
 */
inline fun Int.hasNoFlag(flag: Int) = !hasFlag(flag)

inline fun identity(flags: Int) = flags

/**
 * Setting bits is idempotent: 0b100.addFlag(0b100) stays 0b100.
 */
inline fun Int.addFlag(flag: Int) = this or flag

/**
 * 0b111.clearFlag(0b010) gives 0b101; clearing bits that are not set changes nothing.
 */
inline fun Int.clearFlag(flag: Int) = this and flag.inv()
//bitOp end
