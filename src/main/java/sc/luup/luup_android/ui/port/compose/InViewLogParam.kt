package sc.luup.luup_android.ui.port.compose

/**
 * Defines parameters required to represent content printed inside a Compose View.
 * It is necessary to construct this parameter for the [setInViewLog] for logging purposes.
 *
 * The [index] property is essential for the [setInViewLog] function, ensuring that logging is performed only once. The content being logged will appear only once in the in-view screen area.
 *
 * If necessary, you must add other properties here to facilitate logging.
 */
data class InViewLogParam(
   val index: Int,
)
