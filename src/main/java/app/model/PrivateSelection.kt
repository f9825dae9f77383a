/*
 * A route summary for the private mode that is both serializable and Parcelable. PrivateSerializer
 * reads element serializers from serializers(). isValid follows selected, getItems returns the
 * discount list and getStatus returns the pricing.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("private")
@JsonClassDiscriminator("mode")
data class PrivateSelection(
    val selected:Boolean,
    val nameLabel:String,
    val discount:List<Discount>?,
    val pricing:Pricing,
    val subscriptionInduction:SubscriptionInduction?,
):RouteSummary(),Parcelable{
    companion object {
        /**
         * Five slots, one per constructor property, of which only slot 2, the discount list, is
         * set; PrivateSerializer casts that slot.
         */
        private val elementSerializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(5).apply { this[2] = ListSerializer(DiscountSerializer) }

        @JvmField
        val CREATOR : Parcelable.Creator<PrivateSelection> = EntityCreator(25)

        fun serializers() = elementSerializers
    }

    override fun toString(): String {
        return "Private(selected=$selected, nameLabel=$nameLabel, discount=$discount, pricing=$pricing, subscriptionInduction=$subscriptionInduction)"
    }

    override fun getItems(): List<Discount>? {
        return discount
    }

    override fun getStatus(): Pricing {
        return pricing
    }

    override val isValid: Boolean
        get() = selected

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel layout, in order, is: selected as 1 or 0, nameLabel, a presence flag for discount
     * followed by its size and each entry, pricing, then a presence flag for
     * subscriptionInduction. A reader must follow the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(nameLabel)
        if (discount==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // For example, two discounts write 1, then 2, then both entries.
            dest.writeInt(discount.size)
            discount.forEach { it.writeToParcel(dest,flags) }
        }
        pricing.writeToParcel(dest,flags)
        if (subscriptionInduction==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            subscriptionInduction.writeToParcel(dest,flags)
        }
    }


}
