package sc.luup.luup_android.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date as text in the given pattern ("yyyy/MM/dd HH:mm"), in the device's locale and time zone. */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
