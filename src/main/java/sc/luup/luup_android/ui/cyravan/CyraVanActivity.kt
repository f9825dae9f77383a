/*
 * Drives the age proof flow through the verification SDK's screens, which it starts by class name
 * for a result: terms of use, an identity document read, or an ID chip read. Before each launch it
 * logs an event, puts any input on the LiquidSubmitUseCase config holder and clears the matching
 * result field; onActivityResult reads that field back for the request code. Terms and document
 * results go to a CyraVanResultHandler, while a chip read either calls showSubmit, which activates
 * submission with its own handler, or asks the view model for the common error dialog. Each step
 * gets its use case from LiquidSubmitUseCase.create(this) instead of keeping one.
 */
package sc.luup.luup_android.ui.cyravan

import activity.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.ekyc.flow.FlowArgument
import app.ekyc.flow.FunctionKey
import app.ekyc.flow.IdentifyMode
import asia.liquidinc.ekyc.applicant.external.IdentifyIdChipParameters
import asia.liquidinc.ekyc.applicant.external.LiquidDocumentType
import asia.liquidinc.ekyc.applicant.external.TermsOfUseSettings
import asia.liquidinc.ekyc.applicant.external.VerificationMethod
import asia.liquidinc.ekyc.applicant.external.VerificationMethodJpki
import asia.liquidinc.ekyc.applicant.external.VerifyIdDocumentParameters
import asia.liquidinc.ekyc.applicant.external.result.LiquidDocumentVerificationResult
import asia.liquidinc.ekyc.applicant.external.result.LiquidProcessingResult
import asia.liquidinc.ekyc.applicant.external.result.LiquidProcessingResultStatus
import asia.liquidinc.ekyc.applicant.external.result.document.DocumentVerificationResultStatus
import dagger.hilt.android.AndroidEntryPoint
import ekycclient.LiquidSubmitUseCase
import ekyccontrol.ConfigHolder
import enums.EnumIndex
import launching.LaunchedFrom
import org.json.JSONException
import org.json.JSONObject
import sc.luup.luup_android.core.entity.LiquidApply
import sc.luup.luup_android.core.entity.analytics.TapCyraVanDocEvent.DocType
import sc.luup.luup_android.ui.cyravan.compose.CyraVanUiState
import sc.luup.luup_android.ui.preparation.PreparationActivity

@AndroidEntryPoint(BaseActivity::class)
class CyraVanActivity : Hilt_CyraVanActivity() {
    companion object {
        /**
         * The launch calls below pass these constants, and onActivityResult matches on them.
         */
        private const val REQUEST_CODE_VERIFY_ID_DOCUMENT = 100
        private const val REQUEST_CODE_CHIP_IDENTIFICATION = 700
        private const val REQUEST_CODE_TERMS_OF_USE = 900

        // The verification SDK's screens are started by name: they stand on app/ekyc/flow, which is
        // not in the build yet (README, "Still out of the build").
        private const val TERMS_OF_USE_ACTIVITY =
            "asia.liquidinc.ekyc.applicant.termsofuse.TermsOfUseActivity"
        private const val DOCUMENT_VERIFICATION_ACTIVITY =
            "asia.liquidinc.ekyc.applicant.document.common.DocumentVerificationActivity"
        private const val CHIP_IDENTIFICATION_ACTIVITY =
            "asia.liquidinc.ekyc.applicant.document.chip.wa.ChipIdentificationActivity"

        /**
         * Starts the screen with no extras; nothing in this activity reads any.
         */
        fun createIntent(context: Context): Intent = Intent(context, CyraVanActivity::class.java)

        // Closes the age proof screen and opens the ride preparation screen.
        fun navigateToRidePreparation(activity: CyraVanActivity) {
            // finish only marks this activity to close, so the startActivity call below still runs
            // from it.
            activity.finish()
            val intent = PreparationActivity.createIntent(activity)
            intent.putExtra("launched_from", LaunchedFrom.CYRA_VAN)
            activity.startActivity(intent)
        }
    }

    val viewModel: CyraVanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The screen calls back with the chosen DocType, and everything after that happens in
            // this activity.
            CyraVanScreen(
                viewModel = viewModel,
                onDocumentSelected = ::onDocumentSelected,
            )
        }
    }

    fun onDocumentSelected(document: DocType) {
        // Branches on the DocType's position, not its name: positions 0, 1 and 2 pass document
        // options 1, 5 and 3 to verifyDocument, position 3 starts chip reading, and any later
        // position does nothing. Reordering DocType therefore changes which document is read.
        when (document.ordinal) {
            0 -> verifyDocument(1)
            1 -> verifyDocument(5)
            2 -> verifyDocument(3)
            3 -> {
                val liquidSubmitUseCase = LiquidSubmitUseCase.create(this)
                val resultStore = liquidSubmitUseCase.resultStore
                resultStore.logEvent("identifyIdChip")
                val functionType = IdentifyMode.IDENTIFY_ID_CHIP
                // This request object only goes to logRequest; the SDK screen takes its settings
                // from the bundle built below.
                val request = IdentifyIdChipParameters.Builder()
                    .setVerificationMethodJpki(VerificationMethodJpki.values()[EnumIndex.ordinal(1)])
                    .setBase64TargetData(null)
                    .setEnabledChipForgotPin(true)
                    .build()
                resultStore.logRequest(request)
                // Cleared before launch so that a null chipResult after return means the chip
                // screen stored nothing, which the result handling counts as failure.
                liquidSubmitUseCase.configHolder.chipResult = null

                // Naming the class by string compiles without it; if the class is absent at run
                // time, startActivityForResult throws ActivityNotFoundException.
                val intent = Intent().setClassName(this, CHIP_IDENTIFICATION_ACTIVITY)
                val documentTypeCode = EnumIndex.ordinal(1)
                val args = Bundle()
                args.putSerializable(FunctionKey.FUNCTION_TYPE.qualifiedName, functionType)
                args.putInt(FunctionKey.DOCUMENT_TYPE_JPKI.qualifiedName, documentTypeCode)
                args.putInt(FunctionKey.VERIFICATION_METHOD_JPKI.qualifiedName, 0)
                args.putString(FunctionKey.BASE64_TARGET_DATA.qualifiedName, null)
                args.putBoolean(FunctionKey.ENABLED_CHIP_FORGOT_PIN.qualifiedName, true)
                intent.putExtra("liquid_function_arguments", args)
                // The result comes back under 700 and is handled by the third block of
                // onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_CHIP_IDENTIFICATION)
            }
        }
    }

    /**
     * documentTypeOption picks a LiquidDocumentType by its ordinal after EnumIndex.ordinal maps
     * it. An option with no match leaves documentType null, and the !! below then throws
     * NullPointerException.
     */
    fun verifyDocument(documentTypeOption: Int) {
        // Create LiquidSubmitUseCase
        val liquidSubmitUseCase = LiquidSubmitUseCase.create(this)
        liquidSubmitUseCase.resultStore.logEvent("verifyIdDocument")

        // Convert DocumentTypeOption to DocumentType
        val documentType =
            LiquidDocumentType.values().find { it.ordinal == EnumIndex.ordinal(documentTypeOption) }

        // Convert VerificationMethodOption to VerificationMethod
        val readMode = VerificationMethod.values()[EnumIndex.ordinal(8)]
        // Like the chip request, this object is only logged. The bundle below repeats its two
        // flags, review screen off and document verification off, so a change to one should be
        // made in the other for the log to match.
        val identifyMode = VerifyIdDocumentParameters.Builder(documentType!!, readMode)
            .setShowReviewScreen(false)
            .setUseIdDocumentVerification(false)
            .build()

        liquidSubmitUseCase.resultStore.logRequest(identifyMode)
        // Reset so that a null documentResult after return is read as a user cancel.
        liquidSubmitUseCase.configHolder.documentResult = null

        val intent = Intent().setClassName(this, DOCUMENT_VERIFICATION_ACTIVITY)
        val documentTypeCode = EnumIndex.ordinal(documentTypeOption)
        val args = Bundle()
        args.putInt(FlowArgument.DOCUMENT_TYPE.key, documentTypeCode)
        args.putInt(
            FlowArgument.VERIFICATION_METHOD.key,
            EnumIndex.ordinal(8)
        )
        args.putBoolean(FlowArgument.IS_SHOW_REVIEW_SCREEN.key, false)
        args.putBoolean(FlowArgument.IS_USE_ID_DOCUMENT_VERIFICATION.key, false)
        // Both launch paths put their arguments under the same "liquid_function_arguments" extra.
        intent.putExtra("liquid_function_arguments", args)
        startActivityForResult(intent, REQUEST_CODE_VERIFY_ID_DOCUMENT)
    }

    fun showSubmit() {
        // The progress state switches to SUBMIT before activation starts, so the screen shows
        // submission while it runs.
        viewModel.updateProgressState(CyraVanUiState.ProgressState.SUBMIT)
        val liquidSubmitUseCase: LiquidSubmitUseCase = LiquidSubmitUseCase.create(this)
        val resultHandler = CyraVanResultHandler(this, 0)
        liquidSubmitUseCase.resultStore.logEvent("activate")
        val configHolder: ConfigHolder = liquidSubmitUseCase.configHolder
        // Activation is given resultHandler, and nothing here reads a return value.
        configHolder.activate(resultHandler)
    }

    /**
     * Hands the application's token to the verification SDK and shows its terms of use; the
     * result comes back under request code 900.
     */
    fun showTermsOfUse(liquidApply: LiquidApply) {
        val liquidSubmitUseCase = LiquidSubmitUseCase.create(this)
        liquidSubmitUseCase.resultStore.logEvent("startVerify")
        // The token has to be on the config holder before the terms screen starts. termsResult is
        // cleared so that a null on return reads as a user cancel.
        liquidSubmitUseCase.configHolder.accessToken = liquidApply.token
        liquidSubmitUseCase.configHolder.termsResult = null
        liquidSubmitUseCase.resultStore.logEvent("showTermsOfUse")
        val intent = Intent().setClassName(this, TERMS_OF_USE_ACTIVITY)
        // Default TermsOfUseSettings, with nothing set on the builder.
        intent.putExtra("terms_of_use_settings", TermsOfUseSettings.Builder().build())
        startActivityForResult(intent, REQUEST_CODE_TERMS_OF_USE)
    }

    /**
     * All three blocks below run for every result. Each one creates a use case and logs its event
     * before it checks the request code, but only the block with the matching code handles the
     * result. The SDK's screens return only a code; what they found is in the SDK's state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Built for every result, even ones the terms block ignores.
        val termsOfUseResultHandler = CyraVanResultHandler(this, 1)
        // 利用規約結果を処理
        run {
            val liquidSubmitUseCase = LiquidSubmitUseCase.create(this)
            liquidSubmitUseCase.resultStore.logEvent("handleShowTermsOfUseResult")
            val configHolder = liquidSubmitUseCase.configHolder

            if (requestCode == REQUEST_CODE_TERMS_OF_USE) {
                // OK and CANCELED are handled alike because the outcome comes from termsResult,
                // not from the result code. A null there becomes USER_CANCEL.
                when (resultCode) {
                    RESULT_OK,
                    RESULT_CANCELED -> {
                        termsOfUseResultHandler.onComplete(
                            configHolder.termsResult
                                ?: LiquidProcessingResult(LiquidProcessingResultStatus.USER_CANCEL)
                        )
                    }

                    else -> {
                        // Any other result code, such as RESULT_FIRST_USER, logs an error with an
                        // empty detail and completes with ERROR and the code "SE90000".
                        configHolder.resultStore.logError(
                            "HandleTermsOfUseShowingResultError",
                            ""
                        )
                        termsOfUseResultHandler.onComplete(
                            LiquidProcessingResult(LiquidProcessingResultStatus.ERROR, "SE90000")
                        )
                    }
                }
            }
        }
        // 本人確認書類入力結果を処理
        val verifyIdDocumentResultHandler = CyraVanResultHandler(this, 2)
        run {
            val liquidSubmitUseCase = LiquidSubmitUseCase.create(this)
            liquidSubmitUseCase.resultStore.logEvent("handleIdDocumentVerificationResult")
            val configHolder = liquidSubmitUseCase.configHolder

            if (requestCode == REQUEST_CODE_VERIFY_ID_DOCUMENT) {
                // Same rule as the terms block: OK and CANCELED both read documentResult, and only
                // other codes count as errors.
                when (resultCode) {
                    RESULT_OK,
                    RESULT_CANCELED -> {
                        // This holds what the SDK's screen wrote after the reset in verifyDocument.
                        verifyIdDocumentResultHandler.onComplete(
                            configHolder.documentResult ?: LiquidDocumentVerificationResult(
                                DocumentVerificationResultStatus.USER_CANCEL, "", null, null
                            )
                        )
                    }

                    else -> {
                        configHolder.resultStore.logError(
                            "HandleIdDocumentVerificationResultError",
                            ""
                        )
                        // The document error carries the same "SE90000" code as the terms error.
                        verifyIdDocumentResultHandler.onComplete(
                            LiquidDocumentVerificationResult(
                                DocumentVerificationResultStatus.ERROR, "SE90000", null, null
                            )
                        )
                    }
                }
            }
        }

        // チップ認証結果を処理
        run {
            val liquidSubmitUseCase = LiquidSubmitUseCase.create(this)
            liquidSubmitUseCase.resultStore.logEvent("handleChipIdentificationResult")
            val configHolder = liquidSubmitUseCase.configHolder

            if (requestCode == REQUEST_CODE_CHIP_IDENTIFICATION) {
                when (resultCode) {
                    RESULT_OK,
                    RESULT_CANCELED -> {
                        val carier = configHolder.chipResult
                        // A discarded result gets a fixed code, and an event records the system
                        // always-finish-activities setting.
                        if (carier == null) {
                            // -1 is the default when the setting is absent.
                            val alwaysFinishActivities = Settings.Global.getInt(
                                configHolder.context.contentResolver,
                                Settings.Global.ALWAYS_FINISH_ACTIVITIES, -1
                            )
                            val jsonObject = JSONObject()
                            // A JSONException from put is swallowed, so the error is still logged,
                            // with "{}" as its detail.
                            try {
                                jsonObject.put(
                                    "alwaysFinishActivities",
                                    alwaysFinishActivities
                                )
                            } catch (ignored: JSONException) {
                                // ignored
                            }
                            configHolder.resultStore.logError("SE80001", jsonObject.toString())
                        }
                        // 画面を変更: a read chip (no error code) starts submission; any other
                        // outcome shows the common error.
                        if (carier != null && carier.errorCode.isNullOrEmpty()) {
                            showSubmit()
                        } else {
                            viewModel.updateShouldShowLiquidCommonErrorDialog(true)
                        }
                    }

                    else -> {
                        configHolder.resultStore.logError(
                            "HandleChipIdentificationResultError",
                            ""
                        )
                        // Unexpected result codes end in the same common error dialog, without a
                        // submission.
                        viewModel.updateShouldShowLiquidCommonErrorDialog(true)
                    }
                }
            }
        }
    }
}
