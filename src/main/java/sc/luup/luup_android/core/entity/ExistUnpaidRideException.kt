/*
 * Firebase functions error whose null message becomes empty; the title passes through unchanged.
 */
package sc.luup.luup_android.core.entity

class ExistUnpaidRideException(
    title: String?,
    message: String?,
) : FirebaseFunctionsCommonException(
    title = title,
    message = message.orEmpty(),
)
