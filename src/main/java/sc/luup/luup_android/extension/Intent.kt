/*
 * Reads Parcelable extras through IntentCompat and casts them to the caller's type.
 */
package sc.luup.luup_android.extension

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/**
 * An extra of another Parcelable type throws ClassCastException at the cast.
 */
inline fun <reified T: Parcelable> Intent.getParcelableExtraCompat(name: String): T? =
    IntentCompat.getParcelableExtra(this, name, Parcelable::class.java) as T?

inline fun <reified T: Parcelable> Intent.getParcelableLaunchedFromExtra(): T? =
    IntentCompat.getParcelableExtra(this, "launched_from", Parcelable::class.java) as T?
