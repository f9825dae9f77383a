/*
 * Passes the title as given and turns a null message into an empty string.
 */
package sc.luup.luup_android.core.entity

class ConnectionErrorToQrException(title: String?, message: String?) :
    FirebaseFunctionsCommonException(title, message.orEmpty())
