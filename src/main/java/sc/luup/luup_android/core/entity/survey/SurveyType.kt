/*
 * Maps the survey type strings in encoded data to enum constants and groups them into rating and
 * choice kinds.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class SurveyType {
    @SerialName("rating:nps")
    RATING_NPS,

    @SerialName("rating:5point")
    RATING_FIVE_POINT,

    @SerialName("rating:good_bad")
    RATING_GOOD_BAD,

    @SerialName("rating:yes_no")
    RATING_YES_NO,

    @SerialName("choice:single")
    CHOICE_SINGLE,

    @SerialName("choice:multi")
    CHOICE_MULTI;

    public val canMultiSelect: Boolean
        get() = this == CHOICE_MULTI

    /**
     * True only for the two binary ratings, good/bad and yes/no.
     */
    public val shouldBeDesc: Boolean
        get() = setOf<SurveyType>(
            RATING_GOOD_BAD,
            RATING_YES_NO,
        ).contains(this)

    /**
     * Every constant falls into exactly one of isChoice or isRating, so a new constant needs
     * adding to one of these sets.
     */
    public fun isChoice(): Boolean {
        return setOf(CHOICE_SINGLE, CHOICE_MULTI)
            .contains(this)
    }

    public fun isRating(): Boolean {
        return setOf(RATING_NPS, RATING_FIVE_POINT, RATING_GOOD_BAD, RATING_YES_NO)
            .contains(this)
    }

    public fun isRatingNps(): Boolean = this == RATING_NPS
}
