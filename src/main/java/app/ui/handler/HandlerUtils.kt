package app.ui.handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates asynchronous [Handler] instances through reflection on `Handler.createAsync`.
 */
object HandlerUtils {
    @JvmField
    val INITIAL_STATE: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Returns an asynchronous handler for [looper]; any failure is passed on to the caller.
     */
    @JvmStatic
    fun createAsyncHandler(looper: Looper?): Handler {
        // A platform without Handler.createAsync makes this throw. Invoking with a null receiver
        // works because the method is static.
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, looper) as Handler
    }

    /**
     * Any failure while creating the main-looper handler is discarded, so loading this object
     * never throws.
     */
    init {
        runCatching {
            Cg.c_2(createAsyncHandler(Looper.getMainLooper()))
        }.getOrNull()
    }
}
