package sc.luup.luup_android.ui.cyravan

import activity.BaseActivity
import activity.LaunchedFromCyraVan
import app.cyravan.CyraVanResultHandler
import app.ekyc.flow.ChipStyles
import app.cyravan.LiquidViewModel
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import asia.liquidinc.ekyc.applicant.document.chip.wa.ChipIdentificationActivity
import asia.liquidinc.ekyc.applicant.document.common.DocumentVerificationActivity
import dagger.hilt.android.AndroidEntryPoint
import ekyc.CallbackScheduler
import ekyc.ChipArgument
import app.ekyc.flow.ChipCallbacks2
import ekyc.ChipCredential
import app.ekyc.flow.ChipDocumentInfo
import app.ekyc.flow.ChipIntentKey
import ekyc.ChipStatusCodes
import ekyc.DocumentType
import app.ekyc.flow.FlowFactory
import ekyc.FunctionRequest
import ekyc.FunctionRequests
import ekyc.FunctionType
import app.ekyc.flow.ReadMode
import ekyc.ReadModeMapping
import app.ekyc.flow.RequestHandler
import app.ekyc.flow.ResultCallback2
import ekyc.TaskQueue
import ekycclient.LiquidSubmitUseCase
import ekyccontrol.ConfigHolder
import ekycevent.FlowEvent
import ekycimage.CapturedImages
import ekyclog.ResultStore
import app.ekyc.flow.ReadingFlowStep
import ekycresult.ResultItem
import ekycresult.VerificationResult
import ekyctask.LocationCallbackImpl
import enums.EnumIndex
import org.json.JSONException
import org.json.JSONObject
import app.ui.components5.ScreenStatus
import sc.luup.luup_android.ui.ride_preparation.RidePreparationActivity
import selection.DocumentOption

@AndroidEntryPoint
class CyraVanActivity : BaseActivity() {
    companion object {
        /**
         * onActivityResult matches on these constants, while the launch calls below pass the same
         * values as literals; keep both in step.
         */
        private const val REQUEST_CODE_VERIFY_ID_DOCUMENT = 100
        private const val REQUEST_CODE_CHIP_IDENTIFICATION = 700
        private const val REQUEST_CODE_TERMS_OF_USE = 900

        // Closes the age proof screen and opens the ride preparation screen.
        fun navigateToRidePreparation(activity: CyraVanActivity) {
            activity.finish()
            val intent = Intent(activity, RidePreparationActivity::class.java)
            intent.putExtra("launched_from", LaunchedFromCyraVan)
            activity.startActivity(intent)
        }
    }

    val viewModel: LiquidViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CyraVanScreen(
                viewModel = viewModel,
                onDocumentSelected = ::onDocumentSelected,
            )
        }
    }

    fun onDocumentSelected(document: DocumentOption) {
        // Dispatches on the enum ordinal, so reordering DocumentOption changes which path runs.
        // Ordinals above 3 do nothing.
        when (document.ordinal) {
            0 -> verifyDocument(1)
            1 -> verifyDocument(5)
            2 -> verifyDocument(3)
            3 -> {
                // Chip path: it logs the event and the request, then launches
                // ChipIdentificationActivity. The result comes back under request code 700.
                val liquidSubmitUseCase = LiquidSubmitUseCase.create(this)
                val resultStore = liquidSubmitUseCase.resultStore
                resultStore.logEvent("identifyIdChip")
                val functionType = FunctionType.IDENTIFY_ID_CHIP
                val credential = ChipCredential.STANDARD
                val request = FunctionRequests.toLogEntry(
                    FunctionRequest(functionType, EnumIndex.ordinal(1), 0, null, true, credential),
                    "01"
                )
                val list = ArrayList<Any>()
                val requestText = request.toString()
                resultStore.logFlow(FlowEvent(11, requestText, list))

                val intent = Intent(this, ChipIdentificationActivity::class.java)
                // This is the same document-type code passed to FunctionRequest above; the logged
                // request and the launch arguments must match.
                val documentTypeCode = EnumIndex.ordinal(1)
                val args = Bundle()
                args.putSerializable(ChipArgument.FUNCTION_TYPE.key, functionType)
                args.putInt(ChipArgument.DOCUMENT_TYPE_JPKI.key, documentTypeCode)
                args.putInt(ChipArgument.VERIFICATION_METHOD_JPKI.key, 0)
                args.putString(ChipArgument.BASE64_TARGET_DATA.key, null)
                args.putBoolean(ChipArgument.ENABLED_CHIP_FORGOT_PIN.key, true)
                args.putSerializable(ChipArgument.CREDENTIALS.key, credential)
                // The library reads its arguments as one Bundle nested under this key.
                intent.putExtra("liquid_function_arguments", args)
                startActivityForResult(intent, 700)
            }
        }
    }

    fun verifyDocument(documentTypeOption: Int) {
        // Create LiquidSubmitUseCase
        val liquidSubmitUseCase = LiquidSubmitUseCase.create(this)
        liquidSubmitUseCase.resultStore.logEvent("verifyIdDocument")

        // Convert DocumentTypeOption to DocumentType
        val documentType =
            DocumentType.values().find { it.ordinal == EnumIndex.ordinal(documentTypeOption) }

        // Convert VerificationMethodOption to ReadMode
        val readMode = when (ReadModeMapping.indices[EnumIndex.ordinal(8)]) {
            1 -> ReadMode.COMPLY_HE
            2 -> ReadMode.READ_FACE
            3 -> ReadMode.COMPLY_TO
            4 -> ReadMode.COMPLY_CHI
            5 -> ReadMode.READ
            6 -> ReadMode.COMPLY_HO
            7 -> ReadMode.FRONT_FACE
            8 -> ReadMode.FRONT
            9 -> ReadMode.FRONT_BACK_FACE
            10 -> ReadMode.FRONT_BACK
            11 -> ReadMode.READ_OFFLINE
            else -> null
        }
        val readingFlowStep = ReadingFlowStep(
            1,
            documentType,
            readMode,
            16
        )
        val identifyMode = readingFlowStep.createRequest(null)

        liquidSubmitUseCase.resultStore.logRequest(
            ChipIntentKey(
                readingFlowStep.describe(),
                identifyMode
            )
        )
        // Clears the previous document result before launching, so onActivityResult for code 100
        // reads only values written by this launch.
        liquidSubmitUseCase.configHolder.documentResult.reset()

        val intent = Intent(this, DocumentVerificationActivity::class.java)
        // Uses the same ordinal as documentType above, so the logged step and the launch arguments
        // agree.
        val documentTypeCode = EnumIndex.ordinal(documentTypeOption)
        val args = Bundle()
        args.putInt(ResultCallback2.DOCUMENT_TYPE.key, documentTypeCode)
        args.putInt(
            ResultCallback2.VERIFICATION_METHOD.key,
            EnumIndex.ordinal(8)
        )
        args.putBoolean(ResultCallback2.IS_SHOW_REVIEW_SCREEN.key, false)
        args.putBoolean(ResultCallback2.IS_USE_ID_DOCUMENT_VERIFICATION.key, false)
        intent.putExtra("liquid_function_arguments", args)
        startActivityForResult(intent, 100)
    }

    /**
     * Switches the screen to SUBMIT, then starts the flow. The flow runs on the configured
     * scheduler and delivers its result through CallbackScheduler(0).
     */
    fun showSubmit() {
        viewModel.setScreenState(ScreenStatus.SUBMIT)
        val f: LiquidSubmitUseCase = LiquidSubmitUseCase.create(this)
        val mode = CyraVanResultHandler(this, 0)
        f.resultStore.logEvent("activate")
        val input: ConfigHolder = f.configHolder
        val api = input.api
        val firstCallbacks = ChipCallbacks2(api)
        val requestHandler = RequestHandler(firstCallbacks)
        val secondCallbacks = ChipCallbacks2(api)
        FlowFactory(requestHandler, secondCallbacks)
            .subscribeOn(input.scheduler)
            .observeOn(CallbackScheduler(0))
            .subscribe(LocationCallbackImpl(8, input, mode))
    }

    /**
     * All three blocks below run for every result. Each one creates a use case and logs its event
     * before it checks the request code, but only the block with the matching code handles the
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val termsOfUseResultHandler = CyraVanResultHandler(this, 1)
        // 利用規約結果を処理
        run {
            val liquidSubmitUseCase = LiquidSubmitUseCase.create(this)
            liquidSubmitUseCase.resultStore.logEvent("handleShowTermsOfUseResult")
            val configHolder = liquidSubmitUseCase.configHolder

            if (requestCode == REQUEST_CODE_TERMS_OF_USE) {
                when (resultCode) {
                    // OK and CANCELED both forward the stored terms result. Any other result code
                    // is logged as an error and replaced with a fixed fallback item.
                    RESULT_OK,
                    RESULT_CANCELED -> {
                        val resultItem = configHolder.termsResult
                        termsOfUseResultHandler.handle(
                            ResultItem(
                                resultItem.code,
                                resultItem.errorCode,
                                resultItem.detail,
                                resultItem.message
                            )
                        )
                    }

                    else -> {
                        configHolder.resultStore.logError(
                            "HandleTermsOfUseShowingResultError",
                            ""
                        )
                        termsOfUseResultHandler.handle(
                            ResultItem(
                                4,
                                "SE90000"
                            )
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
                when (resultCode) {
                    RESULT_OK,
                    RESULT_CANCELED -> {
                        // This holds what the library wrote after the reset in verifyDocument.
                        val resultItem = configHolder.documentResult
                        val images = CapturedImages(
                            resultItem.frontImage,
                            resultItem.backImage,
                            resultItem.faceImage,
                            20
                        )
                        val idDocumentResultItem = VerificationResult()
                        idDocumentResultItem.code = resultItem.code
                        idDocumentResultItem.errorCode = resultItem.errorCode
                        idDocumentResultItem.document = resultItem.document
                        idDocumentResultItem.payload = images
                        idDocumentResultItem.detail = resultItem.detail
                        idDocumentResultItem.message = resultItem.message
                        verifyIdDocumentResultHandler.handle(idDocumentResultItem)
                    }

                    else -> {
                        configHolder.resultStore.logError(
                            "HandleIdDocumentVerificationResultError",
                            ""
                        )
                        // Fallback for unexpected result codes, carrying no document and no
                        // images.
                        val idDocumentResultItem = VerificationResult()
                        idDocumentResultItem.code = 8
                        idDocumentResultItem.errorCode = "SE90000"
                        idDocumentResultItem.document = null
                        idDocumentResultItem.payload = null
                        verifyIdDocumentResultHandler.handle(idDocumentResultItem)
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
                        val chipCallbacks = configHolder.flowEvent
                        val carier = configHolder.chipHolder.result
                        // A discarded result with an empty label gets a fixed code and label. An
                        // extra event is also queued that records the system
                        // always-finish-activities setting.
                        if (carier.isDiscarded && "" == carier.label) {
                            carier.code = 6
                            carier.label = "SE80001"
                            // Falls back to -1 when the setting is absent.
                            val alwaysFinishActivities = Settings.Global.getInt(
                                chipCallbacks.context.contentResolver,
                                Settings.Global.ALWAYS_FINISH_ACTIVITIES, -1
                            )
                            val jsonObject = JSONObject()
                            // If put throws, the exception is swallowed and the message is just
                            // "{}".
                            try {
                                jsonObject.put(
                                    "alwaysFinishActivities",
                                    alwaysFinishActivities
                                )
                            } catch (ignored: JSONException) {
                                // ignored
                            }
                            val store = chipCallbacks.store
                            val eventId = ResultStore.newEventId()
                            val functionEvent = VerificationResult("", 3, eventId)
                            functionEvent.message = jsonObject.toString()
                            functionEvent.payload = "illegalFunctionResult"
                            val documentInfo = ChipDocumentInfo(functionEvent)
                            store.queue.post(ChipIntentKey(1, store, documentInfo))
                        }
                        // Read after the possible override above, so the substituted code decides
                        // the branch.
                        val status = carier.code
                        // Clears each data field of the chip result before the next screen is
                        // chosen.
                        TaskQueue.clear(carier.nameData)
                        TaskQueue.clear(carier.addressData)
                        TaskQueue.clear(carier.birthDateData)
                        TaskQueue.clear(carier.sexData)
                        TaskQueue.clear(carier.photoData)
                        TaskQueue.clear(carier.expiryData)
                        val subCode = carier.subCode
                        // A subCode of 0 is never reported.
                        if (subCode != 0) {
                            ChipStatusCodes.report(subCode)
                        }
                        // 画面を変更
                        val branch = if (status != 0) {
                            ChipStyles.mapping[EnumIndex.ordinal(status)]
                        } else {
                            -1
                        }
                        // 1 starts submission, 2 to 4 show loading, and any other value does
                        // nothing.
                        when (branch) {
                            1 -> showSubmit()
                            2, 3, 4 -> viewModel.setLoading(true)
                            else -> {}
                        }
                    }

                    else -> {
                        configHolder.resultStore.logError(
                            "HandleChipIdentificationResultError",
                            ""
                        )
                        // Unexpected result codes use a fixed mapping index instead of a
                        // status-derived one.
                        when (ChipStyles.mapping[14]) {
                            1 -> showSubmit()
                            2, 3, 4 -> viewModel.setLoading(true)
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
