package sc.luup.luup_android.extension

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts dp to pixels with the display's density.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
