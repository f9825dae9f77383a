/*
 * Checks three parts of the identity-verification SDK under Robolectric. Numeric codes are looked
 * up as document and verification-method types, a card-credential selector records and reports
 * each tap, and a shooting button loads the drawable named in its attributes. Every object is
 * built straight from the application context, so no activity is launched.
 */
package asia.liquidinc.ekyc.applicant

import android.app.Application
import android.graphics.drawable.VectorDrawable
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ekyc.flow.PinInputType
import asia.liquidinc.ekyc.R
import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidShootingButton
import asia.liquidinc.ekyc.applicant.document.chip.wa.ui.ChipMyNumberSelectCredentialView
import asia.liquidinc.ekyc.applicant.external.LiquidDocumentType
import asia.liquidinc.ekyc.applicant.external.VerificationMethodJpki
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class EkycSdkTest {
    @Test
    fun documentCodesMapToTypesAndAnUnknownCodeIsRefused() {
        assertEquals(LiquidDocumentType.PASSPORT, LiquidDocumentType.from(4))
        assertEquals(VerificationMethodJpki.FACE_JPKI, VerificationMethodJpki.from(1))
        // An unmapped code throws IllegalStateException rather than returning null, and the exact
        // message is pinned as well.
        val error = assertThrows(IllegalStateException::class.java) { LiquidDocumentType.from(99) }
        assertEquals("Unexpected value: 99", error.message)
    }

    @Test
    fun tappingACredentialOptionSelectsItAndReportsIt() {
        // The view is built with null attributes, as code would build it without a layout. Both
        // listeners are attached before any tap so that every callback is captured.
        val view = ChipMyNumberSelectCredentialView(ApplicationProvider.getApplicationContext<Application>(), null)
        val types = mutableListOf<PinInputType>()
        val validity = mutableListOf<Boolean>()
        view.setTypeChangedListener { types += it }
        view.setValidatedResultListener { validity += it }

        view.findViewById<android.view.View>(R.id.my_number_selectable_number_12_digit_option_container_click_target)!!.performClick()
        assertEquals(PinInputType.MY_NUMBER_CARD_12DIGIT_MY_NUMBER, view.selectedType)
        view.findViewById<android.view.View>(R.id.my_number_selectable_pin_4_option_container_click_target)!!.performClick()
        assertEquals(PinInputType.MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE, view.selectedType)

        assertEquals(listOf(PinInputType.MY_NUMBER_CARD_12DIGIT_MY_NUMBER, PinInputType.MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE), types)
        // Each tap reports both a type change and a validation result, so two taps leave two
        // entries in each list, in tap order.
        assertEquals(listOf(true, true), validity)
    }

    @Test
    fun aShootingButtonShowsTheIconItsLayoutNames() {
        // Robolectric builds the attribute set that inflation would pass, naming the drawable by
        // its resource reference.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.liquidSrc, "@drawable/liquid_crop_frame").build()
        val button = LiquidShootingButton(ApplicationProvider.getApplicationContext<Application>(), attrs)
        // Only the drawable's class is checked, which shows that the vector resource reached the
        // inner image view.
        assertTrue(button.imageView.drawable is VectorDrawable)
    }
}
