/*
 * Models an address search entry as a sealed interface with two serializable variants: a past
 * selection carrying its selection time, and a plain result.
 */
package sc.luup.luup_android.core.entity.search

import kotlinx.serialization.Serializable

sealed interface SearchAddress {
    val placeId: String
    val primaryAddress: String
    val secondaryAddress: String

    /**
     * Both variants default secondaryAddress to empty, so serialized input may omit it.
     */
    @Serializable
    data class History(
        override val placeId: String,
        override val primaryAddress: String,
        override val secondaryAddress: String = "",
        val searchSelectedTime: Long
    ) : SearchAddress

    @Serializable
    data class Result(
        override val placeId: String,
        override val primaryAddress: String,
        override val secondaryAddress: String = "",
    ) : SearchAddress
}
