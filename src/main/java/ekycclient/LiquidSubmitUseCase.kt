package ekycclient

import android.content.Context
import ekyccontrol.ConfigHolder
import ekyclog.ResultStore

/**
 * The verification SDK's state in this process, reached from a context: its settings and the
 * results its screens leave for the caller (they return only a result code), with its event log.
 */
class LiquidSubmitUseCase private constructor(context: Context) {
    val resultStore = ResultStore()
    val configHolder = ConfigHolder(context.applicationContext, resultStore)

    companion object {
        @Volatile
        private var instance: LiquidSubmitUseCase? = null

        /** The one instance of the process; the first call makes it. */
        @JvmStatic
        fun create(context: Context): LiquidSubmitUseCase =
            instance ?: synchronized(this) {
                instance ?: LiquidSubmitUseCase(context).also { instance = it }
            }
    }
}
