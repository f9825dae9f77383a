/*
 * Wraps one optional Item, which is null by default and serialized through SignupSurveySerializer.
 * Equality and hash depend only on item, and a null item hashes to 0.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable(with = SignupSurveySerializer::class)
class SignupSurvey(val item: Item? = null) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SignupSurvey) return false
    if (item != other.item) return false
    return true
  }

  override fun hashCode(): Int = item?.hashCode() ?: 0

  override fun toString(): String = StringBuilder("SignupSurvey(item=").append(item).append(')').toString()
}
