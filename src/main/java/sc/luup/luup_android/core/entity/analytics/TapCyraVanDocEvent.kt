/*
 * Records a tap on a document choice for Firebase Analytics. It sends the document type and, when
 * given, how the document is submitted, each as its string value.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import androidx.core.os.bundleOf

import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapCyraVanDocEvent(
    private val docType: DocType,
    private val submitType: SubmitType? = null,
) : FirebaseAnalyticsEvent {
    override fun buildParams(): Bundle = bundleOf(
        "doc_type" to docType.value,
        "submit_type" to submitType?.value
    )

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_AGE_PROOF_DOC

    /**
     * The value string of each constant is what the event carries, not the constant's name.
     */
    enum class DocType(val value: String) {
        DRIVERS_LICENSE("drivers_license"),
        PASSPORT("passport"),
        RESIDENCE_CARD("residence_card"),
        MY_NUMBER_CARD("my_number_card"),
        NOT_HAVE("not_have")
    }

    enum class SubmitType(val value: String) {
        PHOTO("photo"),
        PUBLIC_CERTIFICATION("public_certification")
    }
}
