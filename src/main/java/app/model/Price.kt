/*
 * Serializable price with an optional crossed-out amount. discountAmount is crossOutAmount minus
 * total, so 1200 and 1000 give 200, and it is 0 when there is no crossed-out amount.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class Price(
    val total:Int,
    val crossOutAmount:Int? = null,
    val isBillingCanceled:Boolean=false,
    val potentialSavingsWithSubscription:Int?=null,
    val markerList:List<Marker> = listOf(),
){
    // Serialized, but left out of equals, hashCode and toString.
    val discountAmount:Int = crossOutAmount?.let { it - total } ?: 0

    companion object {
        /**
         * Six slots, of which only index 4, markerList, is filled, with a list serializer over
         * PriceMarkerSerializer.
         */
        private val elementSerializers: Array<KSerializer<*>?> =
            arrayOfNulls<KSerializer<*>>(6).apply { this[4] = ListSerializer(PriceMarkerSerializer) }
        fun serializers() = elementSerializers
    }

}
