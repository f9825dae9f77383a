/*
 * Implements ResourceProvider by forwarding each lookup to the given Context, using ContextCompat
 * for drawables.
 */
package sc.luup.luup_android.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class ResourceProviderImpl(
    val context: Context
) : ResourceProvider {
    override fun getString(resourceId: Int): String {
        return context.getString(resourceId)
    }

    override fun getString(resourceId: Int, vararg formatArgs: Any): String {
        return context.getString(resourceId, *formatArgs)
    }

    override fun getColor(colorId: Int): Int {
        return context.getColor(colorId)
    }

    /**
     * Builds a single-color list, so every state maps to the same resolved color instead of a
     * selector defined in resources.
     */
    override fun getColorStateList(colorId: Int): ColorStateList {
        return ColorStateList.valueOf(getColor(colorId))
    }

    override fun getDrawable(drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * Converts the dimension to whole pixels for the current display density.
     */
    override fun getDimensionPixelSize(dimenId: Int): Int {
        return context.resources.getDimensionPixelSize(dimenId);
    }
}
