package sc.luup.luup_android.data.source.remote

/**
 * It takes no cause, so the underlying parse error is not chained.
 */
class RemoteConfigParseException : Exception {
    constructor(message: String) : super(message)
}
