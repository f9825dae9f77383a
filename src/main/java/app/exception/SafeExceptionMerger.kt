/*
 * An ExceptionMerger that attaches suppressed exceptions with Throwable.addSuppressed. It falls
 * back to the superclass only on Android below API 19, where that method is unavailable.
 */
package app.exception

import app.platform.ExceptionMerger

open class SafeExceptionMerger : ExceptionMerger {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (SdkVersion.sdkInt.let { it != null && 19 > it }) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object SdkVersion {
        @JvmField
        val instance: SdkVersion = this

        @JvmField
        val sdkInt: Int? = (
                runCatching {
                    // The value is read reflectively so the class also loads off Android. It is
                    // null there, and also when the field is missing or not positive.
                    Class.forName("android.os.Build\$VERSION")
                        .getField("SDK_INT")[null] as? Int
                }.getOrNull()
                    ?.takeIf { it > 0 })
    }
}
