/*
 * Small View helpers: guarded image and text setters, a top margin setter, and throttled click
 * registration.
 */
package sc.luup.luup_android.extension

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import sc.luup.luup_android.util.ThrottledOnClickListener

fun ImageView.bitmapFromList(bitmaps: List<Bitmap>, index: Int) {
    // An out-of-range index leaves the current image untouched.
    val bitmap = bitmaps.getOrNull(index) ?: return
    setImageBitmap(bitmap)
}

/**
 * The layout params must be MarginLayoutParams, or the cast throws. The margin is truncated to
 * whole pixels.
 */
fun View.setLayoutMarginTop(margin: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = margin.toInt() }
}

fun View.setOnThrottledClickListener(listener: (view: View) -> Unit) {
    setOnClickListener(ThrottledOnClickListener(listener))
}

fun TextView.textIfExist(resourceId: Int) {
    // Valid resource ids are positive, so 0 or a negative id leaves the text unchanged.
    if (resourceId > 0) {
        setText(resourceId)
    }
}
