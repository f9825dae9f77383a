/*
 * Holds a corporate billing choice: a selection flag, a label, an optional discount list, the
 * pricing and a billing-unit document id. These are exposed through the RouteSummary overrides. It
 * is serialized by BusinessCorporateSerializer, which takes its list serializer from the
 * companion's serializers array. It is written to a Parcel in field order, so the reading side
 * behind CREATOR must read fields in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.hash.HashCodes
import app.text.UrlBuilder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = BusinessCorporateSerializer::class)
@SerialName("business-corporate")
class CorporateBusiness(
  val selected: Boolean,
  val nameLabel: String,
  val discounts: List<Discount>?,
  val pricing: Pricing,
  val corporateBillingUnitDocumentId: String,
) : RouteSummary() {
  /**
   * Returns null when no discount list was supplied, which is distinct from an empty list.
   */
  override fun getItems(): List<Discount>? = discounts

  override fun getStatus(): Pricing = pricing

  /**
   * Validity is nothing more than the selected flag.
   */
  override fun isValid(): Boolean = selected

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CorporateBusiness) return false
    val otherSelected = other.selected
    if (this.selected != otherSelected) return false
    if (nameLabel != other.nameLabel) return false
    if (discounts != other.discounts) return false
    if (pricing != other.pricing) return false
    if (corporateBillingUnitDocumentId != other.corporateBillingUnitDocumentId) return false
    return true
  }

  override fun hashCode(): Int {
    // Each step adds the next field's hash and multiplies by 31. A null discount list contributes
    // 0.
    val hash = HashCodes.addStringHash(selected.hashCode() * 31, 31, nameLabel)
    val discounts = this.discounts
    val withDiscounts = (hash + (discounts?.hashCode() ?: 0)) * 31
    val withPricing = (pricing.hashCode() + withDiscounts) * 31
    return this.corporateBillingUnitDocumentId.hashCode() + withPricing
  }

  override fun toString(): String = UrlBuilder.appendAndBuild(
      StringBuilder("Corporate(selected=").append(selected).append(", nameLabel=").append(nameLabel).append(", discount=")
          .append(discounts).append(", pricing=").append(pricing).append(", corporateBillingUnitDocumentId="),
      corporateBillingUnitDocumentId, ')')

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(if (selected) 1 else 0)
    out.writeString(nameLabel)
    val discounts = this.discounts
    // The 0/1 marker lets the reader tell a null list from an empty one. The size is written
    // before the elements.
    if (discounts == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(discounts.size)
      for (discount in discounts) {
        discount.writeToParcel(out, flags)
      }
    }
    pricing.writeToParcel(out, flags)
    out.writeString(corporateBillingUnitDocumentId)
  }

  companion object {
    /**
     * Entries are indexed by element position. Only the discount list (index 2) needs a serializer
     * from here, and the other slots stay null.
     */
    val serializers: Array<KSerializer<*>?> = arrayOf(
        null, null, ListSerializer(DiscountSerializer), null, null,
    )

    @JvmField
    val CREATOR: Parcelable.Creator<CorporateBusiness> = EntityCreator(24)
  }
}
