/*
 * Lets callers look up strings, colors, drawables and pixel dimensions by resource ID without
 * holding a Context themselves. ResourceProviderImpl backs each lookup with one.
 */
package sc.luup.luup_android.common

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface ResourceProvider {
    fun getString(@StringRes resourceId: Int): String
    fun getString(@StringRes resourceId: Int, vararg formatArgs: Any): String

    fun getColor(@ColorRes colorId: Int): Int
    fun getColorStateList(@ColorRes colorId: Int): ColorStateList

    fun getDrawable(@DrawableRes drawableId: Int): Drawable?

    fun getDimensionPixelSize(@DimenRes dimenId: Int): Int
}
