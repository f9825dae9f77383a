/*
 * Keeps the state of a feature named "logs". a() passes the name and the feature to sdkCore.j,
 * builds an event writer from the mapper and sdkCore.h(), and then sets initialized. b() calls
 * sdkCore.c with the name, restores the default writer, clears initialized and empties the cache.
 */
package app.sdk

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class LogsFeature constructor(
    val sdkCore: p6.d_2,
    val eventMapper: Q6.a_2
) : m6.b_2 {

    override val name: String = "logs"

    var eventWriter: o6.a_2 = le.c_2(19)

    // region State

    val initialized = AtomicBoolean(false)
    val scheduler = Sl.p0_2(1)
    val cache = ConcurrentHashMap<Any, Any>()

    /**
     * Built on the first d() call by SwitchLambda case 0 and kept afterwards, including across
     * b().
     */
    val lazyEventHandler: Lazy<Any?> = lazy(SwitchLambda(this, 0))

    // endregion

    // region Feature

    override fun a(appContext: Context) {
        sdkCore.j(name, this)

        appContext.packageName
        // Ensures the writer class is initialized
        vb.j_2.d

        val wrappedMapper = z9.e_2(eventMapper, sdkCore.h())
        val readWriter = F0.t_2(sdkCore.h())
        val writerConfig = N3.l_2()

        writerConfig.a = wrappedMapper
        writerConfig.b = readWriter

        // initialized turns true only after the new writer has been stored.
        this.eventWriter = vb.j_2(writerConfig, sdkCore.h())
        initialized.set(true)
    }

    override fun b() {
        sdkCore.c(name)
        eventWriter = le.c_2(19)
        initialized.set(false)
        cache.clear()
    }

    override fun c(): o6.c_2 {
        return defaultCallback
    }

    // endregion

    // region EventHandler

    override fun d(): n6.b_2 {
        return lazyEventHandler.value as n6.b_2
    }

    // endregion

    // region Internal

    val defaultCallback: o6.c_2 = o6.c_2.a

    // endregion
}
