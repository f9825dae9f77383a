/*
 * Declares two exception types nested in RemoteConfigDataSource, each made only from a message
 * string.
 */
package sc.luup.luup_android.data.source.remote

class RemoteConfigDataSource {
    class RemoteConfigEmptyException : Exception {
        constructor(message: String) : super(message)
    }

    class RemoteConfigParseException : Exception {
        constructor(message: String) : super(message)
    }
}
