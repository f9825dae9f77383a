package sc.luup.luup_android.core.entity

/**
 * process killedが発生した場合のException
 */
class ProcessKilledException(message: String) : Exception(message)
