/*
 * Subclass of the common functions exception that passes the title through and turns a null
 * message into an empty one.
 */
package sc.luup.luup_android.core.entity

class PrepareException(title: String?, message: String?) :
    FirebaseFunctionsCommonException(title, message ?: "")
