package sc.luup.luup_android.ui.check_list.compose.content.component

import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Reads the theme's action bar height again on each composition.
 */
@Composable
fun getActionBarSizeInDp(): Float {
    val context = LocalContext.current

    // Falls back to 0f when the theme cannot resolve actionBarSize. Example: 56dp at density 3
    // gives 168px, and 168 / 3 gives 56.
    val actionBarSize = run {
        val value = TypedValue()
        if(context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)){
            // value.data holds the complex dimension; convert it to pixels
            val pixelSize = TypedValue.complexToDimension(value.data, context.resources.displayMetrics)

            // Convert pixels to dp using screen density
            val dpSize = pixelSize / context.resources.displayMetrics.density

            dpSize
        }else{
            0f
        }
    }
    return actionBarSize
}
