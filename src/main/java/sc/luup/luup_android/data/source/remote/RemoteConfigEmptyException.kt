package sc.luup.luup_android.data.source.remote

/**
 * It has only a message constructor, so every throw must supply text.
 */
class RemoteConfigEmptyException : Exception {
    constructor(message: String) : super(message)
}
